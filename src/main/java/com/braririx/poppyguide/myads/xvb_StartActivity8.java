/*
 * Shows a start screen whose texts, ad slots and promo views are driven by the first entry of
 * ADS_SplashActivity.adModelArrayList and by string keys in AppManage.mysharedpreferences.
 * onCreate binds the views, may load and show an interstitial, fills texts, colours and GIFs, then
 * calls initView to attach click listeners. onResume re-requests banner and native ads whose load
 * place is "onResume" and toggles the ll_qureka1 button and the GIF row. The start button routes
 * to xvb_PrivacyPolicyActivity or MainActivity_Guide_1 based on a config switch and a local
 * preference, and the back key follows the StartMode setting.
 */
package com.braririx.poppyguide.myads;

import android.content.Intent;
import android.content.SharedPreferences;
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

import com.braririx.poppyguide.MainActivity_Guide_1;
import com.braririx.poppyguide.R;
import com.bumptech.glide.Glide;
import com.pesonal.adsdk.ADS_SplashActivity;
import com.pesonal.adsdk.AppManage;
import com.pesonal.adsdk.AppOpenManager;
import com.pesonal.adsdk.myActivities.Common;

import pl.droidsonroids.gif.GifImageView;

public class xvb_StartActivity8 extends AppCompatActivity {

    private GifImageView iv_GIF_1, iv_GIF_2, iv_GIF_3;
    private RelativeLayout ll_qureka1, rl_GIF_Qureka1, rl_GIF_Qureka2, rl_GIF_Qureka3;
    private TextView txt_qureka1, txt_appname, txt_appdetail;

    private LinearLayout ll_start, ll_GIF_Qureka_Row;
    private TextView txt_start;
    private RelativeLayout rl_internet;
    /**
     * Set only when the interstitial switch is "on"; true only if the launching Intent carried
     * my_boolean_key as true.
     */
    private boolean showInterAdOnCreate;
    /**
     * Armed by the first back press in StartMode 1 with DoubleBackToExit "on", and cleared by a
     * delayed task 2000 ms later.
     */
    boolean doubleBackToExitPressedOnce = false;

