/*
 * Fetches this app's config from a remote server and spreads it over the places the rest of the
 * program reads it. ADSinit runs the steps in order: fetchConfig downloads one JSON object on a
 * worker thread, then saveConfig writes its plain values to the shared preferences and fills the
 * AppManage statics and qureka_flag. After that the listener is called back on the main thread.
 * Any IOException or JSONException on the way, including a missing extra_data object, ends in
 * showRetryDialog instead, and only that dialog's button leads on to onReload.
 */
package com.pesonal.adsdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatActivity;

import com.pesonal.adsdk.myActivities.AdModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Base of the app's splash: loads the app's remote config and keeps what the screens read of it.
 */
public class ADS_SplashActivity extends AppCompatActivity {

    /**
     * Shared by every screen; emptied on the main thread just before onGetExtradata, so whatever
     * the listener adds there starts from an empty list.
     */
    public static ArrayList<AdModel> adModelArrayList = new ArrayList<>();
    /**
     * Copied from the config's qureka_flag, and false when that key is missing;
     * Common.checkGifViewVisivbleOrNot returns it as is.
     */
    public static boolean qureka_flag = false;

    /**
     * Asks the config server for this app's config off the main thread and saves it; then, on the
     * main thread, hands its extra data and the outcome to the listener, or shows a retry message
     * when the server can't be reached or answers an error.
     */
    public void ADSinit(final Activity activity, boolean isPurchased, int versionCode, final getDataListner listner) {
        // Set before the worker thread starts, because saveConfig and the Common helpers read
        // AppManage.mysharedpreferences and would fail on null.
        AppManage.mysharedpreferences = activity.getSharedPreferences(AppManage.PREFS_NAME, Context.MODE_PRIVATE);
        AppManage.isPurchased = isPurchased;
        // Read on the calling thread so that the worker only needs this string, not the activity.
        final String packageName = activity.getPackageName();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Network work must stay off the main thread on Android, so fetching and
                    // saving both run here; if the server answers with a config that has no
                    // extra_data, the preferences and statics are already written when the
                    // exception is thrown.
                    final JSONObject extraData = saveConfig(fetchConfig(packageName));
                    // The callbacks are posted to the UI thread because the listener may touch
                    // views; the clear comes first, then the extra data, and onSuccess last.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            adModelArrayList.clear();
                            listner.onGetExtradata(extraData);
                            listner.onSuccess();
                        }
                    });
                } catch (IOException | JSONException e) {
                    // A failed connection, a non-200 answer, a body that is not JSON or a missing
                    // extra_data all end here.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showRetryDialog(activity, listner);
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * The adsdk.base_url system property, when set, replaces the built-in base URL; the package
     * name is form-encoded, so a space would be sent as "+".
     */
    private static JSONObject fetchConfig(String packageName) throws IOException, JSONException {
        String baseUrl = System.getProperty("adsdk.base_url");
        if (baseUrl == null) {
            baseUrl = BuildConfig.AppsManager_BASE_URL;
        }
        URL url = new URL(baseUrl + "?package_name=" + URLEncoder.encode(packageName, "UTF-8"));
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        try {
            // Any status other than 200 becomes an IOException, so ADSinit shows the retry dialog.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("config server answered " + connection.getResponseCode());
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                // Reads the whole body in chunks of up to 8192 bytes until read returns -1.
                for (int n; (n = in.read(buffer)) != -1; ) {
                    body.write(buffer, 0, n);
                }
            }
            return new JSONObject(body.toString("UTF-8"));
        } finally {
            connection.disconnect();
        }
    }

    /**
     * Saves each plain value of the config under its own name, sets the statics that the app
     * reads, and returns the extra data.
     */
    private static JSONObject saveConfig(JSONObject config) throws JSONException {
        // clear() runs first, so keys that the new config no longer has are dropped from the
        // preferences.
        SharedPreferences.Editor editor = AppManage.mysharedpreferences.edit().clear();
        for (Iterator<String> keys = config.keys(); keys.hasNext(); ) {
            String key = keys.next();
            Object value = config.get(key);
            // Only scalar values are stored, as strings: 5 becomes "5" and true becomes "true",
            // which is why AppManage.checkUpdate parses app_versionCode back into a number.
            if (!(value instanceof JSONObject) && !(value instanceof JSONArray)) {
                editor.putString(key, String.valueOf(value));
            }
        }
        editor.commit();
        AppManage.app_redirectOtherAppStatus = config.optInt("app_redirectOtherAppStatus");
        AppManage.app_updateAppDialogStatus = config.optInt("app_updateAppDialogStatus");
        qureka_flag = config.optBoolean("qureka_flag");
        AppManage.ADMOB_N = adUnits(config, "ADMOB_N");
        AppManage.FACEBOOK_N = adUnits(config, "FACEBOOK_N");
        AppManage.ADMOB_B = adUnits(config, "ADMOB_B");
        AppManage.FACEBOOK_B = adUnits(config, "FACEBOOK_B");
        return config.getJSONObject("extra_data");
    }

    /**
     * A missing key, or a value that is not an array, gives an empty array; for example ["a","b"]
     * becomes {"a","b"}, and non-string elements are kept as their string form.
     */
    private static String[] adUnits(JSONObject config, String key) {
        JSONArray array = config.optJSONArray(key);
        String[] units = new String[array == null ? 0 : array.length()];
        for (int i = 0; i < units.length; i++) {
            units[i] = array.optString(i);
        }
        return units;
    }

    /**
     * The dialog cannot be cancelled, so the user's only way on is Retry, which hands control to
     * the listener's onReload.
     */
    private static void showRetryDialog(Activity activity, final getDataListner listner) {
        new AlertDialog.Builder(activity)
                .setTitle("No connection")
                .setMessage("The app's settings could not be loaded. Check the internet connection and try again.")
                .setCancelable(false)
                .setPositiveButton("Retry", (dialog, which) -> listner.onReload())
                .show();
    }
}
