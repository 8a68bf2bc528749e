/*
 * Presents a consent screen that leads to MainActivity_Guide_1. onCreate may load an interstitial
 * and show it at once when the launching intent carries my_boolean_key as true. It ties the start
 * button's state to the checkbox and makes the privacy text open a link read from
 * AppManage.mysharedpreferences. Pressing start stores privacyPolicy as false in privacy_pref,
 * launches MainActivity_Guide_1 with my_boolean_key true, and finishes this screen.
 */
package com.braririx.poppyguide.myads;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.braririx.poppyguide.MainActivity_Guide_1;
import com.braririx.poppyguide.R;
import com.pesonal.adsdk.ADS_SplashActivity;
import com.pesonal.adsdk.AppManage;

public class xvb_PrivacyPolicyActivity extends AppCompatActivity {

    private CheckBox cb;
    private Button btn_start;
    /**
     * True only when the launching intent passed my_boolean_key as true; a missing extra leaves it
     * false, so no interstitial is shown on create.
     */
    private boolean showInterAdOnCreate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.x1_activity_privacy_policy);

        // The ad is loaded whenever the switch is on, even when it is not shown here.
        if (ADS_SplashActivity.adModelArrayList != null && ADS_SplashActivity.adModelArrayList.size() > 0) {
            if (ADS_SplashActivity.adModelArrayList.get(0).PrivacyPolicyActivity_ON_OFF_InterAds.equalsIgnoreCase("on")) {
                AppManage.getInstance(this).loadInterstitialAd(this);
                if (getIntent().hasExtra("my_boolean_key")) {
                    showInterAdOnCreate = getIntent().getBooleanExtra("my_boolean_key", false);
                } else {
                    showInterAdOnCreate = false;
                }
                if (showInterAdOnCreate) {
                    AppManage.getInstance(xvb_PrivacyPolicyActivity.this).ShowInterstitialAdsOnCreate(xvb_PrivacyPolicyActivity.this);
                }
            }
        }

        cb = findViewById(R.id.cb);
        btn_start = findViewById(R.id.btn_start);

        // The button starts enabled whatever the checkbox shows; the listener below changes it
        // only once the box is toggled.
        btn_start.setEnabled(true);
        btn_start.setClickable(true);


        cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked restores clicks and full opacity; unchecked disables the button and dims
                // it to half opacity.
                if (isChecked) {
                    btn_start.setClickable(true);
                    btn_start.setEnabled(true);
                    btn_start.setAlpha(1.0f);

                } else {
                    btn_start.setClickable(false);
                    btn_start.setEnabled(false);
                    btn_start.setAlpha(.5f);
                }
            }
        });

        String text = "Privacy Policy";
        SpannableString span = new SpannableString(text);
        // In "Privacy Policy", lastIndexOf("Privacy") is 0 and the length is 14, so both spans
        // cover the whole text.
        span.setSpan(new UnderlineSpan(), text.lastIndexOf("Privacy"), text.length(), 0);
        // 0xff3700b3 is an opaque ARGB color.
        span.setSpan(new ForegroundColorSpan(0xff3700b3), text.lastIndexOf("Privacy"), text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ((TextView) findViewById(R.id.privacy_tv1)).setText(span);

        findViewById(R.id.privacy_tv1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(AppManage.mysharedpreferences.getString("app_privacyPolicyLink", "")));
                    // The activity is started from the application context, which needs
                    // FLAG_ACTIVITY_NEW_TASK to launch an activity.
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getApplicationContext().startActivity(i);
                } catch (Exception e) {
                    Toast.makeText(getApplicationContext(), "please connect internet connection", Toast.LENGTH_SHORT).show();
                }
            }
        });

        btn_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // commit writes synchronously, so the value is stored
                // before the next screen starts.
                SharedPreferences sharedPref = getSharedPreferences("privacy_pref", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPref.edit();
                editor.putBoolean("privacyPolicy", false);
                editor.commit();
                // The next screen gets my_boolean_key set to true, the same key this screen reads
                // for its own interstitial.
                startActivity(new Intent(xvb_PrivacyPolicyActivity.this, MainActivity_Guide_1.class).putExtra("my_boolean_key", true));
                // finish removes this screen, so going back from the guide does not return here.
                finish();
            }
        });
    }
}
