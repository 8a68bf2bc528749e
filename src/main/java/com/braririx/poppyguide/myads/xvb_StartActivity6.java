/*
 * Runs one screen in a chain of start screens. onCreate binds the views and applies remote
 * settings from the first entry of ADS_SplashActivity.adModelArrayList and from
 * AppManage.mysharedpreferences, then wires the click handlers through initView. Native and banner
 * ads are requested in onCreate or in onResume, depending on each stored load-place setting.
 * onResume also decides again, on every return to the screen, whether the Qureka button and GIF
 * row are visible. The start button opens xvb_StartActivity7 with my_boolean_key set to true, and
 * the StartMode preference decides what the back key does.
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

/**
 * Screen whose text, colors, images and ad slots all come from settings loaded elsewhere, with the
 * layout's own values kept wherever a setting is empty.
 */
public class xvb_StartActivity6 extends AppCompatActivity {

    /**
     * Views are bound in onCreate, and onResume and initView rely on that, since both dereference
     * them without null checks.
     */
    private TextView txt_start, txt_appname, txt_appdetail, txt_qureka1;
    private RelativeLayout rl_internet, ll_qureka1;
    private LinearLayout ll_GIF_Qureka_Row;
    private RelativeLayout rl_GIF_Qureka1, rl_GIF_Qureka2, rl_GIF_Qureka3;
    private GifImageView iv_GIF_1, iv_GIF_2, iv_GIF_3;

    /**
     * Read only in onCreate, from the launching intent, to decide whether an interstitial is shown
     * right away.
     */
    private boolean showInterAdOnCreate;

    LinearLayout ll_start;

    /**
     * Shared by back presses and the delayed reset Runnable; both run on the main looper, so they
     * never touch it at the same time.
     */
    boolean doubleBackToExitPressedOnce = false;

