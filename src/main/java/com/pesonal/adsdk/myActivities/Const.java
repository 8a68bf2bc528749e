package com.pesonal.adsdk.myActivities;

import android.content.Context;

import com.pesonal.adsdk.AppManage;

public class Const {

    /** The config's net-start flag; "true" makes the splash follow net_StartMode. */
    public static String getprefvalue(Context context) {
        return context.getSharedPreferences(AppManage.PREFS_NAME, Context.MODE_PRIVATE).getString("net_StartMode_flag", "false");
    }
}
