/*
 * Shows the second start screen, with texts, ad slots and promo buttons driven by the first entry
 * of ADS_SplashActivity.adModelArrayList and by strings in AppManage.mysharedpreferences. onCreate
 * binds the views, may load and show an interstitial, places native and banner ads whose load
 * place is "onCreate", overrides texts and colours, then wires clicks in initView. onResume places
 * ads whose load place is "onResume" and recomputes promo visibility each time the screen returns.
 * Start opens xvb_StartActivity3 with "my_boolean_key" set to true, and Back is routed by the
 * "StartMode" preference.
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

public class xvb_StartActivity2 extends AppCompatActivity {
    private RelativeLayout rl_internet;
    private LinearLayout ll_GIF_Qureka_Row, ll_start;
    private GifImageView iv_GIF_1, iv_GIF_2, iv_GIF_3;
    private TextView txt_appname, txt_start, txt_appdetail;
    private RelativeLayout rl_GIF_Qureka1, rl_GIF_Qureka2, rl_GIF_Qureka3;
    private RelativeLayout ll_qureka1;
    private TextView txt_qureka1;
    /**
     * Read from the launching intent's "my_boolean_key" extra, and only when the StartActivity2
     * interstitial switch is "on"; otherwise it keeps the default false.
     */
    private boolean showInterAdOnCreate;

    @Override
    protected void onResume() {
        super.onResume();
        // A native or banner block runs here only when its load place preference equals
        // "onResume", ignoring case, so a slot is filled either here or in onCreate. An empty or
        // missing preference matches neither method.
        if (AppManage.mysharedpreferences != null) {
            if ((AppManage.mysharedpreferences.getString("NativeAdLoadPlace", "")).equalsIgnoreCase("onResume")) {
                // The list is checked again inside because this block runs whenever preferences
                // exist, even with no ad model loaded.
                if (ADS_SplashActivity.adModelArrayList != null && ADS_SplashActivity.adModelArrayList.size() > 0) {
                    if (ADS_SplashActivity.adModelArrayList.get(0).StartActivity2_ON_OFF_NativeAds.equalsIgnoreCase("on")) {
                        AppManage.getInstance(xvb_StartActivity2.this).showNative(findViewById(R.id.native_container), AppManage.ADMOB_N[0], AppManage.FACEBOOK_N[0]);
                    }
                }
            }
            if ((AppManage.mysharedpreferences.getString("BannerAdLoadPlace", "")).equalsIgnoreCase("onResume")) {
                if (ADS_SplashActivity.adModelArrayList != null && ADS_SplashActivity.adModelArrayList.size() > 0) {
                    if (ADS_SplashActivity.adModelArrayList.get(0).StartActivity2_ON_OFF_BannerAds.equalsIgnoreCase("on")) {
                        AppManage.getInstance(xvb_StartActivity2.this).showBanner(findViewById(R.id.banner_container), AppManage.ADMOB_B[0], AppManage.FACEBOOK_B[0]);
                    }
                }
            }
        }

        // Visibility is recomputed on every resume, so a qureka_flag change made while the screen
        // was hidden takes effect on return. With a null or empty list nothing here runs, and both
        // views keep their layout or last visibility.
        if (ADS_SplashActivity.adModelArrayList != null && ADS_SplashActivity.adModelArrayList.size() > 0) {
            // Both gates must hold: qureka_flag true with Activity2_Qureka_btn_ON_OFF "ON" shows
            // the button, because equalsIgnoreCase ignores case, while qureka_flag false hides it
            // whatever the switch says.
            if (ADS_SplashActivity.qureka_flag) {
                if ((ADS_SplashActivity.adModelArrayList.get(0).Activity2_Qureka_btn_ON_OFF).equalsIgnoreCase("on")) {
                    ll_qureka1.setVisibility(View.VISIBLE);
                } else {
                    ll_qureka1.setVisibility(View.GONE);
                }
            } else {
                ll_qureka1.setVisibility(View.GONE);
            }

            // Same two-gate rule for the row holding the three GIF tiles, using
            // Activity2_Qureka_GIF_ON_OFF.
            if (ADS_SplashActivity.qureka_flag) {
                if ((ADS_SplashActivity.adModelArrayList.get(0).Activity2_Qureka_GIF_ON_OFF).equalsIgnoreCase("on")) {
                    ll_GIF_Qureka_Row.setVisibility(View.VISIBLE);
                } else {
                    ll_GIF_Qureka_Row.setVisibility(View.GONE);
                }
            } else {
                ll_GIF_Qureka_Row.setVisibility(View.GONE);
            }


        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start2);

        // These lookups must finish in onCreate, because onResume, which always follows it,
        // touches ll_qureka1 and ll_GIF_Qureka_Row.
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
        // Only index 0 of the list is read. With a null or empty list the interstitial, the
        // onCreate ad placement and the text overrides are all skipped, and the layout's own texts
        // remain.
        if (ADS_SplashActivity.adModelArrayList != null && ADS_SplashActivity.adModelArrayList.size() > 0) {

            if (ADS_SplashActivity.adModelArrayList.get(0).StartActivity2_ON_OFF_InterAds.equalsIgnoreCase("on")) {
                // The interstitial is loaded whenever the switch is on. Showing it straight away
                // also needs the intent extra, so a launch without the extra only loads it.
                AppManage.getInstance(this).loadInterstitialAd(xvb_StartActivity2.this);
                // A missing extra gives false, the same as an explicit false.
                if (getIntent().hasExtra("my_boolean_key")) {
                    showInterAdOnCreate = getIntent().getBooleanExtra("my_boolean_key", false);
                } else {
                    showInterAdOnCreate = false;
                }
                if (showInterAdOnCreate) {
                    AppManage.getInstance(xvb_StartActivity2.this).ShowInterstitialAdsOnCreate(xvb_StartActivity2.this);
                }
            }

            // No separate list check is needed here, unlike in onResume, because this block
            // already sits inside the list check.
            if (AppManage.mysharedpreferences != null) {
                if ((AppManage.mysharedpreferences.getString("NativeAdLoadPlace", "")).equalsIgnoreCase("onCreate")) {
                    if (ADS_SplashActivity.adModelArrayList.get(0).StartActivity2_ON_OFF_NativeAds.equalsIgnoreCase("on")) {
                        AppManage.getInstance(xvb_StartActivity2.this).showNative(findViewById(R.id.native_container), AppManage.ADMOB_N[0], AppManage.FACEBOOK_N[0]);
                    }
                }
                if ((AppManage.mysharedpreferences.getString("BannerAdLoadPlace", "")).equalsIgnoreCase("onCreate")) {
                    if (ADS_SplashActivity.adModelArrayList.get(0).StartActivity2_ON_OFF_BannerAds.equalsIgnoreCase("on")) {
                        AppManage.getInstance(xvb_StartActivity2.this).showBanner(findViewById(R.id.banner_container), AppManage.ADMOB_B[0], AppManage.FACEBOOK_B[0]);
                    }
                }
            }

            // An empty server value leaves the layout text in place, so only non-empty values
            // replace it.
            if (!ADS_SplashActivity.adModelArrayList.get(0).App_Name_text.isEmpty()) {
                txt_appname.setText(ADS_SplashActivity.adModelArrayList.get(0).App_Name_text);
            }

            if (!ADS_SplashActivity.adModelArrayList.get(0).App_Detail_text.isEmpty()) {
                txt_appdetail.setText(ADS_SplashActivity.adModelArrayList.get(0).App_Detail_text);
            }

            if (!ADS_SplashActivity.adModelArrayList.get(0).Activity2_Start_btn_text.isEmpty()) {
                txt_start.setText(ADS_SplashActivity.adModelArrayList.get(0).Activity2_Start_btn_text);
            }
        }

        // This styling depends only on the preferences being present, not on the ad model list.
        if (AppManage.mysharedpreferences != null) {

            // The preference only gates this step; the text shown comes from
            // Common.get_qureka_name().
            if (!(AppManage.mysharedpreferences.getString("Qureka_Names", "")).isEmpty()) {
                txt_qureka1.setText(Common.get_qureka_name());
            }

            if (!(AppManage.mysharedpreferences.getString("Qureka_btn_bg_color", "")).isEmpty()) {
                // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB". Any other
                // non-empty value throws IllegalArgumentException, and nothing here catches it.
                ll_qureka1.setBackgroundColor(Color.parseColor(AppManage.mysharedpreferences.getString("Qureka_btn_bg_color", "")));
            }

            if (!(AppManage.mysharedpreferences.getString("Qureka_btn_txt_color", "")).isEmpty()) {
                txt_qureka1.setTextColor(Color.parseColor(AppManage.mysharedpreferences.getString("Qureka_btn_txt_color", "")));
            }

            if (!(AppManage.mysharedpreferences.getString("Qureka_GIFs", "")).isEmpty()) {
                // Common.get_qureka_GIF() is called once per tile, so each tile gets whatever that
                // call returns at that moment. Glide.with(activity) ties each load to this
                // activity's lifecycle.
                Glide.with(xvb_StartActivity2.this).load(Uri.parse(Common.get_qureka_GIF())).into(iv_GIF_1);
                Glide.with(xvb_StartActivity2.this).load(Uri.parse(Common.get_qureka_GIF())).into(iv_GIF_2);
                Glide.with(xvb_StartActivity2.this).load(Uri.parse(Common.get_qureka_GIF())).into(iv_GIF_3);
            }

        }


        // Clicks are wired only after all views are bound and styled.
        initView();
    }

    private void initView() {
        ll_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sets the same "my_boolean_key" extra that this screen reads for its own
                // interstitial. FLAG_ACTIVITY_NO_ANIMATION suppresses the transition, and this
                // activity is not finished, so Back from the next screen returns here.
                Intent nextactivity = new Intent(xvb_StartActivity2.this, xvb_StartActivity3.class).putExtra("my_boolean_key", true);
                nextactivity.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(nextactivity);
            }
        });

        // The ll_share view is assigned to an ImageView, so the layout must declare it as one or
        // this line throws ClassCastException.
        ImageView cv_share = findViewById(R.id.ll_share);
        cv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Common.shareApp(xvb_StartActivity2.this);
            }
        });

        // The button and all three GIF tiles run the same Common.fun_qureka action.
        ll_qureka1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Common.fun_qureka(xvb_StartActivity2.this);
            }
        });

        rl_GIF_Qureka1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Common.fun_qureka(xvb_StartActivity2.this);
            }
        });
        rl_GIF_Qureka2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Common.fun_qureka(xvb_StartActivity2.this);
            }
        });
        rl_GIF_Qureka3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Common.fun_qureka(xvb_StartActivity2.this);
            }
        });

    }

    /**
     * Set by the first Back press in StartMode "7" with DoubleBackToExit "on", and cleared two
     * seconds later by the posted Runnable. A second press while it is still set exits the app.
     */
    boolean doubleBackToExitPressedOnce = false;

    @Override
    public void onBackPressed() {
        if (AppManage.mysharedpreferences != null) {
            // Only StartMode "7" handles Back here. "1" to "6" and "8" all hand the close to
            // CloseActivityWithAds with "true". Any other value, or missing preferences, take the
            // default back handling.
            if ((AppManage.mysharedpreferences.getString("StartMode", "")).equalsIgnoreCase("7")) {
                // For example, a press at 0 s sets the flag and shows the toast. A press at 1.5 s
                // finds it set, calls AppOpenManager.CloseAppOpen and runs finishAffinity, which
                // finishes this activity and those below it in the task. A press at 2.5 s finds it
                // cleared and starts the prompt again.
                if ((AppManage.mysharedpreferences.getString("DoubleBackToExit", "")).equalsIgnoreCase("on")) {
                    if (doubleBackToExitPressedOnce) {
                        AppOpenManager.CloseAppOpen();
                        finishAffinity();
                    } else {
                        this.doubleBackToExitPressedOnce = true;
                        Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();

                        // Reset the exit prompt after two seconds
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                doubleBackToExitPressedOnce = false;
                            }
                        }, 2000);

                    }

                } else {
                    // With double-back off, Back opens an exit screen instead of finishing.
                    // "AutoDismiss" picks xvb_AutoDiamissActivity, and any other value, empty
                    // included, picks xvb_ThankyouActivity; this activity stays in the stack.
                    if ((AppManage.mysharedpreferences.getString("ExitType", "")).equalsIgnoreCase("AutoDismiss")) {
                        startActivity(new Intent(xvb_StartActivity2.this, xvb_AutoDiamissActivity.class));
                    } else {
                        startActivity(new Intent(xvb_StartActivity2.this, xvb_ThankyouActivity.class));
                    }


                }

            } else if ((AppManage.mysharedpreferences.getString("StartMode", "")).equalsIgnoreCase("2")) {
                // This branch and the six below it make the identical call and differ only in
                // which StartMode string matched.
                AppManage.getInstance(xvb_StartActivity2.this).CloseActivityWithAds(xvb_StartActivity2.this, "true");
            } else if ((AppManage.mysharedpreferences.getString("StartMode", "")).equalsIgnoreCase("3")) {
                AppManage.getInstance(xvb_StartActivity2.this).CloseActivityWithAds(xvb_StartActivity2.this, "true");
            } else if ((AppManage.mysharedpreferences.getString("StartMode", "")).equalsIgnoreCase("4")) {
                AppManage.getInstance(xvb_StartActivity2.this).CloseActivityWithAds(xvb_StartActivity2.this, "true");
            } else if ((AppManage.mysharedpreferences.getString("StartMode", "")).equalsIgnoreCase("5")) {
                AppManage.getInstance(xvb_StartActivity2.this).CloseActivityWithAds(xvb_StartActivity2.this, "true");
            } else if ((AppManage.mysharedpreferences.getString("StartMode", "")).equalsIgnoreCase("6")) {
                AppManage.getInstance(xvb_StartActivity2.this).CloseActivityWithAds(xvb_StartActivity2.this, "true");
            } else if ((AppManage.mysharedpreferences.getString("StartMode", "")).equalsIgnoreCase("1")) {
                AppManage.getInstance(xvb_StartActivity2.this).CloseActivityWithAds(xvb_StartActivity2.this, "true");
            } else if ((AppManage.mysharedpreferences.getString("StartMode", "")).equalsIgnoreCase("8")) {
                AppManage.getInstance(xvb_StartActivity2.this).CloseActivityWithAds(xvb_StartActivity2.this, "true");
            } else {
                super.onBackPressed();
            }

        } else {
            // Without preferences, Back keeps its default handling, which finishes this screen.
            super.onBackPressed();
        }

    }
}
