package com.pesonal.adsdk.myActivities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.pesonal.adsdk.ADS_SplashActivity;
import com.pesonal.adsdk.AppManage;

import java.util.Random;

/**
 * The promo ("Qureka") links and the rate, share and privacy policy actions, from the saved
 * config.
 */
public class Common {
    private static final Random random = new Random();

    /** One of the config's comma-separated promo names, picked anew on each call. */
    public static String get_qureka_name() {
        return pick("Qureka_Names");
    }

    /** One of the config's comma-separated promo GIF links, picked anew on each call. */
    public static String get_qureka_GIF() {
        return pick("Qureka_GIFs");
    }

    private static String pick(String key) {
        String[] items = AppManage.mysharedpreferences.getString(key, "").split(",");
        return items[random.nextInt(items.length)].trim();
    }

    public static void fun_qureka(Activity activity) {
        openLink(activity, AppManage.mysharedpreferences.getString("Qureka_Link", ""));
    }

    public static void rateApp(Activity activity) {
        openLink(activity, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
    }

    public static void shareApp(Activity activity) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        activity.startActivity(Intent.createChooser(share, "Share via"));
    }

    public static void privacyPolicy(Activity activity) {
        openLink(activity, AppManage.mysharedpreferences.getString("app_privacyPolicyLink", ""));
    }

    /** The gift follows the config's promo flag. */
    public static boolean checkGifViewVisivbleOrNot(Context context) {
        return ADS_SplashActivity.qureka_flag;
    }

    public static void showGiftDialog(final Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("A gift for you")
                .setMessage(get_qureka_name())
                .setPositiveButton("Open", (dialog, which) -> fun_qureka(activity))
                .setNegativeButton("Close", null)
                .show();
    }

    private static void openLink(Activity activity, String link) {
        try {
            if (!link.isEmpty()) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
                return;
            }
        } catch (ActivityNotFoundException e) {
            // no app can open the link
        }
        Toast.makeText(activity, "The link can't be opened", Toast.LENGTH_SHORT).show();
    }
}
