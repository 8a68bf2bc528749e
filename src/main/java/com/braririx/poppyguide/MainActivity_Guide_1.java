/*
 * Lists six guide entries, and each one opens MainActivity_Guide_2 with its own string resource.
 * Ads and promo views around the list are switched by stored settings and by the first entry of
 * ADS_SplashActivity.adModelArrayList. onCreate binds the views, may load and show an
 * interstitial, and styles the promo buttons and GIFs from values in
 * AppManage.mysharedpreferences. onResume then sets promo visibility each time the screen returns.
 * The stored NativeAdLoadPlace and BannerAdLoadPlace values decide whether native and banner ads
 * are requested in onCreate or in onResume. onBackPressed routes leaving the screen through
 * StartMode, a two-press confirm or an exit screen.
 */
package com.braririx.poppyguide;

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

import com.braririx.poppyguide.myads.xvb_AutoDiamissActivity;
import com.braririx.poppyguide.myads.xvb_ThankyouActivity;
import com.bumptech.glide.Glide;
import com.pesonal.adsdk.ADS_SplashActivity;
import com.pesonal.adsdk.AppManage;
import com.pesonal.adsdk.AppOpenManager;
import com.pesonal.adsdk.myActivities.Common;

import pl.droidsonroids.gif.GifImageView;

/**
 * Keeps only view references, the six guide texts and the back-press flag; each ad and promo
 * decision reads shared static state when it runs.
 */
public class MainActivity_Guide_1 extends AppCompatActivity {
    /**
     * Back control in the layout; tapping it follows the same routing as the system back key.
     */
    private LinearLayout ll_back;
    /**
     * Six guide buttons, paired by number with the six guide strings in the next field.
     */
    private TextView btn_guide1,btn_guide2,btn_guide3,btn_guide4,btn_guide5,btn_guide6;
    /**
     * Texts from the string resources text1 to text6, read once in onCreate and sent as the bb4
     * extra.
     */
    private String guide1,guide2,guide3,guide4,guide5,guide6;

    /**
     * True only during the delay window after a first back press while DoubleBackToExit is on; a
     * second press inside that window exits.
     */
    boolean doubleBackToExitPressedOnce = false;
    /**
     * Two promo button rows: onResume sets their visibility and onCreate sets their colors.
     */
    private RelativeLayout ll_qureka1,ll_qureka2;
    /**
     * Row holding the three GIF tiles, shown or hidden as one unit in onResume.
     */
    private LinearLayout ll_GIF_Qureka_Row;
    /**
     * Clickable tiles around the GIF views; each tap runs the same promo action as the button
     * rows.
     */
    private RelativeLayout rl_GIF_Qureka1,rl_GIF_Qureka2,rl_GIF_Qureka3;
    /**
     * Labels of the two button rows, filled only when the stored name list is non-empty.
     */
    private TextView txt_qureka1,txt_qureka2;
    /**
     * GIF targets that Glide fills in onCreate from URIs returned by Common.
     */
    private GifImageView iv_GIF_1,iv_GIF_2,iv_GIF_3;


