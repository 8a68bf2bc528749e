/*
 * Shows one step of a chain of start screens. It fills the layout with texts, colors and GIFs
 * taken from the first entry of ADS_SplashActivity.adModelArrayList and from
 * AppManage.mysharedpreferences, then attaches click handlers. Switches on that first entry turn
 * the interstitial, native and banner ads and the ll_qureka1 views on or off. A preference decides
 * whether native and banner ads load in onCreate or in onResume. The start button opens
 * xvb_StartActivity6 with "my_boolean_key" set to true, and the "StartMode" preference routes back
 * presses.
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

public class xvb_StartActivity5 extends AppCompatActivity {
    /**
     * Copied from the launching intent's "my_boolean_key" extra and read only in onCreate, where
     * true asks AppManage to show an interstitial at once.
     */
    private boolean showInterAdOnCreate;
    /**
     * Set by the first back press in StartMode "4" with DoubleBackToExit on, and cleared by a
     * delayed runnable after 2000 ms. A second press while it is true closes the whole task.
     */
    boolean doubleBackToExitPressedOnce = false;
    private LinearLayout ll_start, ll_GIF_Qureka_Row;
    private RelativeLayout rl_internet, ll_qureka1;
    private RelativeLayout rl_GIF_Qureka1, rl_GIF_Qureka2, rl_GIF_Qureka3;
    private TextView txt_appname, txt_appdetail, txt_start, txt_qureka1;
    private GifImageView iv_GIF_1, iv_GIF_2, iv_GIF_3;

    @Override
    protected void onResume() {
        // Runs after onCreate and again each time the screen returns to the front, for example
        // when coming back from xvb_StartActivity6, so ads placed here reload on every visit.
        super.onResume();
        if (AppManage.mysharedpreferences != null) {
            // Each placement preference holds one value, so a given ad loads either here or in
            // onCreate, not both. A missing key reads as "" and matches neither place.
            if (AppManage.mysharedpreferences.getString("NativeAdLoadPlace", "").equalsIgnoreCase("onResume")) {
                if (ADS_SplashActivity.adModelArrayList != null && ADS_SplashActivity.adModelArrayList.size() > 0) {
                    if (ADS_SplashActivity.adModelArrayList.get(0).StartActivity5_ON_OFF_NativeAds.equalsIgnoreCase("on")) {
                        AppManage.getInstance(this).showNative(findViewById(R.id.native_container), AppManage.ADMOB_N[0], AppManage.FACEBOOK_N[0]);
                    }
                }
            }
            if (AppManage.mysharedpreferences.getString("BannerAdLoadPlace", "").equalsIgnoreCase("onResume")) {
                if (ADS_SplashActivity.adModelArrayList != null && ADS_SplashActivity.adModelArrayList.size() > 0) {
                    if (ADS_SplashActivity.adModelArrayList.get(0).StartActivity5_ON_OFF_BannerAds.equalsIgnoreCase("on")) {
                        AppManage.getInstance(this).showBanner(findViewById(R.id.banner_container), AppManage.ADMOB_B[0], AppManage.FACEBOOK_B[0]);
                    }
                }
            }
        }
        // Visibility is recomputed on each resume and needs both the static qureka_flag and this
        // screen's own switch to be on. With a null or empty list, neither view is touched and
        // each keeps its layout visibility.
        if (ADS_SplashActivity.adModelArrayList != null && ADS_SplashActivity.adModelArrayList.size() > 0) {
            if (ADS_SplashActivity.qureka_flag && ADS_SplashActivity.adModelArrayList.get(0).Activity5_Qureka_btn_ON_OFF.equalsIgnoreCase("on")) {
                ll_qureka1.setVisibility(View.VISIBLE);
            } else {
                ll_qureka1.setVisibility(View.GONE);
            }
            if (ADS_SplashActivity.qureka_flag && ADS_SplashActivity.adModelArrayList.get(0).Activity5_Qureka_GIF_ON_OFF.equalsIgnoreCase("on")) {
                ll_GIF_Qureka_Row.setVisibility(View.VISIBLE);
            } else {
                ll_GIF_Qureka_Row.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound here because onResume uses ll_qureka1 and ll_GIF_Qureka_Row without
        // a null check.
        setContentView(R.layout.activity_start5);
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
        // Every lookup in this block reads only index 0, so this size check guards each get(0)
        // below.
        if (ADS_SplashActivity.adModelArrayList != null && ADS_SplashActivity.adModelArrayList.size() > 0) {
            if (ADS_SplashActivity.adModelArrayList.get(0).StartActivity5_ON_OFF_InterAds.equalsIgnoreCase("on")) {
                // The interstitial is loaded whenever the switch is on, whether or not it is shown
                // immediately below.
                AppManage.getInstance(this).loadInterstitialAd(this);
                // getBooleanExtra already returns false when the key is absent, so both branches
                // give the same result as a plain call. A launch without the extra never shows the
                // interstitial on create.
                if (getIntent().hasExtra("my_boolean_key")) {
                    showInterAdOnCreate = getIntent().getBooleanExtra("my_boolean_key", false);
                } else {
                    showInterAdOnCreate = false;
                }
                if (showInterAdOnCreate) {
                    AppManage.getInstance(this).ShowInterstitialAdsOnCreate(this);
                }
            }
            if (AppManage.mysharedpreferences != null) {
                if (AppManage.mysharedpreferences.getString("NativeAdLoadPlace", "").equalsIgnoreCase("onCreate")) {
                    if (ADS_SplashActivity.adModelArrayList.get(0).StartActivity5_ON_OFF_NativeAds.equalsIgnoreCase("on")) {
                        AppManage.getInstance(this).showNative(findViewById(R.id.native_container), AppManage.ADMOB_N[0], AppManage.FACEBOOK_N[0]);
                    }
                }
                if (AppManage.mysharedpreferences.getString("BannerAdLoadPlace", "").equalsIgnoreCase("onCreate")) {
                    if (ADS_SplashActivity.adModelArrayList.get(0).StartActivity5_ON_OFF_BannerAds.equalsIgnoreCase("on")) {
                        AppManage.getInstance(this).showBanner(findViewById(R.id.banner_container), AppManage.ADMOB_B[0], AppManage.FACEBOOK_B[0]);
                    }
                }
            }
            // An empty remote text keeps whatever the layout defines, so each label can be
            // overridden on its own.
            if (!ADS_SplashActivity.adModelArrayList.get(0).App_Name_text.isEmpty()) {
                txt_appname.setText(ADS_SplashActivity.adModelArrayList.get(0).App_Name_text);
            }
            if (!ADS_SplashActivity.adModelArrayList.get(0).App_Detail_text.isEmpty()) {
                txt_appdetail.setText(ADS_SplashActivity.adModelArrayList.get(0).App_Detail_text);
            }
            if (!ADS_SplashActivity.adModelArrayList.get(0).Activity5_Start_btn_text.isEmpty()) {
                txt_start.setText(ADS_SplashActivity.adModelArrayList.get(0).Activity5_Start_btn_text);
            }
        }
        if (AppManage.mysharedpreferences != null) {
            // These styling values come only from preferences, so they apply even when the ad
            // model list is null or empty.
            if (!AppManage.mysharedpreferences.getString("Qureka_Names", "").isEmpty()) {
                txt_qureka1.setText(Common.get_qureka_name());
            }
            // Color.parseColor accepts forms such as "#FF0000" or named colors and throws
            // IllegalArgumentException for anything else, so the stored value must use one of
            // those forms.
            if (!AppManage.mysharedpreferences.getString("Qureka_btn_bg_color", "").isEmpty()) {
                ll_qureka1.setBackgroundColor(Color.parseColor(AppManage.mysharedpreferences.getString("Qureka_btn_bg_color", "")));
            }
            if (!AppManage.mysharedpreferences.getString("Qureka_btn_txt_color", "").isEmpty()) {
                txt_qureka1.setTextColor(Color.parseColor(AppManage.mysharedpreferences.getString("Qureka_btn_txt_color", "")));
            }
            if (!AppManage.mysharedpreferences.getString("Qureka_GIFs", "").isEmpty()) {
                // get_qureka_GIF is called separately for each of the three views, so whatever it
                // returns on each call decides the image that view gets.
                Glide.with(this).load(Uri.parse(Common.get_qureka_GIF())).into(iv_GIF_1);
                Glide.with(this).load(Uri.parse(Common.get_qureka_GIF())).into(iv_GIF_2);
                Glide.with(this).load(Uri.parse(Common.get_qureka_GIF())).into(iv_GIF_3);
            }
        }
        // Listeners are attached last, after every view has been bound and styled.
        initView();
    }

    private void initView() {
        ll_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sets the same "my_boolean_key" extra that this screen reads in onCreate.
                // FLAG_ACTIVITY_NO_ANIMATION suppresses the transition.
                Intent intent = new Intent(xvb_StartActivity5.this, xvb_StartActivity6.class).putExtra("my_boolean_key", true);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(intent);
            }
        });
        findViewById(R.id.ll_rate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Common.rateApp(xvb_StartActivity5.this);
            }
        });
        // The text button and all three GIF tiles share one action, Common.fun_qureka.
        ll_qureka1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.fun_qureka(xvb_StartActivity5.this);
            }
        });
        rl_GIF_Qureka1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.fun_qureka(xvb_StartActivity5.this);
            }
        });
        rl_GIF_Qureka2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.fun_qureka(xvb_StartActivity5.this);
            }
        });
        rl_GIF_Qureka3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.fun_qureka(xvb_StartActivity5.this);
            }
        });

    }

    /**
     * Back handling depends on the "StartMode" preference. Mode "4" either asks for a second press
     * or opens an exit screen. Modes "1", "2", "3", "5", "6", "7" and "8" all go through
     * CloseActivityWithAds. Any other value, or null preferences, goes to super.onBackPressed().
     */
    @Override
    public void onBackPressed() {
        if (AppManage.mysharedpreferences != null) {
            if (AppManage.mysharedpreferences.getString("StartMode", "").equalsIgnoreCase("4")) {
                // Only in StartMode "4" does this screen handle the exit itself. DoubleBackToExit
                // picks between the two-press exit and opening an exit screen.
                if (AppManage.mysharedpreferences.getString("DoubleBackToExit", "").equalsIgnoreCase("on")) {
                    if (doubleBackToExitPressedOnce) {
                        // Example: a press at 0 ms sets the flag and shows the toast. A second
                        // press at 1500 ms lands here, closes the app-open manager and finishes
                        // every activity in the task. A second press at 2500 ms instead restarts
                        // the cycle, because the runnable has already cleared the flag.
                        AppOpenManager.CloseAppOpen();
                        finishAffinity();
                    } else {
                        this.doubleBackToExitPressedOnce = true;
                        Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
                        // Posting to the main looper keeps the reset on the UI thread, the same
                        // thread that reads the flag.
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {

                            @Override
                            public void run() {
                                doubleBackToExitPressedOnce = false;
                            }
                        }, 2000);
                    }
                } else {
                    // Any ExitType other than "AutoDismiss", including a missing key, opens
                    // xvb_ThankyouActivity. This branch starts the exit screen without calling
                    // finish on this one.
                    if (AppManage.mysharedpreferences.getString("ExitType", "").equalsIgnoreCase("AutoDismiss")) {
                        startActivity(new Intent(this, xvb_AutoDiamissActivity.class));
                    } else {
                        startActivity(new Intent(this, xvb_ThankyouActivity.class));
                    }
                }
            } else if (AppManage.mysharedpreferences.getString("StartMode", "").equalsIgnoreCase("2")) {
                // Every StartMode branch from here to "8" makes the same call, passing the string
                // "true".
                AppManage.getInstance(this).CloseActivityWithAds(this, "true");
            } else if (AppManage.mysharedpreferences.getString("StartMode", "").equalsIgnoreCase("3")) {
                AppManage.getInstance(this).CloseActivityWithAds(this, "true");
            } else if (AppManage.mysharedpreferences.getString("StartMode", "").equalsIgnoreCase("1")) {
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
                // This default back handling runs when StartMode holds none of the listed values,
                // including an empty or missing preference.
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }
}