    /**
     * Runs on every return to the screen, so banner and native ads whose load place is "onResume"
     * are requested again each time, while the "onCreate" variants are requested once in onCreate.
     * The comparison ignores case, so "OnResume" also matches.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (AppManage.mysharedpreferences != null) {
            if (AppManage.mysharedpreferences.getString("NativeAdLoadPlace", "").equalsIgnoreCase("onResume")) {
                // The null and size checks guard get(0); a null or empty list skips the ad without
                // error.
                if (ADS_SplashActivity.adModelArrayList != null && ADS_SplashActivity.adModelArrayList.size() > 0) {
                    if (ADS_SplashActivity.adModelArrayList.get(0).StartActivity8_ON_OFF_NativeAds.equalsIgnoreCase("on")) {
                        AppManage.getInstance(this).showNative(findViewById(R.id.native_container), AppManage.ADMOB_N[0], AppManage.FACEBOOK_N[0]);
                    }
                }
            }

            if (AppManage.mysharedpreferences.getString("BannerAdLoadPlace", "").equalsIgnoreCase("onResume")) {
                if (ADS_SplashActivity.adModelArrayList != null && ADS_SplashActivity.adModelArrayList.size() > 0) {
                    if (ADS_SplashActivity.adModelArrayList.get(0).StartActivity8_ON_OFF_BannerAds.equalsIgnoreCase("on")) {
                        AppManage.getInstance(this).showBanner(findViewById(R.id.banner_container), AppManage.ADMOB_B[0], AppManage.FACEBOOK_B[0]);
                    }
                }
            }
        }

        // Visibility is recomputed on each resume, so a change to qureka_flag between visits takes
        // effect. Unlike the ad blocks above, this does not depend on mysharedpreferences. With a
        // null or empty list, both views keep the visibility they already had.
        if (ADS_SplashActivity.adModelArrayList != null && ADS_SplashActivity.adModelArrayList.size() > 0) {
            // Both the global qureka_flag and this screen's switch must be on; either one off
            // hides the view.
            if (ADS_SplashActivity.qureka_flag && ADS_SplashActivity.adModelArrayList.get(0).Activity8_Qureka_btn_ON_OFF.equalsIgnoreCase("on")) {
                ll_qureka1.setVisibility(View.VISIBLE);
            } else {
                ll_qureka1.setVisibility(View.GONE);
            }

            if (ADS_SplashActivity.qureka_flag && ADS_SplashActivity.adModelArrayList.get(0).Activity8_Qureka_GIF_ON_OFF.equalsIgnoreCase("on")) {
                ll_GIF_Qureka_Row.setVisibility(View.VISIBLE);
            } else {
                ll_GIF_Qureka_Row.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The views must be bound before onResume and initView run, because both dereference them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start8);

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
            if (ADS_SplashActivity.adModelArrayList.get(0).StartActivity8_ON_OFF_InterAds.equalsIgnoreCase("on")) {
                // The interstitial is loaded whenever the switch is on, but it is shown
                // immediately only when the caller asked for it through my_boolean_key.
                AppManage.getInstance(this).loadInterstitialAd(this);

                // A missing key and an explicit false both leave showInterAdOnCreate false, so no
                // ad is shown on create.
                if (getIntent().hasExtra("my_boolean_key")) {
                    showInterAdOnCreate = getIntent().getBooleanExtra("my_boolean_key", false);
                } else {
                    showInterAdOnCreate = false;
                }

                if (showInterAdOnCreate) {
                    AppManage.getInstance(this).ShowInterstitialAdsOnCreate(this);
                }
            }


            // This block sits inside the non-empty list check, so get(0) is safe here. With load
            // place "onCreate", each ad is requested once per creation of the activity.
            if (AppManage.mysharedpreferences != null) {
                if (AppManage.mysharedpreferences.getString("NativeAdLoadPlace", "").equalsIgnoreCase("onCreate")) {
                    if (ADS_SplashActivity.adModelArrayList.get(0).StartActivity8_ON_OFF_NativeAds.equalsIgnoreCase("on")) {
                        AppManage.getInstance(this).showNative(findViewById(R.id.native_container), AppManage.ADMOB_N[0], AppManage.FACEBOOK_N[0]);
                    }
                }

                if (AppManage.mysharedpreferences.getString("BannerAdLoadPlace", "").equalsIgnoreCase("onCreate")) {
                    if (ADS_SplashActivity.adModelArrayList.get(0).StartActivity8_ON_OFF_BannerAds.equalsIgnoreCase("on")) {
                        AppManage.getInstance(this).showBanner(findViewById(R.id.banner_container), AppManage.ADMOB_B[0], AppManage.FACEBOOK_B[0]);
                    }
                }
            }

            // A non-empty configured string replaces the layout's default text; an empty one
            // leaves the default in place.
            if (!ADS_SplashActivity.adModelArrayList.get(0).App_Name_text.isEmpty()) {
                txt_appname.setText(ADS_SplashActivity.adModelArrayList.get(0).App_Name_text);
            }
            if (!ADS_SplashActivity.adModelArrayList.get(0).App_Detail_text.isEmpty()) {
                txt_appdetail.setText(ADS_SplashActivity.adModelArrayList.get(0).App_Detail_text);
            }
            if (!ADS_SplashActivity.adModelArrayList.get(0).Activity8_Start_btn_text.isEmpty()) {
                txt_start.setText(ADS_SplashActivity.adModelArrayList.get(0).Activity8_Start_btn_text);
            }
        }

        // These keys are read even when adModelArrayList is empty. The stored Qureka_Names value
        // only gates the call, and the text shown comes from Common.get_qureka_name().
        if (AppManage.mysharedpreferences != null) {
            if (!AppManage.mysharedpreferences.getString("Qureka_Names", "").isEmpty()) {
                txt_qureka1.setText(Common.get_qureka_name());
            }
            if (!AppManage.mysharedpreferences.getString("Qureka_btn_bg_color", "").isEmpty()) {
                // Color.parseColor accepts strings such as "#RRGGBB"; for example, "#FF0000" gives
                // opaque red, and an unparsable value throws IllegalArgumentException.
                ll_qureka1.setBackgroundColor(Color.parseColor(AppManage.mysharedpreferences.getString("Qureka_btn_bg_color", "")));
            }
            if (!AppManage.mysharedpreferences.getString("Qureka_btn_txt_color", "").isEmpty()) {
                txt_qureka1.setTextColor(Color.parseColor(AppManage.mysharedpreferences.getString("Qureka_btn_txt_color", "")));
            }
            if (!AppManage.mysharedpreferences.getString("Qureka_GIFs", "").isEmpty()) {
                // get_qureka_GIF is called once for each view, so the three views may get
                // different images if it returns a different value on each call.
                Glide.with(this).load(Uri.parse(Common.get_qureka_GIF())).into(iv_GIF_1);
                Glide.with(this).load(Uri.parse(Common.get_qureka_GIF())).into(iv_GIF_2);
                Glide.with(this).load(Uri.parse(Common.get_qureka_GIF())).into(iv_GIF_3);
            }
        }


        // Listeners are attached last, after ll_start, ll_qureka1 and the three GIF containers
        // have been bound.
        initView();
    }

    /**
     * Returns true when privacy_pref has no privacyPolicy entry, so a fresh install counts as a
     * first time. This class only reads the value.
     */
    public boolean isPrivacyPolicyFirstTime() {
        SharedPreferences spref = getSharedPreferences("privacy_pref", MODE_PRIVATE);
        return spref.getBoolean("privacyPolicy", true);
    }

