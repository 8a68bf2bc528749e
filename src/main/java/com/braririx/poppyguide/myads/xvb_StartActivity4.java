/*
 * Builds a start screen whose ads, texts and promo buttons follow the first entry of
 * ADS_SplashActivity.adModelArrayList and the values stored in AppManage.mysharedpreferences.
 * onCreate binds the views, loads an interstitial, and fills in texts, colors and GIFs. Native and
 * banner ads are shown from onCreate or from onResume, depending on the stored load place.
 * onResume also sets the visibility of the Qureka button and GIF row, so those follow the current
 * flags each time the screen returns. initView wires the start button to xvb_StartActivity5 and
 * the share and Qureka views to Common helpers, and onBackPressed picks an exit path from the
 * stored StartMode.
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

public class xvb_StartActivity4 extends AppCompatActivity {

    private LinearLayout ll_start;

    /**
     * The Qureka button and its three GIF tiles all trigger the same Common.fun_qureka action, and
     * onResume shows or hides the row holding the tiles as a whole.
     */
    private RelativeLayout ll_qureka1;
    private RelativeLayout rl_GIF_Qureka1;
    private RelativeLayout rl_GIF_Qureka2;
    private RelativeLayout rl_GIF_Qureka3;
    private LinearLayout ll_GIF_Qureka_Row;

    private RelativeLayout rl_internet;

    private TextView txt_start;
    private TextView txt_qureka1;

    private GifImageView iv_GIF_1;
    private GifImageView iv_GIF_2;
    private GifImageView iv_GIF_3;

    private TextView txt_appname;
    private TextView txt_appdetail;

    /**
     * Set in onCreate from the launching intent's my_boolean_key extra, and read only while the
     * interstitial toggle is on.
     */
    private boolean showInterAdOnCreate;

    /**
     * The first back press in StartMode 5 with DoubleBackToExit on sets this flag, and a
     * main-thread callback clears it 2000 ms later; a second press while it is still true exits.
     */
    boolean doubleBackToExitPressedOnce = false;

    @Override
    protected void onResume() {
        super.onResume();

        // Ads are shown here only when the stored load place equals onResume, ignoring case. The
        // empty-string default never matches, so a missing key shows nothing here. Because
        // onResume runs on every return to the screen, showNative and showBanner are called again
        // each time.
        if (AppManage.mysharedpreferences != null) {
            if (AppManage.mysharedpreferences.getString("NativeAdLoadPlace", "").equalsIgnoreCase("onResume")) {
                if (ADS_SplashActivity.adModelArrayList != null && ADS_SplashActivity.adModelArrayList.size() > 0) {
                    if (ADS_SplashActivity.adModelArrayList.get(0).StartActivity4_ON_OFF_NativeAds.equalsIgnoreCase("on")) {

                        AppManage.getInstance(this).showNative(findViewById(R.id.native_container), AppManage.ADMOB_N[0], AppManage.FACEBOOK_N[0]);

                    }
                }

            }
            if (AppManage.mysharedpreferences.getString("BannerAdLoadPlace", "").equalsIgnoreCase("onResume")) {
                if (ADS_SplashActivity.adModelArrayList != null && ADS_SplashActivity.adModelArrayList.size() > 0) {
                    if (ADS_SplashActivity.adModelArrayList.get(0).StartActivity4_ON_OFF_BannerAds.equalsIgnoreCase("on")) {

                        AppManage.getInstance(this).showBanner(findViewById(R.id.banner_container), AppManage.ADMOB_B[0], AppManage.FACEBOOK_B[0]);

                    }
                }

            }
        }

        // Both Qureka views need the global qureka_flag plus their own model toggle. When the
        // model list is null or empty, neither visibility is touched and the layout defaults stay.
        if (ADS_SplashActivity.adModelArrayList != null && ADS_SplashActivity.adModelArrayList.size() > 0) {
            if (ADS_SplashActivity.qureka_flag && ADS_SplashActivity.adModelArrayList.get(0).Activity4_Qureka_btn_ON_OFF.equalsIgnoreCase("on")) {
                ll_qureka1.setVisibility(View.VISIBLE);
            } else {
                ll_qureka1.setVisibility(View.GONE);
            }

            if (ADS_SplashActivity.qureka_flag && ADS_SplashActivity.adModelArrayList.get(0).Activity4_Qureka_GIF_ON_OFF.equalsIgnoreCase("on")) {
                ll_GIF_Qureka_Row.setVisibility(View.VISIBLE);
            } else {
                ll_GIF_Qureka_Row.setVisibility(View.GONE);
            }

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start4);

        // All views are looked up before any setup below, because the text, color and GIF code and
        // initView all use these fields.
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

            // The interstitial is loaded whenever the toggle is on, but it is shown at once only
            // when the launching intent carried my_boolean_key as true. Opening this screen
            // without that extra only preloads it.
            if (ADS_SplashActivity.adModelArrayList.get(0).StartActivity4_ON_OFF_InterAds.equalsIgnoreCase("on")) {
                AppManage.getInstance(this).loadInterstitialAd(this);
                if (getIntent().hasExtra("my_boolean_key")) {
                    showInterAdOnCreate = getIntent().getBooleanExtra("my_boolean_key", false);
                } else {
                    showInterAdOnCreate = false;
                }
                if (showInterAdOnCreate) {
                    AppManage.getInstance(this).ShowInterstitialAdsOnCreate(this);
                }
            }

            // These checks mirror the onResume checks for the onCreate load place, so for a given
            // preference value each ad is shown from one of the two callbacks, never from both.
            if (AppManage.mysharedpreferences != null) {
                if (AppManage.mysharedpreferences.getString("NativeAdLoadPlace", "").equalsIgnoreCase("onCreate")) {
                    if (ADS_SplashActivity.adModelArrayList.get(0).StartActivity4_ON_OFF_NativeAds.equalsIgnoreCase("on")) {

                        AppManage.getInstance(this).showNative(findViewById(R.id.native_container), AppManage.ADMOB_N[0], AppManage.FACEBOOK_N[0]);

                    }
                }
                if (AppManage.mysharedpreferences.getString("BannerAdLoadPlace", "").equalsIgnoreCase("onCreate")) {
                    if (ADS_SplashActivity.adModelArrayList.get(0).StartActivity4_ON_OFF_BannerAds.equalsIgnoreCase("on")) {

                        AppManage.getInstance(this).showBanner(findViewById(R.id.banner_container), AppManage.ADMOB_B[0], AppManage.FACEBOOK_B[0]);

                    }
                }
            }

            // Each model text replaces the layout's text only when it is non-empty; an empty
            // string keeps the default.
            if (!ADS_SplashActivity.adModelArrayList.get(0).App_Name_text.isEmpty()) {
                txt_appname.setText(ADS_SplashActivity.adModelArrayList.get(0).App_Name_text);
            }
            if (!ADS_SplashActivity.adModelArrayList.get(0).App_Detail_text.isEmpty()) {
                txt_appdetail.setText(ADS_SplashActivity.adModelArrayList.get(0).App_Detail_text);
            }
            if (!ADS_SplashActivity.adModelArrayList.get(0).Activity4_Start_btn_text.isEmpty()) {
                txt_start.setText(ADS_SplashActivity.adModelArrayList.get(0).Activity4_Start_btn_text);
            }
        }

        // These customisations read mysharedpreferences independently of the model list, so they
        // still apply when the list is empty.
        if (AppManage.mysharedpreferences != null) {
            if (!AppManage.mysharedpreferences.getString("Qureka_Names", "").isEmpty()) {
                txt_qureka1.setText(Common.get_qureka_name());
            }

            // The stored value goes straight to Color.parseColor, which accepts forms such as
            // #RRGGBB or #AARRGGBB and throws IllegalArgumentException for anything else.
            if (!AppManage.mysharedpreferences.getString("Qureka_btn_bg_color", "").isEmpty()) {
                ll_qureka1.setBackgroundColor(Color.parseColor(AppManage.mysharedpreferences.getString("Qureka_btn_bg_color", "")));
            }

            if (!AppManage.mysharedpreferences.getString("Qureka_btn_txt_color", "").isEmpty()) {
                txt_qureka1.setTextColor(Color.parseColor(AppManage.mysharedpreferences.getString("Qureka_btn_txt_color", "")));

            }

            if (!AppManage.mysharedpreferences.getString("Qureka_GIFs", "").isEmpty()) {

                // Each GIF view takes the result of its own Common.get_qureka_GIF call, parsed as
                // a Uri and loaded by Glide bound to this activity's lifecycle.
                Glide.with(this)
                        .load(Uri.parse(Common.get_qureka_GIF()))
                        .into(iv_GIF_1);

                Glide.with(this)
                        .load(Uri.parse(Common.get_qureka_GIF()))
                        .into(iv_GIF_2);

                Glide.with(this)
                        .load(Uri.parse(Common.get_qureka_GIF()))
                        .into(iv_GIF_3);

            }
        }

        initView();

    }

    private void initView() {

        ll_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes my_boolean_key as true, the same extra this activity reads in onCreate,
                // and suppresses the transition animation.
                Intent intent = new Intent(xvb_StartActivity4.this, xvb_StartActivity5.class).putExtra("my_boolean_key", true);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(intent);
            }
        });

        // The share view is looked up locally because it is needed only for its listener.
        ImageView ll_share = findViewById(R.id.ll_share);
        ll_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Common.shareApp(xvb_StartActivity4.this);
            }
        });

        ll_qureka1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.fun_qureka(xvb_StartActivity4.this);
            }
        });

        // All three GIF tiles behave exactly like the Qureka button.
        rl_GIF_Qureka1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.fun_qureka(xvb_StartActivity4.this);
            }
        });

        rl_GIF_Qureka2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.fun_qureka(xvb_StartActivity4.this);
            }
        });

        rl_GIF_Qureka3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.fun_qureka(xvb_StartActivity4.this);
            }
        });

    }

    /**
     * Without loaded preferences, or with a StartMode outside "1" to "8", the back press goes to
     * super.onBackPressed.
     */
    @Override
    public void onBackPressed() {

        if (AppManage.mysharedpreferences != null) {
            // StartMode 5 is the only mode with its own back handling; each of the values 1 to 4
            // and 6 to 8 calls CloseActivityWithAds with "true".
            if (AppManage.mysharedpreferences.getString("StartMode", "").equalsIgnoreCase("5")) {
                if (AppManage.mysharedpreferences.getString("DoubleBackToExit", "").equalsIgnoreCase("on")) {
                    // Example: a press at 0 s sets the flag and shows the toast. A press at 1.5 s
                    // then calls CloseAppOpen and finishes this activity along with the activities
                    // below it in the task that share its affinity. A press at 2.5 s instead finds
                    // the flag cleared and only sets it again.
                    if (doubleBackToExitPressedOnce) {
                        AppOpenManager.CloseAppOpen();
                        finishAffinity();
                        return;
                    }
                    this.doubleBackToExitPressedOnce = true;
                    Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
                    // The reset is posted to the main looper, so it runs on the UI thread 2000 ms
                    // after the press that set the flag.
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            doubleBackToExitPressedOnce = false;
                        }
                    }, 2000);
                } else {
                    // Without double-back, a press opens an exit screen chosen by ExitType:
                    // AutoDismiss opens the auto-dismiss screen, and any other value opens the
                    // thank-you screen. Neither finish nor super is called, so this activity stays
                    // in the back stack beneath that screen.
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
            } else if (AppManage.mysharedpreferences.getString("StartMode", "").equalsIgnoreCase("1")) {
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
