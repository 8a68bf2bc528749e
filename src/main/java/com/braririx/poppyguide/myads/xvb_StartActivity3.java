/*
 * Runs a start screen whose texts, ad slots and promotional button and GIF row are driven by the
 * first entry of ADS_SplashActivity.adModelArrayList and by keys in AppManage.mysharedpreferences.
 * onCreate binds the views, loads an interstitial and shows it at once only when the launching
 * intent carries my_boolean_key true, places native and banner ads whose load place is "onCreate",
 * and applies the configured texts, colors and GIFs before initView wires the clicks. onResume
 * places the "onResume" ads and shows or hides the promotional views on every return to the
 * screen. The start button passes my_boolean_key true to xvb_StartActivity4, and the back button's
 * behavior depends on the StartMode preference.
 */
package com.braririx.poppyguide.myads;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.braririx.poppyguide.R;
import com.bumptech.glide.Glide;
import com.pesonal.adsdk.ADS_SplashActivity;
import com.pesonal.adsdk.AppManage;
import com.pesonal.adsdk.AppOpenManager;
import com.pesonal.adsdk.myActivities.Common;

import pl.droidsonroids.gif.GifImageView;

public class xvb_StartActivity3 extends AppCompatActivity {

    private LinearLayout ll_start, ll_GIF_Qureka_Row;
    private TextView txt_appname, txt_appdetail, txt_start, txt_qureka1;
    private GifImageView iv_GIF_1, iv_GIF_2, iv_GIF_3;
    /**
     * Set in onCreate only when inter ads are "on"; otherwise it keeps its default false and is
     * not read.
     */
    private boolean showInterAdOnCreate;
    private RelativeLayout rl_internet, ll_qureka1, rl_GIF_Qureka1, rl_GIF_Qureka2, rl_GIF_Qureka3;

