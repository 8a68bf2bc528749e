/*
 * Start screen whose texts, ad slots and extra buttons are driven by the first entry of
 * ADS_SplashActivity.adModelArrayList and by values in AppManage.mysharedpreferences. onCreate
 * binds views, may load and show an interstitial, places native and banner ads whose stored load
 * place is "onCreate", applies configured texts, colours and GIFs, then initView attaches click
 * handlers. onResume places ads whose load place is "onResume" and sets the visibility of the
 * button row and GIF row on every return to the screen. The start button opens xvb_StartActivity2
 * with my_boolean_key set to true, the same extra this screen reads to decide whether to show an
 * interstitial at creation. Back behaviour is chosen by the stored StartMode.
 */
package com.braririx.poppyguide.myads;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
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

public class xvb_StartActivity1 extends AppCompatActivity {
    private RelativeLayout rl_internet, ll_qureka1, rl_GIF_Qureka1, rl_GIF_Qureka2, rl_GIF_Qureka3;
    private TextView txt_appname, txt_appdetail, txt_start, txt_qureka1;
    private LinearLayout ll_start, ll_GIF_Qureka_Row;
    private GifImageView iv_GIF_1, iv_GIF_2, iv_GIF_3;
    /**
     * Assigned only when interstitials are switched on in the config; otherwise it keeps Java's
     * default of false.
     */
    private boolean showInterAdOnCreate;

