/*
 * Shows a final screen that can be left only through llYes, which closes the app-open handling and
 * finishes the activities in the task. The other controls hand rate, share, privacy-policy and
 * gift actions to Common.
 */
package com.braririx.poppyguide.myads;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.braririx.poppyguide.R;
import com.pesonal.adsdk.AppOpenManager;
import com.pesonal.adsdk.myActivities.Common;
import com.pesonal.adsdk.myActivities.SingleClickListener;

public class xvb_ThankyouActivity extends AppCompatActivity {

    ImageView llYes;
    private ImageView iv_rate;
    private LinearLayout rlprivacypolicy, rlShare;
    LinearLayout ivGift;

    @Override
    public void onBackPressed() {
        // Back is ignored on this screen; the user leaves via llYes
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.x1_act_thankyou);
        iv_rate = findViewById(R.id.iv_rate);
        llYes = findViewById(R.id.llYes);

        rlprivacypolicy = findViewById(R.id.rlprivacypolicy);
        rlShare = findViewById(R.id.rlShare);
        ivGift = findViewById(R.id.ivGift);

        llYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // CloseAppOpen runs before finishAffinity, the same order used by the double-back
                // exit in xvb_StartActivity8.
                AppOpenManager.CloseAppOpen();
                finishAffinity();
            }
        });
        iv_rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Common.rateApp(xvb_ThankyouActivity.this);
            }
        });

        rlShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Common.shareApp(xvb_ThankyouActivity.this);
            }
        });

        rlprivacypolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Common.privacyPolicy(xvb_ThankyouActivity.this);
            }
        });

        // ivGift is shown only when Common.checkGifViewVisivbleOrNot returns true for this
        // activity.
        if (Common.checkGifViewVisivbleOrNot(this)) {
            ivGift.setVisibility(View.VISIBLE);
        } else {
            ivGift.setVisibility(View.GONE);
        }

        // The listener is attached even when ivGift is GONE; a GONE view receives no clicks, so it
        // only acts when the view is visible.
        ivGift.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View view) {
                Common.showGiftDialog(xvb_ThankyouActivity.this);
            }
        });


    }
}
