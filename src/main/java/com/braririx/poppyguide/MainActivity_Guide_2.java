/*
 * Shows one guide screen whose title comes from the launching intent, surrounded by remotely
 * switched ads and promotional tiles. onCreate binds the views, may load and show an interstitial,
 * places native and banner ads when the stored placement setting says onCreate, and styles the
 * ll_qureka1 button and three GIF tiles from values in AppManage.mysharedpreferences. onResume
 * places the same ads when the placement says onResume and sets the visibility of the promo button
 * and GIF row. The on/off switches are read from the first element of
 * ADS_SplashActivity.adModelArrayList, and every promo click and back action hands control to
 * Common or AppManage.
 */
package com.braririx.poppyguide;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.pesonal.adsdk.ADS_SplashActivity;
import com.pesonal.adsdk.AppManage;
import com.pesonal.adsdk.myActivities.Common;

import pl.droidsonroids.gif.GifImageView;

public class MainActivity_Guide_2 extends AppCompatActivity {
    LinearLayout qureka1, qureka2;
    private LinearLayout ll_back;
    TextView titleView;
    /**
     * Promo button whose visibility is set in onResume and whose colors are set in onCreate.
     */
    private RelativeLayout ll_qureka1;
    private LinearLayout ll_GIF_Qureka_Row;
    /**
     * Three tappable GIF tiles inside ll_GIF_Qureka_Row, all wired to the same action.
     */
    private RelativeLayout rl_GIF_Qureka1, rl_GIF_Qureka2, rl_GIF_Qureka3;
    private TextView txt_qureka1;
    private GifImageView iv_GIF_1, iv_GIF_2, iv_GIF_3;


