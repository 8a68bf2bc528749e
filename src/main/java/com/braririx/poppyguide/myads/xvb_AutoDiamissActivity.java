/*
 * Shows a layout briefly, then after 2000 ms calls AppOpenManager.CloseAppOpen and finishAffinity,
 * closing this activity and those beneath it in its task.
 */
package com.braririx.poppyguide.myads;

import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.braririx.poppyguide.R;
import com.pesonal.adsdk.AppOpenManager;

public class xvb_AutoDiamissActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.x1_activity_auto_diamiss);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                AppOpenManager.CloseAppOpen();
                finishAffinity();
            }
        }, 2000);
    }

    /**
     * Back is ignored, so the timer is the only way out.
     */
    @Override
    public void onBackPressed() {

    }
}