    @Override
    protected void onResume() {
        super.onResume();
        // Without stored settings no native or banner ad is requested here, but the promo
        // visibility block below still runs.
        if (AppManage.mysharedpreferences != null) {
            if (AppManage.mysharedpreferences.getString("NativeAdLoadPlace", "").equalsIgnoreCase("onResume")) {
                if (ADS_SplashActivity.adModelArrayList != null) {
                    if (ADS_SplashActivity.adModelArrayList.size() > 0) {
                        // Each ad slot has its own switch in the first config entry, compared to
                        // on without regard to case.
                        if (ADS_SplashActivity.adModelArrayList.get(0).MainActivity_Guide_1_ON_OFF_NativeAds.equalsIgnoreCase("on")) {
                            // Both native slots use index 0 of the native id arrays; only the
                            // target container differs.
                            AppManage.getInstance(MainActivity_Guide_1.this).showNative(findViewById(R.id.native_container), AppManage.ADMOB_N[0], AppManage.FACEBOOK_N[0]);
                        }
                    }
                }
            }
            if (AppManage.mysharedpreferences.getString("NativeAdLoadPlace", "").equalsIgnoreCase("onResume")) {
                if (ADS_SplashActivity.adModelArrayList != null) {
                    if (ADS_SplashActivity.adModelArrayList.size() > 0) {
                        if (ADS_SplashActivity.adModelArrayList.get(0).MainActivity_Guide_1_ON_OFF_NativeAds2.equalsIgnoreCase("on")) {
                            AppManage.getInstance(MainActivity_Guide_1.this).showNative(findViewById(R.id.native_container2), AppManage.ADMOB_N[0], AppManage.FACEBOOK_N[0]);
                        }
                    }
                }
            }
            if (AppManage.mysharedpreferences.getString("BannerAdLoadPlace", "").equalsIgnoreCase("onResume")) {
                if (ADS_SplashActivity.adModelArrayList != null) {
                    if (ADS_SplashActivity.adModelArrayList.size() > 0) {
                        if (ADS_SplashActivity.adModelArrayList.get(0).MainActivity_Guide_1_ON_OFF_BannerAds.equalsIgnoreCase("on")) {
                            AppManage.getInstance(MainActivity_Guide_1.this).showBanner(findViewById(R.id.banner_container), AppManage.ADMOB_B[0], AppManage.FACEBOOK_B[0]);
                        }
                    }
                }
            }
        }
        // If the config list is null or empty, the promo views keep the visibility the layout gave
        // them.
        if (ADS_SplashActivity.adModelArrayList != null) {
            if (ADS_SplashActivity.adModelArrayList.size() > 0) {
                // The buttons show only when both the global qureka_flag and this screen's button
                // switch are on. Example: with the flag true and the switch set to "On", the
                // case-insensitive match makes both rows VISIBLE; with the flag false, both rows
                // are hidden whatever the switch holds.
                if (ADS_SplashActivity.qureka_flag) {
                    if (ADS_SplashActivity.adModelArrayList.get(0).MainActivity_Guide_1_Qureka_btn_ON_OFF.equalsIgnoreCase("on")) {
                        ll_qureka1.setVisibility(View.VISIBLE);
                        ll_qureka2.setVisibility(View.VISIBLE);
                    } else {
                        ll_qureka1.setVisibility(View.GONE);
                        ll_qureka2.setVisibility(View.GONE);
                    }
                } else {
                    ll_qureka1.setVisibility(View.GONE);
                    ll_qureka2.setVisibility(View.GONE);
                }
                // Same two-level gate for the GIF row, using its own separate GIF switch.
                if (ADS_SplashActivity.qureka_flag) {
                    if (ADS_SplashActivity.adModelArrayList.get(0).MainActivity_Guide_1_Qureka_GIF_ON_OFF.equalsIgnoreCase("on")) {
                        ll_GIF_Qureka_Row.setVisibility(View.VISIBLE);
                    } else {
                        ll_GIF_Qureka_Row.setVisibility(View.GONE);
                    }
                } else {
                    ll_GIF_Qureka_Row.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.j_activity_main_guide_1);

        ll_qureka1=findViewById(R.id.ll_qureka1);
        ll_qureka2=findViewById(R.id.ll_qureka2);
        ll_GIF_Qureka_Row=findViewById(R.id.ll_GIF_Qureka_Row);
        rl_GIF_Qureka1=findViewById(R.id.rl_GIF_Qureka1);
        rl_GIF_Qureka2=findViewById(R.id.rl_GIF_Qureka2);
        rl_GIF_Qureka3=findViewById(R.id.rl_GIF_Qureka3);
        txt_qureka1=findViewById(R.id.txt_qureka1);
        txt_qureka2=findViewById(R.id.txt_qureka2);
        iv_GIF_1=findViewById(R.id.iv_GIF_1);
        iv_GIF_2=findViewById(R.id.iv_GIF_2);
        iv_GIF_3=findViewById(R.id.iv_GIF_3);

        if (ADS_SplashActivity.adModelArrayList != null) {
            if (ADS_SplashActivity.adModelArrayList.size() > 0) {
                // This screen's InterAds switch gates both calls: the interstitial is loaded and
                // then shown on create at once.
                if (ADS_SplashActivity.adModelArrayList.get(0).MainActivity_Guide_1_ON_OFF_InterAds.equalsIgnoreCase("on")) {
                    AppManage.getInstance(MainActivity_Guide_1.this).loadInterstitialAd(MainActivity_Guide_1.this);
                    AppManage.getInstance(MainActivity_Guide_1.this).ShowInterstitialAdsOnCreate(MainActivity_Guide_1.this);
                }
                // These branches mirror onResume but fire only for the onCreate place value, so
                // each ad is requested once per creation. Example: with NativeAdLoadPlace set to
                // "onCreate", this block runs and the matching block in onResume is skipped.
                if (AppManage.mysharedpreferences != null) {
                    if (AppManage.mysharedpreferences.getString("NativeAdLoadPlace", "").equalsIgnoreCase("onCreate")) {
                        if (ADS_SplashActivity.adModelArrayList.get(0).MainActivity_Guide_1_ON_OFF_NativeAds.equalsIgnoreCase("on")) {
                            AppManage.getInstance(MainActivity_Guide_1.this).showNative(findViewById(R.id.native_container), AppManage.ADMOB_N[0], AppManage.FACEBOOK_N[0]);

                        }
                    }
                    if (AppManage.mysharedpreferences.getString("NativeAdLoadPlace", "").equalsIgnoreCase("onCreate")) {

                        if (ADS_SplashActivity.adModelArrayList.get(0).MainActivity_Guide_1_ON_OFF_NativeAds2.equalsIgnoreCase("on")) {
                            AppManage.getInstance(MainActivity_Guide_1.this).showNative(findViewById(R.id.native_container2), AppManage.ADMOB_N[0], AppManage.FACEBOOK_N[0]);

                        }
                    }
                    if (AppManage.mysharedpreferences.getString("BannerAdLoadPlace", "").equalsIgnoreCase("onCreate")) {
                        if (ADS_SplashActivity.adModelArrayList.get(0).MainActivity_Guide_1_ON_OFF_BannerAds.equalsIgnoreCase("on")) {
                            AppManage.getInstance(MainActivity_Guide_1.this).showBanner(findViewById(R.id.banner_container), AppManage.ADMOB_B[0], AppManage.FACEBOOK_B[0]);

                        }
                    }
                }

            }
        }

        // Each promo style key is checked for a non-empty value before use, so a missing key
        // leaves the layout's default text, color or image in place.
        if (AppManage.mysharedpreferences != null) {
            if (!(AppManage.mysharedpreferences.getString("Qureka_Names", "")).isEmpty()) {
                txt_qureka1.setText(Common.get_qureka_name());
                txt_qureka2.setText(Common.get_qureka_name());
            }
            // The stored color has to be in a form Color.parseColor accepts, such as #RRGGBB or
            // #AARRGGBB.
            if (!(AppManage.mysharedpreferences.getString("Qureka_btn_bg_color", "")).isEmpty()) {
                ll_qureka1.setBackgroundColor(Color.parseColor(AppManage.mysharedpreferences.getString("Qureka_btn_bg_color", "")));
                ll_qureka2.setBackgroundColor(Color.parseColor(AppManage.mysharedpreferences.getString("Qureka_btn_bg_color", "")));
            }
            if (!(AppManage.mysharedpreferences.getString("Qureka_btn_txt_color", "")).isEmpty()) {
                txt_qureka1.setTextColor(Color.parseColor(AppManage.mysharedpreferences.getString("Qureka_btn_txt_color", "")));
                txt_qureka2.setTextColor(Color.parseColor(AppManage.mysharedpreferences.getString("Qureka_btn_txt_color", "")));
            }
            // Common.get_qureka_GIF is called once per view, so each view gets whatever URI that
            // call returns at that moment.
            if (!(AppManage.mysharedpreferences.getString("Qureka_GIFs", "")).isEmpty()) {
                Glide.with(this).load(Uri.parse(Common.get_qureka_GIF())).into(iv_GIF_1);
                Glide.with(this).load(Uri.parse(Common.get_qureka_GIF())).into(iv_GIF_2);
                Glide.with(this).load(Uri.parse(Common.get_qureka_GIF())).into(iv_GIF_3);
            }
        }

        // The guide button and text at the same number are paired, and that pairing decides which
        // guide text each button opens.
        btn_guide1=findViewById(R.id.btn_guide1);
        btn_guide2=findViewById(R.id.btn_guide2);
        btn_guide3=findViewById(R.id.btn_guide3);
        btn_guide4=findViewById(R.id.btn_guide4);
        btn_guide5=findViewById(R.id.btn_guide5);
        btn_guide6=findViewById(R.id.btn_guide6);
        ll_back=findViewById(R.id.ll_back);
        guide1=getResources().getString(R.string.text1);
        guide2=getResources().getString(R.string.text2);
        guide3=getResources().getString(R.string.text3);
        guide4=getResources().getString(R.string.text4);
        guide5=getResources().getString(R.string.text5);
        guide6=getResources().getString(R.string.text6);

        // Sends the on-screen back control through onBackPressed so it follows the same StartMode
        // and exit rules.
        ll_back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Each guide button starts MainActivity_Guide_2 with its text under the key bb4, so any
        // reader of that extra must use the same key. This activity stays on the back stack
        // underneath.
        btn_guide1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity_Guide_1.this, MainActivity_Guide_2.class);
                intent.putExtra("bb4",guide1);
                startActivity(intent);
            }
        });
        btn_guide2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity_Guide_1.this, MainActivity_Guide_2.class);
                intent.putExtra("bb4",guide2);
                startActivity(intent);
            }
        });
        btn_guide3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity_Guide_1.this, MainActivity_Guide_2.class);
                intent.putExtra("bb4",guide3);
                startActivity(intent);
            }
        });
        btn_guide4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity_Guide_1.this, MainActivity_Guide_2.class);
                intent.putExtra("bb4",guide4);
                startActivity(intent);
            }
        });
        btn_guide5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity_Guide_1.this, MainActivity_Guide_2.class);
                intent.putExtra("bb4",guide5);
                startActivity(intent);
            }
        });
        btn_guide6.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity_Guide_1.this, MainActivity_Guide_2.class);
                intent.putExtra("bb4",guide6);
                startActivity(intent);
            }
        });

        // All five promo views share one action, Common.fun_qureka, with this activity as the
        // context.
        ll_qureka1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Common.fun_qureka(MainActivity_Guide_1.this);
            }
        });
        ll_qureka2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Common.fun_qureka(MainActivity_Guide_1.this);
            }
        });
        rl_GIF_Qureka1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Common.fun_qureka(MainActivity_Guide_1.this);
            }
        });
        rl_GIF_Qureka2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Common.fun_qureka(MainActivity_Guide_1.this);
            }
        });
        rl_GIF_Qureka3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Common.fun_qureka(MainActivity_Guide_1.this);
            }
        });

    }

    /**
     * Calls super.onBackPressed only when mysharedpreferences is null.
     */
    @Override
    public void onBackPressed() {

        // StartMode values 1 through 8 each lead to the same CloseActivityWithAds call. Any other
        // value, including a missing key read as empty, falls through to the exit choice.
        if (AppManage.mysharedpreferences != null) {


            if (AppManage.mysharedpreferences.getString("StartMode", "").equalsIgnoreCase("1")) {
                AppManage.getInstance(MainActivity_Guide_1.this).CloseActivityWithAds(MainActivity_Guide_1.this, "true");
            } else if (AppManage.mysharedpreferences.getString("StartMode", "").equalsIgnoreCase("2")) {
                AppManage.getInstance(MainActivity_Guide_1.this).CloseActivityWithAds(MainActivity_Guide_1.this, "true");
            } else if (AppManage.mysharedpreferences.getString("StartMode", "").equalsIgnoreCase("3")) {
                AppManage.getInstance(MainActivity_Guide_1.this).CloseActivityWithAds(MainActivity_Guide_1.this, "true");
            } else if (AppManage.mysharedpreferences.getString("StartMode", "").equalsIgnoreCase("4")) {
                AppManage.getInstance(MainActivity_Guide_1.this).CloseActivityWithAds(MainActivity_Guide_1.this, "true");
            } else if (AppManage.mysharedpreferences.getString("StartMode", "").equalsIgnoreCase("5")) {
                AppManage.getInstance(MainActivity_Guide_1.this).CloseActivityWithAds(MainActivity_Guide_1.this, "true");
            } else if (AppManage.mysharedpreferences.getString("StartMode", "").equalsIgnoreCase("6")) {
                AppManage.getInstance(MainActivity_Guide_1.this).CloseActivityWithAds(MainActivity_Guide_1.this, "true");
            } else if (AppManage.mysharedpreferences.getString("StartMode", "").equalsIgnoreCase("7")) {
                AppManage.getInstance(MainActivity_Guide_1.this).CloseActivityWithAds(MainActivity_Guide_1.this, "true");
            } else if (AppManage.mysharedpreferences.getString("StartMode", "").equalsIgnoreCase("8")) {
                AppManage.getInstance(MainActivity_Guide_1.this).CloseActivityWithAds(MainActivity_Guide_1.this, "true");
            } else {

                // With DoubleBackToExit on, exiting takes two presses within the delay. Example: a
                // press at 0 ms sets the flag and shows the toast; a press at 1500 ms finds the
                // flag true and exits; a press at 2500 ms finds it cleared and starts over.
                if (AppManage.mysharedpreferences.getString("DoubleBackToExit", "").equalsIgnoreCase("on")) {
                    if (doubleBackToExitPressedOnce) {
                        // Closes the app-open handler, then finishAffinity finishes this activity
                        // and those below it in the task that share its affinity.
                        AppOpenManager.CloseAppOpen();
                        finishAffinity();
                        // Returning here stops the flag and toast below from running after the
                        // finish.
                        return;
                    }

                    doubleBackToExitPressedOnce = true;
                    Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
                    // Reset the double-back flag after two seconds
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override

                        public void run() {
                            // Runs on the main looper, the same thread that handles back presses,
                            // so the flag is read and written on one thread.
                            doubleBackToExitPressedOnce = false;
                        }
                    }, 2000);


                } else {
                    // Any ExitType other than AutoDismiss, empty included, opens the thank-you
                    // screen; this activity itself is not finished here.
                    if (AppManage.mysharedpreferences.getString("ExitType", "").equalsIgnoreCase("AutoDismiss")) {
                        startActivity(new Intent(this, xvb_AutoDiamissActivity.class));
                    } else {
                        startActivity(new Intent(this, xvb_ThankyouActivity.class));
                    }

                }
            }
        } else {
            super.onBackPressed();
        }

    }
}