    @Override
    protected void onResume() {
        // This runs after onCreate, so ll_qureka1 and ll_GIF_Qureka_Row are already bound by the
        // time they are used below.
        super.onResume();
        if (AppManage.mysharedpreferences != null) {
            // An ad slot is filled here only when its load place is exactly "onResume", so the
            // request repeats on every return to the screen; with "onCreate" it is handled once in
            // onCreate, and any other value skips it in both places.
            if (AppManage.mysharedpreferences.getString("NativeAdLoadPlace", "").equalsIgnoreCase("onResume") && ADS_SplashActivity.adModelArrayList != null && ADS_SplashActivity.adModelArrayList.size() > 0 && ADS_SplashActivity.adModelArrayList.get(0).StartActivity6_ON_OFF_NativeAds.equalsIgnoreCase("on")) {
                AppManage.getInstance(this).showNative(findViewById(R.id.native_container), AppManage.ADMOB_N[0], AppManage.FACEBOOK_N[0]);
            }
            if (AppManage.mysharedpreferences.getString("BannerAdLoadPlace", "").equalsIgnoreCase("onResume") && ADS_SplashActivity.adModelArrayList != null && ADS_SplashActivity.adModelArrayList.size() > 0 && ADS_SplashActivity.adModelArrayList.get(0).StartActivity6_ON_OFF_BannerAds.equalsIgnoreCase("on")) {
                AppManage.getInstance(this).showBanner(findViewById(R.id.banner_container), AppManage.ADMOB_B[0], AppManage.FACEBOOK_B[0]);
            }
        }

        // With no config entry, both Qureka views keep whatever visibility the layout gives them.
        if (ADS_SplashActivity.adModelArrayList != null && ADS_SplashActivity.adModelArrayList.size() > 0) {

            // Both a global flag and a per-screen switch must be on; either one off hides the
            // button with GONE, which also frees its layout space.
            if (ADS_SplashActivity.qureka_flag && ADS_SplashActivity.adModelArrayList.get(0).Activity6_Qureka_btn_ON_OFF.equalsIgnoreCase("on")) {
                ll_qureka1.setVisibility(View.VISIBLE);
            } else {
                ll_qureka1.setVisibility(View.GONE);
            }

            // The GIF row follows the same two-part rule as the button but reads its own switch,
            // so the two can differ.
            if (ADS_SplashActivity.qureka_flag && ADS_SplashActivity.adModelArrayList.get(0).Activity6_Qureka_GIF_ON_OFF.equalsIgnoreCase("on")) {
                ll_GIF_Qureka_Row.setVisibility(View.VISIBLE);
            } else {
                ll_GIF_Qureka_Row.setVisibility(View.GONE);
            }

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every findViewById below depends on this layout being set first.
        setContentView(R.layout.activity_start6);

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
            // The interstitial is loaded whenever this screen's inter switch is on, but it is
            // shown at once only when the launching intent asked for it.
            if (ADS_SplashActivity.adModelArrayList.get(0).StartActivity6_ON_OFF_InterAds.equalsIgnoreCase("on")) {
                AppManage.getInstance(this).loadInterstitialAd(this);

                // A missing extra counts as false, so opening this screen without my_boolean_key
                // never shows the on-create interstitial.
                if (getIntent().hasExtra("my_boolean_key")) {
                    showInterAdOnCreate = getIntent().getBooleanExtra("my_boolean_key", false);
                } else {
                    showInterAdOnCreate = false;
                }
                if (showInterAdOnCreate) {
                    AppManage.getInstance(this).ShowInterstitialAdsOnCreate(this);
                }
            }


            // Same load-place rule as in onResume, but with "onCreate", so each slot is requested
            // once for the life of this instance.
            if (AppManage.mysharedpreferences != null) {
                if (AppManage.mysharedpreferences.getString("NativeAdLoadPlace", "").equalsIgnoreCase("onCreate") && ADS_SplashActivity.adModelArrayList.get(0).StartActivity6_ON_OFF_NativeAds.equalsIgnoreCase("on")) {
                    AppManage.getInstance(this).showNative(findViewById(R.id.native_container), AppManage.ADMOB_N[0], AppManage.FACEBOOK_N[0]);
                }

                if (AppManage.mysharedpreferences.getString("BannerAdLoadPlace", "").equalsIgnoreCase("onCreate") && ADS_SplashActivity.adModelArrayList.get(0).StartActivity6_ON_OFF_BannerAds.equalsIgnoreCase("on")) {
                    AppManage.getInstance(this).showBanner(findViewById(R.id.banner_container), AppManage.ADMOB_B[0], AppManage.FACEBOOK_B[0]);
                }
            }

            // An empty config string leaves the text set in the layout; only non-empty values
            // replace it.
            if (!ADS_SplashActivity.adModelArrayList.get(0).App_Name_text.isEmpty()) {
                txt_appname.setText(ADS_SplashActivity.adModelArrayList.get(0).App_Name_text);
            }

            if (!ADS_SplashActivity.adModelArrayList.get(0).App_Detail_text.isEmpty()) {
                txt_appdetail.setText(ADS_SplashActivity.adModelArrayList.get(0).App_Detail_text);
            }

            if (!ADS_SplashActivity.adModelArrayList.get(0).Activity6_Start_btn_text.isEmpty()) {
                txt_start.setText(ADS_SplashActivity.adModelArrayList.get(0).Activity6_Start_btn_text);
            }

        }

////////////////////////////////////       Qureka                      ////////////////////

        if (AppManage.mysharedpreferences != null) {

            // The preference is checked only for being non-empty; the text shown comes from
            // Common.get_qureka_name().
            if (!AppManage.mysharedpreferences.getString("Qureka_Names", "").isEmpty()) {
                txt_qureka1.setText(Common.get_qureka_name());
            }


            if (!AppManage.mysharedpreferences.getString("Qureka_btn_bg_color", "").isEmpty()) {
                // The stored value must be a string Color.parseColor accepts, such as "#RRGGBB" or
                // "#AARRGGBB", because parseColor throws IllegalArgumentException on anything
                // else.
                ll_qureka1.setBackgroundColor(Color.parseColor(AppManage.mysharedpreferences.getString("Qureka_btn_bg_color", "")));
            }

            if (!AppManage.mysharedpreferences.getString("Qureka_btn_txt_color", "").isEmpty()) {
                txt_qureka1.setTextColor(Color.parseColor(AppManage.mysharedpreferences.getString("Qureka_btn_txt_color", "")));
            }

            if (!AppManage.mysharedpreferences.getString("Qureka_GIFs", "").isEmpty()) {
                // Common.get_qureka_GIF() is called once per view, so each GIF view loads the
                // result of its own call.
                Glide.with(this).load(Uri.parse(Common.get_qureka_GIF())).into(iv_GIF_1);
                Glide.with(this).load(Uri.parse(Common.get_qureka_GIF())).into(iv_GIF_2);
                Glide.with(this).load(Uri.parse(Common.get_qureka_GIF())).into(iv_GIF_3);
            }
        }
        // Listeners are attached last, after every view they reference has been looked up.
        initView();
    }