    @Override
    protected void onResume() {
        super.onResume();

        // Runs after onCreate on first display and again each time the user returns, so ads
        // configured for "onResume" are requested again on every return.
        if (AppManage.mysharedpreferences != null) {
            // if NativeAd Load on onResume
            if (AppManage.mysharedpreferences.getString("NativeAdLoadPlace", "").equalsIgnoreCase("onResume")) {
                // The size check keeps get(0) from throwing on an empty list; with a null or empty
                // list no native or banner ad is placed here.
                if (ADS_SplashActivity.adModelArrayList != null && ADS_SplashActivity.adModelArrayList.size() > 0) {
                    if (ADS_SplashActivity.adModelArrayList.get(0).StartActivity3_ON_OFF_NativeAds.equalsIgnoreCase("on")) {
                        AppManage.getInstance(this)
                                .showNative(findViewById(R.id.native_container), AppManage.ADMOB_N[0], AppManage.FACEBOOK_N[0]);
                    }
                }
            }
            // if BannerAd Load on onResume
            if (AppManage.mysharedpreferences.getString("BannerAdLoadPlace", "").equalsIgnoreCase("onResume")) {
                if (ADS_SplashActivity.adModelArrayList != null && ADS_SplashActivity.adModelArrayList.size() > 0) {
                    if (ADS_SplashActivity.adModelArrayList.get(0).StartActivity3_ON_OFF_BannerAds.equalsIgnoreCase("on")) {
                        AppManage.getInstance(this)
                                .showBanner(findViewById(R.id.banner_container), AppManage.ADMOB_B[0], AppManage.FACEBOOK_B[0]);
                    }
                }
            }
        }

        // Not guarded by the preferences check, and it reads ll_qureka1 and ll_GIF_Qureka_Row,
        // which onCreate has already bound. With an empty or null list, both views keep their
        // layout visibility.
        if (ADS_SplashActivity.adModelArrayList != null && ADS_SplashActivity.adModelArrayList.size() > 0) {
            // Both conditions must hold: qureka_flag is false or the switch is anything but "on"
            // (case ignored), and the button is set to GONE.
            if (ADS_SplashActivity.qureka_flag && ADS_SplashActivity.adModelArrayList.get(0).Activity3_Qureka_btn_ON_OFF.equalsIgnoreCase("on")) {
                ll_qureka1.setVisibility(View.VISIBLE);
            } else {
                ll_qureka1.setVisibility(View.GONE);
            }

            // Same rule as the button above, but read from the separate GIF switch, so the button
            // and the GIF row can be shown independently.
            if (ADS_SplashActivity.qureka_flag && ADS_SplashActivity.adModelArrayList.get(0).Activity3_Qureka_GIF_ON_OFF.equalsIgnoreCase("on")) {
                ll_GIF_Qureka_Row.setVisibility(View.VISIBLE);
            } else {
                ll_GIF_Qureka_Row.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start3);

        ll_start = findViewById(R.id.ll_start);

        ll_qureka1 = findViewById(R.id.ll_qureka1);
        ll_GIF_Qureka_Row = findViewById(R.id.ll_GIF_Qureka_Row);
        rl_GIF_Qureka1 = findViewById(R.id.rl_GIF_Qureka1);
        rl_GIF_Qureka2 = findViewById(R.id.rl_GIF_Qureka2);
        rl_GIF_Qureka3 = findViewById(R.id.rl_GIF_Qureka3);


        txt_appname = findViewById(R.id.txt_appname);
        txt_appdetail = findViewById(R.id.txt_appdetail);
        txt_start = findViewById(R.id.txt_start);
        txt_qureka1 = findViewById(R.id.txt_qureka1);
        iv_GIF_1 = findViewById(R.id.iv_GIF_1);
        iv_GIF_2 = findViewById(R.id.iv_GIF_2);
        iv_GIF_3 = findViewById(R.id.iv_GIF_3);

        // Everything in this block reads get(0), so ads and custom texts only apply when the list
        // has at least one entry.
        if (ADS_SplashActivity.adModelArrayList != null && ADS_SplashActivity.adModelArrayList.size() > 0) {

            // inter ad

            if (ADS_SplashActivity.adModelArrayList.get(0).StartActivity3_ON_OFF_InterAds.equalsIgnoreCase("on")) {
                // Loading is requested before any show, so that ShowInterstitialAdsOnCreate below
                // and later screens have an ad to work with.
                AppManage.getInstance(this).loadInterstitialAd(this);

                // my_boolean_key is absent when the screen is opened without it, giving false;
                // xvb_StartActivity3's own start button sets it true for the next screen.
                if (getIntent().hasExtra("my_boolean_key")) {
                    showInterAdOnCreate = getIntent().getBooleanExtra("my_boolean_key", false);
                } else {
                    showInterAdOnCreate = false;
                }
                if (showInterAdOnCreate) {
                    AppManage.getInstance(this).ShowInterstitialAdsOnCreate(this);
                }
            }

            // Each ad type is placed here only when its load place is "onCreate", so the same ad
            // is not also requested by the "onResume" branch for the same load place.
            if (AppManage.mysharedpreferences != null) {
                if (AppManage.mysharedpreferences.getString("NativeAdLoadPlace", "").equalsIgnoreCase("onCreate")) {
                    if (ADS_SplashActivity.adModelArrayList.get(0).StartActivity3_ON_OFF_NativeAds.equalsIgnoreCase("on")) {
                        AppManage.getInstance(this).showNative(findViewById(R.id.native_container),
                                AppManage.ADMOB_N[0], AppManage.FACEBOOK_N[0]);
                    }
                }
                // Load Banner Ad on onCreate
                if (AppManage.mysharedpreferences.getString("BannerAdLoadPlace", "").equalsIgnoreCase("onCreate")) {
                    if (ADS_SplashActivity.adModelArrayList.get(0).StartActivity3_ON_OFF_BannerAds.equalsIgnoreCase("on")) {
                        AppManage.getInstance(this).showBanner(findViewById(R.id.banner_container), AppManage.ADMOB_B[0],
                                AppManage.FACEBOOK_B[0]);
                    }
                }
            }

            //....Setting texts from the ad model.....//////

            if (!ADS_SplashActivity.adModelArrayList.get(0).App_Name_text.isEmpty()) {
                // Empty values leave the text from activity_start3 in place.
                txt_appname.setText(ADS_SplashActivity.adModelArrayList.get(0).App_Name_text);
            }
            if (!ADS_SplashActivity.adModelArrayList.get(0).App_Detail_text.isEmpty()) {
                txt_appdetail.setText(ADS_SplashActivity.adModelArrayList.get(0).App_Detail_text);
            }
            if (!ADS_SplashActivity.adModelArrayList.get(0).Activity3_Start_btn_text.isEmpty()) {
                txt_start.setText(ADS_SplashActivity.adModelArrayList.get(0).Activity3_Start_btn_text);
            }
        }

        // Applied even when the ad list is empty, because these values come from preferences and
        // not from the ad model.
        if (AppManage.mysharedpreferences != null) {

            if (!AppManage.mysharedpreferences.getString("Qureka_Names", "").isEmpty()) {
                txt_qureka1.setText(Common.get_qureka_name());
            }
            if (!AppManage.mysharedpreferences.getString("Qureka_btn_bg_color", "").isEmpty()) {
                // Color.parseColor accepts forms such as "#FF0000" or "#80FF0000"; a non-empty
                // value it cannot read throws IllegalArgumentException and stops onCreate.
                ll_qureka1.setBackgroundColor(Color.parseColor(AppManage.mysharedpreferences.getString("Qureka_btn_bg_color", "")));
            }
            if (!AppManage.mysharedpreferences.getString("Qureka_btn_txt_color", "").isEmpty()) {
                txt_qureka1.setTextColor(Color.parseColor(AppManage.mysharedpreferences.getString("Qureka_btn_txt_color", "")));
            }
            if (!AppManage.mysharedpreferences.getString("Qureka_GIFs", "").isEmpty()) {
                // get_qureka_GIF is called once for each view, so each GifImageView gets whatever
                // its own call returns.
                Glide.with(this).load(Uri.parse(Common.get_qureka_GIF())).into(iv_GIF_1);
                Glide.with(this).load(Uri.parse(Common.get_qureka_GIF())).into(iv_GIF_2);
                Glide.with(this).load(Uri.parse(Common.get_qureka_GIF())).into(iv_GIF_3);
            }
        }
        // Must run after the findViewById calls above, because the listeners are attached to those
        // fields.
        initView();
    }

    private void initView() {

        ll_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting my_boolean_key true makes the next screen show its interstitial on
                // creation when its inter switch is on.
                Intent intent = new Intent(xvb_StartActivity3.this, xvb_StartActivity4.class)
                        .putExtra("my_boolean_key", true);
                // Suppresses the window transition animation for this launch only.
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(intent);
            }
        });

        findViewById(R.id.ll_rate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.rateApp(xvb_StartActivity3.this);
            }
        });



        ////// OnClick Qureka
        ll_qureka1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The promotional button and all three GIF tiles below share this one handler, so
                // they act the same when tapped.
                Common.fun_qureka(xvb_StartActivity3.this);
            }
        });

        rl_GIF_Qureka1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Common.fun_qureka(xvb_StartActivity3.this);
            }
        });

        rl_GIF_Qureka2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Common.fun_qureka(xvb_StartActivity3.this);
            }
        });

        rl_GIF_Qureka3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Common.fun_qureka(xvb_StartActivity3.this);
            }
        });
    }


    /**
     * Arms the double-back exit: set by the first back press and cleared by the delayed runnable
     * 2000 ms later.
     */
    boolean doubleBackToExitPressedOnce = false;

    @Override
    public void onBackPressed() {

        // Null prefs or a StartMode outside "1" to "8" leave the back press to
        // super.onBackPressed().
        if (AppManage.mysharedpreferences != null) {
            if (AppManage.mysharedpreferences.getString("StartMode", "").equalsIgnoreCase("6")) {
                if (AppManage.mysharedpreferences.getString("DoubleBackToExit", "").equalsIgnoreCase("on")) {
                    // A second press while still armed exits. For example, presses at 0 s and 1.5
                    // s exit, while presses at 0 s and 2.5 s show the toast again.
                    if (doubleBackToExitPressedOnce) {
                        AppOpenManager.CloseAppOpen();
                        // finishAffinity closes this activity and those below it in the task with
                        // the same affinity; the return keeps the press from re-arming the flag.
                        finishAffinity();
                        return;
                    }

                    this.doubleBackToExitPressedOnce = true;
                    Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();

                    // Posted to the main looper, so the reset runs on the UI thread that also
                    // reads the flag in onBackPressed.
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            doubleBackToExitPressedOnce = false;
                        }
                    }, 2000);
                } else {
                    // With double-back off, mode "6" opens an exit screen but does not finish this
                    // activity or call super, so this screen stays in the back stack.
                    if (AppManage.mysharedpreferences.getString("ExitType", "").equalsIgnoreCase("AutoDismiss")) {
                        startActivity(new Intent(this, xvb_AutoDiamissActivity.class));
                    } else {
                        startActivity(new Intent(this, xvb_ThankyouActivity.class));
                    }
                }

            } else if (AppManage.mysharedpreferences.getString("StartMode", "").equalsIgnoreCase("2")) {
                // Modes "1" to "5", "7" and "8" all take this same call with "true"; only "6" and
                // unknown modes behave differently.
                AppManage.getInstance(this).CloseActivityWithAds(this, "true");
            } else if (AppManage.mysharedpreferences.getString("StartMode", "").equalsIgnoreCase("3")) {
                AppManage.getInstance(this).CloseActivityWithAds(this, "true");
            } else if (AppManage.mysharedpreferences.getString("StartMode", "").equalsIgnoreCase("4")) {
                AppManage.getInstance(this).CloseActivityWithAds(this, "true");
            } else if (AppManage.mysharedpreferences.getString("StartMode", "").equalsIgnoreCase("5")) {
                AppManage.getInstance(this).CloseActivityWithAds(this, "true");
            } else if (AppManage.mysharedpreferences.getString("StartMode", "").equalsIgnoreCase("1")) {
                AppManage.getInstance(this).CloseActivityWithAds(this, "true");
            } else if (AppManage.mysharedpreferences.getString("StartMode", "").equalsIgnoreCase("7")) {
                AppManage.getInstance(this).CloseActivityWithAds(this, "true");
            } else if (AppManage.mysharedpreferences.getString("StartMode", "").equalsIgnoreCase("8")) {
                AppManage.getInstance(this).CloseActivityWithAds(this, "true");
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }
}