    @Override
    protected void onResume() {
        super.onResume();
        if (AppManage.mysharedpreferences != null) {
            // The stored load place is compared ignoring case, and the "" default matches neither
            // "onResume" nor "onCreate", so a missing key places no native ad. Because onResume
            // runs after onCreate and on every return, an "onResume" setting places the ad again
            // each time the screen comes back.
            if (AppManage.mysharedpreferences.getString("NativeAdLoadPlace", "").equalsIgnoreCase("onResume")) {
                if (ADS_SplashActivity.adModelArrayList != null && ADS_SplashActivity.adModelArrayList.size() > 0) {
                    if (ADS_SplashActivity.adModelArrayList.get(0).StartActivity1_ON_OFF_NativeAds.equalsIgnoreCase("on")) {
                        AppManage.getInstance(this).showNative(findViewById(R.id.native_container), AppManage.ADMOB_N[0], AppManage.FACEBOOK_N[0]);
                    }
                }
            }
            // Native and banner load places are read separately, so one can load in onCreate and
            // the other in onResume.
            if (AppManage.mysharedpreferences.getString("BannerAdLoadPlace", "").equalsIgnoreCase("onResume")) {
                if (ADS_SplashActivity.adModelArrayList != null && ADS_SplashActivity.adModelArrayList.size() > 0) {
                    if (ADS_SplashActivity.adModelArrayList.get(0).StartActivity1_ON_OFF_BannerAds.equalsIgnoreCase("on")) {
                        AppManage.getInstance(this).showBanner(findViewById(R.id.banner_container), AppManage.ADMOB_B[0], AppManage.FACEBOOK_B[0]);
                    }
                }
            }
        }

        // Runs on every resume so the current qureka_flag and config switches are applied when the
        // user returns. If the list is null or empty, both rows keep whatever visibility the
        // layout gives them.
        if (ADS_SplashActivity.adModelArrayList != null && ADS_SplashActivity.adModelArrayList.size() > 0) {
            if (ADS_SplashActivity.qureka_flag && ADS_SplashActivity.adModelArrayList.get(0).Activity1_Qureka_btn_ON_OFF.equalsIgnoreCase("on")) {
                ll_qureka1.setVisibility(View.VISIBLE);
            } else {
                ll_qureka1.setVisibility(View.GONE);
            }

            // The GIF row is shown only when both the global flag and its own switch are on;
            // either one off hides it.
            if (ADS_SplashActivity.qureka_flag && ADS_SplashActivity.adModelArrayList.get(0).Activity1_Qureka_GIF_ON_OFF.equalsIgnoreCase("on")) {
                ll_GIF_Qureka_Row.setVisibility(View.VISIBLE);
            } else {
                ll_GIF_Qureka_Row.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start1);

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

        if (ADS_SplashActivity.adModelArrayList != null && ADS_SplashActivity.adModelArrayList.size() > 0) {
            if (ADS_SplashActivity.adModelArrayList.get(0).StartActivity1_ON_OFF_InterAds.equalsIgnoreCase("on")) {
                // The interstitial is always requested before the optional show below, so an ad
                // can be loading when ShowInterstitialAdsOnCreate is called.
                AppManage.getInstance(xvb_StartActivity1.this).loadInterstitialAd(xvb_StartActivity1.this);
                // Both branches give false when the extra is absent; for example, a launch
                // carrying my_boolean_key=true shows the ad, while a launch without it does not.
                if (getIntent().hasExtra("my_boolean_key")) {
                    showInterAdOnCreate = getIntent().getBooleanExtra("my_boolean_key", false);
                } else {
                    showInterAdOnCreate = false;
                }
                if (showInterAdOnCreate) {
                    AppManage.getInstance(xvb_StartActivity1.this).ShowInterstitialAdsOnCreate(xvb_StartActivity1.this);
                }
            }
        }

        if (AppManage.mysharedpreferences != null) {
            // Same placement rules as in onResume, but for the "onCreate" load place.
            if (AppManage.mysharedpreferences.getString("NativeAdLoadPlace", "").equalsIgnoreCase("onCreate")) {
                if (ADS_SplashActivity.adModelArrayList != null && ADS_SplashActivity.adModelArrayList.size() > 0) {
                    if (ADS_SplashActivity.adModelArrayList.get(0).StartActivity1_ON_OFF_NativeAds.equalsIgnoreCase("on")) {
                        AppManage.getInstance(this).showNative(findViewById(R.id.native_container), AppManage.ADMOB_N[0], AppManage.FACEBOOK_N[0]);
                    }
                }
            }
            if (AppManage.mysharedpreferences.getString("BannerAdLoadPlace", "").equalsIgnoreCase("onCreate")) {
                if (ADS_SplashActivity.adModelArrayList != null && ADS_SplashActivity.adModelArrayList.size() > 0) {
                    if (ADS_SplashActivity.adModelArrayList.get(0).StartActivity1_ON_OFF_BannerAds.equalsIgnoreCase("on")) {
                        AppManage.getInstance(this).showBanner(findViewById(R.id.banner_container), AppManage.ADMOB_B[0], AppManage.FACEBOOK_B[0]);
                    }
                }
            }
        }

        if (ADS_SplashActivity.adModelArrayList != null && ADS_SplashActivity.adModelArrayList.size() > 0) {
            // Each text is replaced only when the config value is non-empty, so the layout's own
            // text stays as the fallback for an empty value.
            if (!ADS_SplashActivity.adModelArrayList.get(0).App_Name_text.isEmpty()) {
                txt_appname.setText(ADS_SplashActivity.adModelArrayList.get(0).App_Name_text);
            }

            if (!ADS_SplashActivity.adModelArrayList.get(0).App_Detail_text.isEmpty()) {
                txt_appdetail.setText(ADS_SplashActivity.adModelArrayList.get(0).App_Detail_text);
            }

            if (!ADS_SplashActivity.adModelArrayList.get(0).Activity1_Start_btn_text.isEmpty()) {
                txt_start.setText(ADS_SplashActivity.adModelArrayList.get(0).Activity1_Start_btn_text);
            }
        }

        if (AppManage.mysharedpreferences != null) {
            // The preference is only checked for being non-empty; the text actually shown comes
            // from Common.get_qureka_name().
            if (!AppManage.mysharedpreferences.getString("Qureka_Names", "").isEmpty()) {
                txt_qureka1.setText(Common.get_qureka_name());
            }

            if (!AppManage.mysharedpreferences.getString("Qureka_btn_bg_color", "").isEmpty()) {
                // The stored colour must be in a form Color.parseColor accepts, such as "#RRGGBB"
                // or "#AARRGGBB".
                ll_qureka1.setBackgroundColor(Color.parseColor(AppManage.mysharedpreferences.getString("Qureka_btn_bg_color", "")));
            }

            if (!AppManage.mysharedpreferences.getString("Qureka_btn_txt_color", "").isEmpty()) {
                txt_qureka1.setTextColor(Color.parseColor(AppManage.mysharedpreferences.getString("Qureka_btn_txt_color", "")));
            }

            if (!AppManage.mysharedpreferences.getString("Qureka_GIFs", "").isEmpty()) {
                // Common.get_qureka_GIF() is called once per tile, so each view gets whatever that
                // call returns at that moment. Glide loads each image asynchronously and ties it
                // to this activity's lifecycle.
                Glide.with(this).load(Uri.parse(Common.get_qureka_GIF())).into(iv_GIF_1);
                Glide.with(this).load(Uri.parse(Common.get_qureka_GIF())).into(iv_GIF_2);
                Glide.with(this).load(Uri.parse(Common.get_qureka_GIF())).into(iv_GIF_3);
            }
        }

        // Must run after the views are bound above, because the click handlers use those fields.
        initView();
    }

    private void initView() {
        ll_start.setOnClickListener(v -> {
            // Passing true here makes the next screen show its interstitial when it is created,
            // using the same extra that onCreate reads on this screen.
            Intent intent = new Intent(xvb_StartActivity1.this, xvb_StartActivity2.class)
                    .putExtra("my_boolean_key", true);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivity(intent);
        });

        ImageView ll_rate = findViewById(R.id.ll_rate);
        ll_rate.setOnClickListener(view -> {
            Common.rateApp(xvb_StartActivity1.this);
        });

        // The button and all three GIF tiles route to the same Common.fun_qureka call.
        ll_qureka1.setOnClickListener(view -> {
            Common.fun_qureka(xvb_StartActivity1.this);
        });

        rl_GIF_Qureka1.setOnClickListener(view -> {
            Common.fun_qureka(xvb_StartActivity1.this);
        });

        rl_GIF_Qureka2.setOnClickListener(view -> {
            Common.fun_qureka(xvb_StartActivity1.this);
        });

        rl_GIF_Qureka3.setOnClickListener(view -> {
            Common.fun_qureka(xvb_StartActivity1.this);
        });
    }

    /**
     * Armed by the first back press in mode 8 with double-back on, and cleared by a delayed task
     * 2000 ms later.
     */
    boolean doubleBackToExitPressedOnce = false;

    @Override
    public void onBackPressed() {
        // Without preferences, or with a StartMode outside "1" to "8", back takes its default.
        if (AppManage.mysharedpreferences != null) {
            if (AppManage.mysharedpreferences.getString("StartMode", "").equalsIgnoreCase("8")) {
                if (AppManage.mysharedpreferences.getString("DoubleBackToExit", "").equalsIgnoreCase("on")) {
                    // For example, a press at 0 s shows the toast and a press at 1.5 s exits. A
                    // press at 2.5 s finds the flag cleared again and is treated as a first press.
                    if (doubleBackToExitPressedOnce) {
                        AppOpenManager.CloseAppOpen();
                        // Closes the app-open manager first, then finishes this activity and every
                        // activity below it in the task that shares its affinity.
                        finishAffinity();
                        return;
                    }
                    this.doubleBackToExitPressedOnce = true;
                    Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
                    // Posted to the main looper so the reset runs on the UI thread that reads the
                    // flag.
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            doubleBackToExitPressedOnce = false;
                        }
                    }, 2000);
                } else {
                    // This activity is not finished here, so it stays on the back stack under the
                    // exit screen that is started.
                    if (AppManage.mysharedpreferences.getString("ExitType", "").equalsIgnoreCase("AutoDismiss")) {
                        startActivity(new Intent(this, xvb_AutoDiamissActivity.class));
                    } else {
                        startActivity(new Intent(this, xvb_ThankyouActivity.class));
                    }
                }
            } else if (AppManage.mysharedpreferences.getString("StartMode", "").equalsIgnoreCase("2")) {
                // Modes 1 to 7 all close through CloseActivityWithAds with "true".
                AppManage.getInstance(this).CloseActivityWithAds(this, "true");
            } else if (AppManage.mysharedpreferences.getString("StartMode", "").equalsIgnoreCase("3")) {
                AppManage.getInstance(this).CloseActivityWithAds(this, "true");
            } else if (AppManage.mysharedpreferences.getString("StartMode", "").equalsIgnoreCase("4")) {
                AppManage.getInstance(this).CloseActivityWithAds(this, "true");
            } else if (AppManage.mysharedpreferences.getString("StartMode", "").equalsIgnoreCase("5")) {
                AppManage.getInstance(this).CloseActivityWithAds(this, "true");
            } else if (AppManage.mysharedpreferences.getString("StartMode", "").equalsIgnoreCase("6")) {
                AppManage.getInstance(this).CloseActivityWithAds(this, "true");
            } else if (AppManage.mysharedpreferences.getString("StartMode", "").equalsIgnoreCase("7")) {
                AppManage.getInstance(this).CloseActivityWithAds(this, "true");
            } else if (AppManage.mysharedpreferences.getString("StartMode", "").equalsIgnoreCase("1")) {
                AppManage.getInstance(this).CloseActivityWithAds(this, "true");
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }
}