    /**
     * Runs after onCreate on first start and again on every return to the screen, so these checks
     * are re-evaluated each time.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (AppManage.mysharedpreferences != null) {
            // A placement value of onResume means the native ad is requested again on each resume;
            // any other value leaves it to onCreate or skips it.
            if (AppManage.mysharedpreferences.getString("NativeAdLoadPlace", "").equalsIgnoreCase("onResume")) {
                // The null and size checks must come first because get(0) throws on an empty list;
                // only element 0 carries the switches.
                if (ADS_SplashActivity.adModelArrayList != null && ADS_SplashActivity.adModelArrayList.size() > 0 && ADS_SplashActivity.adModelArrayList.get(0).MainActivity_Guide_2_ON_OFF_NativeAds.equalsIgnoreCase("on")) {
                    AppManage.getInstance(this).showNative(findViewById(R.id.native_container), AppManage.ADMOB_N[0], AppManage.FACEBOOK_N[0]);
                }
            }
            if (AppManage.mysharedpreferences.getString("BannerAdLoadPlace", "").equalsIgnoreCase("onResume")) {
                if (ADS_SplashActivity.adModelArrayList != null && ADS_SplashActivity.adModelArrayList.size() > 0 && ADS_SplashActivity.adModelArrayList.get(0).MainActivity_Guide_2_ON_OFF_BannerAds.equalsIgnoreCase("on")) {
                    AppManage.getInstance(this).showBanner(findViewById(R.id.banner_container), AppManage.ADMOB_B[0], AppManage.FACEBOOK_B[0]);
                }
            }
        }

        // Both the static qureka_flag and the per-screen switch must be on to show an element; if
        // no config is loaded, the layout's default visibility stays.
        if (ADS_SplashActivity.adModelArrayList != null && ADS_SplashActivity.adModelArrayList.size() > 0) {

            if (ADS_SplashActivity.qureka_flag && ADS_SplashActivity.adModelArrayList.get(0).MainActivity_Guide_2_Qureka_btn_ON_OFF.equalsIgnoreCase("on")) {
                ll_qureka1.setVisibility(View.VISIBLE);
            } else {
                ll_qureka1.setVisibility(View.GONE);
            }

            if (ADS_SplashActivity.qureka_flag && ADS_SplashActivity.adModelArrayList.get(0).MainActivity_Guide_2_Qureka_GIF_ON_OFF.equalsIgnoreCase("on")) {
                ll_GIF_Qureka_Row.setVisibility(View.VISIBLE);
            } else {
                ll_GIF_Qureka_Row.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Views are bound here so that onResume, which runs afterwards, can use ll_qureka1 and
     * ll_GIF_Qureka_Row.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.j_activity_main_guide_2);
        ll_qureka1 = findViewById(R.id.ll_qureka1);
        ll_GIF_Qureka_Row = findViewById(R.id.ll_GIF_Qureka_Row);
        rl_GIF_Qureka1 = findViewById(R.id.rl_GIF_Qureka1);
        rl_GIF_Qureka2 = findViewById(R.id.rl_GIF_Qureka2);
        rl_GIF_Qureka3 = findViewById(R.id.rl_GIF_Qureka3);
        txt_qureka1 = findViewById(R.id.txt_qureka1);
        iv_GIF_1 = findViewById(R.id.iv_GIF_1);
        iv_GIF_2 = findViewById(R.id.iv_GIF_2);
        iv_GIF_3 = findViewById(R.id.iv_GIF_3);

        if (ADS_SplashActivity.adModelArrayList != null && ADS_SplashActivity.adModelArrayList.size() > 0) {
            if (ADS_SplashActivity.adModelArrayList.get(0).MainActivity_Guide_2_ON_OFF_InterAds.equalsIgnoreCase("on")) {
                AppManage.getInstance(this).loadInterstitialAd(this);
                AppManage.getInstance(this).ShowInterstitialAdsOnCreate(this);
            }
            if (AppManage.mysharedpreferences != null) {
                // Mirrors the onResume branch; because each setting holds one value, a given ad is
                // placed from at most one of the two callbacks.
                if (AppManage.mysharedpreferences.getString("NativeAdLoadPlace", "").equalsIgnoreCase("onCreate")) {
                    if (ADS_SplashActivity.adModelArrayList.get(0).MainActivity_Guide_2_ON_OFF_NativeAds.equalsIgnoreCase("on")) {
                        AppManage.getInstance(this).showNative(findViewById(R.id.native_container), AppManage.ADMOB_N[0], AppManage.FACEBOOK_N[0]);
                    }
                }
                if (AppManage.mysharedpreferences.getString("BannerAdLoadPlace", "").equalsIgnoreCase("onCreate")) {
                    if (ADS_SplashActivity.adModelArrayList.get(0).MainActivity_Guide_2_ON_OFF_BannerAds.equalsIgnoreCase("on")) {
                        AppManage.getInstance(this).showBanner(findViewById(R.id.banner_container), AppManage.ADMOB_B[0], AppManage.FACEBOOK_B[0]);
                    }
                }
            }
        }
        if (AppManage.mysharedpreferences != null) {
            // Each customization applies only when its stored string is non-empty; otherwise the
            // layout's own text, colors and images remain.
            if (!AppManage.mysharedpreferences.getString("Qureka_Names", "").isEmpty()) {
                txt_qureka1.setText(Common.get_qureka_name());
            }
            if (!AppManage.mysharedpreferences.getString("Qureka_btn_bg_color", "").isEmpty()) {
                // The stored value goes through Color.parseColor, which takes forms such as
                // #RRGGBB or #AARRGGBB.
                ll_qureka1.setBackgroundColor(Color.parseColor(AppManage.mysharedpreferences.getString("Qureka_btn_bg_color", "")));
            }
            if (!AppManage.mysharedpreferences.getString("Qureka_btn_txt_color", "").isEmpty()) {
                txt_qureka1.setTextColor(Color.parseColor(AppManage.mysharedpreferences.getString("Qureka_btn_txt_color", "")));
            }
            if (!AppManage.mysharedpreferences.getString("Qureka_GIFs", "").isEmpty()) {
                // Common.get_qureka_GIF is called once per tile, and Glide loads each result
                // asynchronously into its GifImageView.
                Glide.with(this).load(Uri.parse(Common.get_qureka_GIF())).into(iv_GIF_1);
                Glide.with(this).load(Uri.parse(Common.get_qureka_GIF())).into(iv_GIF_2);
                Glide.with(this).load(Uri.parse(Common.get_qureka_GIF())).into(iv_GIF_3);
            }
        }

        ll_back = findViewById(R.id.ll_back);
        titleView = findViewById(R.id.text);
        // The title text is supplied by the launching screen under the extra key bb4.
        titleView.setText(getIntent().getStringExtra("bb4"));

        // The back row calls onBackPressed, so it takes the same exit as the system back key.
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // All four promo targets share one action, Common.fun_qureka, with this activity as its
        // context.
        ll_qureka1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Common.fun_qureka(MainActivity_Guide_2.this);
            }
        });

        rl_GIF_Qureka1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Common.fun_qureka(MainActivity_Guide_2.this);
            }
        });

        rl_GIF_Qureka2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Common.fun_qureka(MainActivity_Guide_2.this);

            }
        });

        rl_GIF_Qureka3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Common.fun_qureka(MainActivity_Guide_2.this);
            }
        });
    }

    /**
     * super is not called, so the screen closes only through AppManage.CloseActivityWithAds.
     */
    @Override
    public void onBackPressed() {
        AppManage.getInstance(this).CloseActivityWithAds(this,"True");
    }
}