    private void initView() {
        ll_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing true makes the next screen's my_boolean_key read as true, the same flag
                // this screen reads in onCreate.
                Intent intent = new Intent(xvb_StartActivity6.this, xvb_StartActivity7.class).putExtra("my_boolean_key", true);
                // Suppresses the window transition animation when the next screen opens.
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(intent);
            }
        });

        ImageView share = findViewById(R.id.ll_share);
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.shareApp(xvb_StartActivity6.this);
            }
        });

        // The text button and all three GIF tiles share the same action.
        ll_qureka1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.fun_qureka(xvb_StartActivity6.this);
            }
        });

        rl_GIF_Qureka1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.fun_qureka(xvb_StartActivity6.this);
            }
        });

        rl_GIF_Qureka2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.fun_qureka(xvb_StartActivity6.this);
            }
        });

        rl_GIF_Qureka3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.fun_qureka(xvb_StartActivity6.this);
            }
        });


    }

    @Override
    public void onBackPressed() {
        // If preferences are null or StartMode matches none of "1" to "8", back takes its default.
        if (AppManage.mysharedpreferences != null) {
            // Mode "3" is the only mode with its own back handling; modes "1", "2" and "4" to "8"
            // all make the same CloseActivityWithAds call.
            if (AppManage.mysharedpreferences.getString("StartMode", "").equalsIgnoreCase("3")) {
                if (AppManage.mysharedpreferences.getString("DoubleBackToExit", "").equalsIgnoreCase("on")) {
                    // For example, a press at 0 s sets the flag and shows the toast, and a second
                    // press at 1.5 s exits. If the second press comes at 2.5 s, the flag has
                    // already been reset, so it only shows the toast again.
                    if (doubleBackToExitPressedOnce) {
                        AppOpenManager.CloseAppOpen();
                        // Closes this activity and every activity below it in the task that shares
                        // its affinity.
                        finishAffinity();
                    } else {
                        doubleBackToExitPressedOnce = true;
                        Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();

                        // Clears the flag 2000 ms later, so only two presses inside that window
                        // count as a double press.
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                doubleBackToExitPressedOnce = false;
                            }
                        }, 2000);
                    }
                } else {
                    // With double-back off, back opens an exit screen on top of this one and does
                    // not finish this activity.
                    if (AppManage.mysharedpreferences.getString("ExitType", "").equalsIgnoreCase("AutoDismiss")) {
                        startActivity(new Intent(this, xvb_AutoDiamissActivity.class));
                    } else {
                        startActivity(new Intent(this, xvb_ThankyouActivity.class));
                    }
                }
            } else if (AppManage.mysharedpreferences.getString("StartMode", "").equalsIgnoreCase("2")) {
                AppManage.getInstance(this).CloseActivityWithAds(this, "true");
            } else if (AppManage.mysharedpreferences.getString("StartMode", "").equalsIgnoreCase("1")) {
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
