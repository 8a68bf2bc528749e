/*
 * Shows a start screen whose texts, button colours, GIFs and ad slots are driven by the first
 * entry of ADS_SplashActivity.adModelArrayList and by strings in AppManage.mysharedpreferences.
 * onCreate binds the views, may load an interstitial, and fills in texts and styles. It then calls
 * initView to wire the click handlers. onResume runs after it and re-applies the visibility of the
 * ll_qureka1 button and GIF row on every return to the screen. Back presses are routed by the
 * StartMode preference to an exit prompt, an exit screen or AppManage's ad-aware close.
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

public class xvb_StartActivity7 extends AppCompatActivity {

    /**
     * Set by the first back press in StartMode "2" with double-back exit on, and cleared by a
     * delayed task 2000 ms later, so only a second press inside that window closes the app.
     */
    boolean doubleBackToExitPressedOnce = false;
    /**
     * Read from the launching intent's "my_boolean_key" extra; false when the extra is absent.
     */
    private boolean showInterAdOnCreate;
    private RelativeLayout ll_qureka1;
    private LinearLayout ll_GIF_Qureka_Row, ll_start;
    private TextView txt_appname, txt_appdetail, txt_start, txt_qureka1;
    private GifImageView iv_GIF_1,iv_GIF_2,iv_GIF_3;
    private RelativeLayout rl_internet ,rl_GIF_Qureka1,rl_GIF_Qureka2,rl_GIF_Qureka3;

    /**
     * Runs after onCreate each time the screen comes to the front, so ll_qureka1 and
     * ll_GIF_Qureka_Row are already bound when their visibility is set below.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (AppManage.mysharedpreferences != null) {
            // The placement preference is compared against "onResume" here and "onCreate" in
            // onCreate, so only the matching callback loads the ad. With "onResume" the native ad
            // is requested again on every return to the screen, and any other value loads it in
            // neither place.
            if (AppManage.mysharedpreferences.getString("NativeAdLoadPlace", "").equalsIgnoreCase("onResume"))
                if (ADS_SplashActivity.adModelArrayList != null && ADS_SplashActivity.adModelArrayList.size() > 0)
                    if (ADS_SplashActivity.adModelArrayList.get(0).StartActivity7_ON_OFF_NativeAds.equalsIgnoreCase("on"))
                        AppManage.getInstance(this).showNative(findViewById(R.id.native_container), AppManage.ADMOB_N[0], AppManage.FACEBOOK_N[0]);


            if (AppManage.mysharedpreferences.getString("BannerAdLoadPlace", "").equalsIgnoreCase("onResume"))
                if (ADS_SplashActivity.adModelArrayList != null && ADS_SplashActivity.adModelArrayList.size() > 0)
                    if (ADS_SplashActivity.adModelArrayList.get(0).StartActivity7_ON_OFF_BannerAds.equalsIgnoreCase("on"))
                        AppManage.getInstance(this).showBanner(findViewById(R.id.banner_container), AppManage.ADMOB_B[0], AppManage.FACEBOOK_B[0]);
        }

        // When the config list is null or empty, both views keep whatever visibility the layout or
        // an earlier resume gave them.
        if (ADS_SplashActivity.adModelArrayList != null && ADS_SplashActivity.adModelArrayList.size() > 0) {
            // Both the global qureka_flag and this screen's button switch must be on; either one
            // off hides the button with GONE, so it takes no layout space.
            if (ADS_SplashActivity.qureka_flag
                    && ADS_SplashActivity.adModelArrayList.get(0).Activity7_Qureka_btn_ON_OFF.equalsIgnoreCase("on"))
                ll_qureka1.setVisibility(View.VISIBLE);
            else ll_qureka1.setVisibility(View.GONE);

            if (ADS_SplashActivity.qureka_flag
                    && ADS_SplashActivity.adModelArrayList.get(0).Activity7_Qureka_GIF_ON_OFF.equalsIgnoreCase("on"))
                ll_GIF_Qureka_Row.setVisibility(View.VISIBLE);
            else ll_GIF_Qureka_Row.setVisibility(View.GONE);

        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start7);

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

            // The interstitial is only requested here; showing it at once also needs the intent
            // extra read below, so a caller that omits the extra or passes false gets the load
            // request only.
            if (ADS_SplashActivity.adModelArrayList.get(0).StartActivity7_ON_OFF_InterAds.equalsIgnoreCase("on")) {
                AppManage.getInstance(this).loadInterstitialAd(this);

                if (getIntent().hasExtra("my_boolean_key")) {
                    showInterAdOnCreate = getIntent().getBooleanExtra("my_boolean_key", false);
                } else showInterAdOnCreate = false;


                // Called only after loadInterstitialAd has been requested above in the same
                // branch.
                if (showInterAdOnCreate) AppManage.getInstance(this).ShowInterstitialAdsOnCreate(this);
            }
            // No list check is repeated for the native and banner switches because this block sits
            // inside the non-empty-list branch.
            if (AppManage.mysharedpreferences != null) {
                if (AppManage.mysharedpreferences.getString("NativeAdLoadPlace", "").equalsIgnoreCase("onCreate"))
                    if (ADS_SplashActivity.adModelArrayList.get(0).StartActivity7_ON_OFF_NativeAds.equalsIgnoreCase("on"))
                        AppManage.getInstance(this).showNative(findViewById(R.id.native_container), AppManage.ADMOB_N[0], AppManage.FACEBOOK_N[0]);


                if (AppManage.mysharedpreferences.getString("BannerAdLoadPlace", "").equalsIgnoreCase("onCreate"))
                    if (ADS_SplashActivity.adModelArrayList.get(0).StartActivity7_ON_OFF_BannerAds.equalsIgnoreCase("on"))
                        AppManage.getInstance(this).showBanner(findViewById(R.id.banner_container), AppManage.ADMOB_B[0], AppManage.FACEBOOK_B[0]);
            }

            // Each configured text replaces the layout default only when it is non-empty; an empty
            // string keeps the text from the layout.
            if (!ADS_SplashActivity.adModelArrayList.get(0).App_Name_text.isEmpty())
                txt_appname.setText(ADS_SplashActivity.adModelArrayList.get(0).App_Name_text);

            if (!ADS_SplashActivity.adModelArrayList.get(0).App_Detail_text.isEmpty())
                txt_appdetail.setText(ADS_SplashActivity.adModelArrayList.get(0).App_Detail_text);

            if (!ADS_SplashActivity.adModelArrayList.get(0).Activity7_Start_btn_text.isEmpty())
                txt_start.setText(ADS_SplashActivity.adModelArrayList.get(0).Activity7_Start_btn_text);
        }

        // Styling runs even when the config list is empty, since it depends only on the
        // preferences.
        if (AppManage.mysharedpreferences != null) {
            if (!AppManage.mysharedpreferences.getString("Qureka_Names", "").isEmpty())
                txt_qureka1.setText(Common.get_qureka_name());

            // Color.parseColor accepts values such as "#RRGGBB" or "#AARRGGBB" and throws
            // IllegalArgumentException for anything it cannot parse, so the stored colour strings
            // must be in that form.
            if (!AppManage.mysharedpreferences.getString("Qureka_btn_bg_color", "").isEmpty())
                ll_qureka1.setBackgroundColor(Color.parseColor(AppManage.mysharedpreferences.getString("Qureka_btn_bg_color", "")));

            if (!AppManage.mysharedpreferences.getString("Qureka_btn_txt_color", "").isEmpty())
                txt_qureka1.setTextColor(Color.parseColor(AppManage.mysharedpreferences.getString("Qureka_btn_txt_color", "")));

            // Common.get_qureka_GIF() is called once per image view; each result is parsed as a
            // Uri and loaded by Glide into its view.
            if (!AppManage.mysharedpreferences.getString("Qureka_GIFs", "").isEmpty()){
                Glide.with(this).load(Uri.parse(Common.get_qureka_GIF())).into(iv_GIF_1);
                Glide.with(this).load(Uri.parse(Common.get_qureka_GIF())).into(iv_GIF_2);
                Glide.with(this).load(Uri.parse(Common.get_qureka_GIF())).into(iv_GIF_3);
            }
        }

        // Must run after the findViewById calls above, because the listeners are attached to the
        // bound fields.
        initView();
    }

    private void initView() {
        ll_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The true value under "my_boolean_key" is the same flag this class reads in
                // onCreate to decide whether to show an interstitial immediately.
                Intent intent = new Intent(xvb_StartActivity7.this, xvb_StartActivity8.class).putExtra("my_boolean_key", true);
                // Suppresses the transition animation for the move to the next screen; this
                // activity is not finished, so back from there returns here.
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(intent);

            }
        });

        findViewById(R.id.ll_rate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Common.rateApp(xvb_StartActivity7.this);
            }
        });

        // The text button and all three GIF tiles run the same action, Common.fun_qureka with this
        // activity as context.
        ll_qureka1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Common.fun_qureka(xvb_StartActivity7.this);
            }
        });

        rl_GIF_Qureka1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Common.fun_qureka(xvb_StartActivity7.this);
            }
        });

        rl_GIF_Qureka2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Common.fun_qureka(xvb_StartActivity7.this);
            }
        });

        rl_GIF_Qureka3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Common.fun_qureka(xvb_StartActivity7.this);
            }
        });

    }

    @Override
    public void onBackPressed() {
        // When the preferences were never set up, only the default back handling runs.
        if (AppManage.mysharedpreferences != null) {
            // StartMode "1" to "8" are handled here. Any other or missing value takes the default
            // back handling.
            if (AppManage.mysharedpreferences.getString("StartMode", "").equalsIgnoreCase("2"))
                if (AppManage.mysharedpreferences.getString("DoubleBackToExit", "").equalsIgnoreCase("on")) {
                    // Example: presses at 0 ms and 1500 ms exit the app; presses at 0 ms and 2500
                    // ms do not, because the delayed task has already reset the flag and the
                    // second press counts as a first one again.
                    if (doubleBackToExitPressedOnce) {
                        // CloseAppOpen is called before finishAffinity, which finishes this
                        // activity and the activities below it in the task that share its
                        // affinity.
                        AppOpenManager.CloseAppOpen();
                        finishAffinity();
                    } else {
                        doubleBackToExitPressedOnce = true;
                        Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();

                        // Posted on the main looper so the reset runs on the UI thread that also
                        // reads the flag in onBackPressed.
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                doubleBackToExitPressedOnce = false;
                            }
                        }, 2000);
                    }

                } else {
                    // This branch belongs to the DoubleBackToExit check, so it covers StartMode
                    // "2" with double-back off or missing, and the else-if chain that follows
                    // pairs with the StartMode "2" check. The exit screen is started without
                    // finishing this activity.
                    if (AppManage.mysharedpreferences.getString("ExitType", "").equalsIgnoreCase("AutoDismiss")) {
                        startActivity(new Intent(this, xvb_AutoDiamissActivity.class));
                    } else
                        startActivity(new Intent(this, xvb_ThankyouActivity.class));
                }
            else if (AppManage.mysharedpreferences.getString("StartMode", "").equalsIgnoreCase("1"))
                AppManage.getInstance(this).CloseActivityWithAds(this, "true");
            else if (AppManage.mysharedpreferences.getString("StartMode", "").equalsIgnoreCase("3"))
                AppManage.getInstance(this).CloseActivityWithAds(this, "true");
            else if (AppManage.mysharedpreferences.getString("StartMode", "").equalsIgnoreCase("4"))
                AppManage.getInstance(this).CloseActivityWithAds(this, "true");
            else if (AppManage.mysharedpreferences.getString("StartMode", "").equalsIgnoreCase("5"))
                AppManage.getInstance(this).CloseActivityWithAds(this, "true");
            else if (AppManage.mysharedpreferences.getString("StartMode", "").equalsIgnoreCase("6"))
                AppManage.getInstance(this).CloseActivityWithAds(this, "true");
            else if (AppManage.mysharedpreferences.getString("StartMode", "").equalsIgnoreCase("7"))
                AppManage.getInstance(this).CloseActivityWithAds(this, "true");
            else if (AppManage.mysharedpreferences.getString("StartMode", "").equalsIgnoreCase("8"))
                AppManage.getInstance(this).CloseActivityWithAds(this, "true");
            else
                super.onBackPressed();
        } else {
            super.onBackPressed();
        }
    }
}