    private void initView() {
        ll_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With the list present and PrivacyPolicyActivity_ON_OFF not "on", the user goes
                // straight to MainActivity_Guide_1. In every other case, including a null or empty
                // list, the privacy screen opens while isPrivacyPolicyFirstTime() is true. Each
                // target receives my_boolean_key set to true, the same extra this screen reads in
                // onCreate.
                if (ADS_SplashActivity.adModelArrayList != null && ADS_SplashActivity.adModelArrayList.size() > 0) {
                    if (ADS_SplashActivity.adModelArrayList.get(0).PrivacyPolicyActivity_ON_OFF.equalsIgnoreCase("on")) {
                        if (isPrivacyPolicyFirstTime()) {
                            startActivity(new Intent(xvb_StartActivity8.this, xvb_PrivacyPolicyActivity.class).putExtra("my_boolean_key", true));
                        } else {
                            Intent intent = new Intent(xvb_StartActivity8.this, MainActivity_Guide_1.class).putExtra("my_boolean_key", true);
                            // FLAG_ACTIVITY_NO_ANIMATION turns off the transition only for the
                            // guide screen; the privacy screen opens with the default animation.
                            // This activity is not finished, so it stays on the back stack.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            startActivity(intent);
                        }
                    } else {
                        Intent intent = new Intent(xvb_StartActivity8.this, MainActivity_Guide_1.class).putExtra("my_boolean_key", true);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(intent);
                    }
                } else {
                    if (isPrivacyPolicyFirstTime()) {
                        startActivity(new Intent(xvb_StartActivity8.this, xvb_PrivacyPolicyActivity.class).putExtra("my_boolean_key", true));
                    } else {
                        Intent intent = new Intent(xvb_StartActivity8.this, MainActivity_Guide_1.class).putExtra("my_boolean_key", true);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(intent);
                    }
                }
            }
        });


        // ll_share is looked up here instead of being kept in a field, because only its listener
        // is needed.
        findViewById(R.id.ll_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.shareApp(xvb_StartActivity8.this);
            }
        });

        // The button and all three GIF containers trigger the same Common.fun_qureka action.
        ll_qureka1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.fun_qureka(xvb_StartActivity8.this);
            }
        });

        rl_GIF_Qureka1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.fun_qureka(xvb_StartActivity8.this);
            }
        });

        rl_GIF_Qureka2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.fun_qureka(xvb_StartActivity8.this);
            }
        });

        rl_GIF_Qureka3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.fun_qureka(xvb_StartActivity8.this);
            }
        });

    }

    /**
     * Only StartMode "1" uses the exit logic here; "2" to "8" all hand over to
     * CloseActivityWithAds. Any other value, or a null mysharedpreferences, goes to super.
     */
    @Override
    public void onBackPressed() {
        // In StartMode 1 with DoubleBackToExit "on", a second press within 2000 ms closes the app.
        // With that setting off, a single press opens an exit screen.
        if (AppManage.mysharedpreferences != null) {
            if (AppManage.mysharedpreferences.getString("StartMode", "").equalsIgnoreCase("1")) {
                if (AppManage.mysharedpreferences.getString("DoubleBackToExit", "").equalsIgnoreCase("on")) {
                    // On a second press inside the window, CloseAppOpen runs before
                    // finishAffinity, which finishes this activity and those below it in the task.
                    // The return skips re-arming the flag.
                    if (doubleBackToExitPressedOnce) {
                        AppOpenManager.CloseAppOpen();
                        finishAffinity();
                        return;
                    }

                    doubleBackToExitPressedOnce = true;
                    Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
                    // For example, a press at 0 s arms the flag and shows the toast, and a press
                    // at 1.5 s exits. A press at 2.5 s finds the flag cleared and starts a new
                    // window. The main looper makes the reset run on the UI thread, the same
                    // thread as onBackPressed.
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            doubleBackToExitPressedOnce = false;
                        }
                    }, 2000);
                } else {
                    // Only "AutoDismiss", in any case, picks xvb_AutoDiamissActivity; any other or
                    // missing ExitType picks xvb_ThankyouActivity. This activity is not finished
                    // here.
                    if (AppManage.mysharedpreferences.getString("ExitType", "").equalsIgnoreCase("AutoDismiss")) {
                        startActivity(new Intent(this, xvb_AutoDiamissActivity.class));
                    } else {
                        startActivity(new Intent(this, xvb_ThankyouActivity.class));
                    }
                }
            } else if (AppManage.mysharedpreferences.getString("StartMode", "").equalsIgnoreCase("2")) {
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
