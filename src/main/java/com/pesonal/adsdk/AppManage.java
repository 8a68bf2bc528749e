package com.pesonal.adsdk;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * The config values that ADSinit saves, and the app's ad calls. The ad networks are an ad
 * service that is not rebuilt here: the ad calls are a plain stand-in that puts a placeholder
 * naming the ad unit where an ad would show, shows no interstitial, and closes screens without
 * one. A purchased app gets no placeholders.
 */
public class AppManage {
    public static final String PREFS_NAME = "ads_sdk";

    public static SharedPreferences mysharedpreferences;
    public static String Strcheckad = "";
    public static String checkStartMode = "";
    public static int app_redirectOtherAppStatus = 0;
    public static int app_updateAppDialogStatus = 0;
    public static String[] ADMOB_N = {};
    public static String[] FACEBOOK_N = {};
    public static String[] ADMOB_B = {};
    public static String[] FACEBOOK_B = {};
    static boolean isPurchased = false;

    private final Activity activity;

    private AppManage(Activity activity) {
        this.activity = activity;
    }

    public static AppManage getInstance(Activity activity) {
        return new AppManage(activity);
    }

    /** True when the config's newest version code is higher than the given one. */
    public static boolean checkUpdate(int versionCode) {
        return Integer.parseInt(mysharedpreferences.getString("app_versionCode", "0")) > versionCode;
    }

    public void showNative(ViewGroup container, String admobId, String facebookId) {
        showPlaceholder(container, "Native ad " + admobId);
    }

    public void showBanner(ViewGroup container, String admobId, String facebookId) {
        showPlaceholder(container, "Banner ad " + admobId);
    }

    private void showPlaceholder(ViewGroup container, String adUnit) {
        if (isPurchased) {
            return;
        }
        TextView placeholder = new TextView(activity);
        placeholder.setText(adUnit);
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setTextColor(Color.BLACK);
        placeholder.setBackgroundColor(Color.LTGRAY);
        container.removeAllViews();
        container.addView(placeholder, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void loadInterstitialAd(Activity activity) {
    }

    public void ShowInterstitialAdsOnCreate(Activity activity) {
    }

    public void CloseActivityWithAds(Activity activity, String showAd) {
        activity.finish();
    }
}
