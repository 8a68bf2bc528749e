/*
 * Runs the launch screen: it records the open-ad marker in AppManage, registers a OneSignal tap
 * handler, then hands control to the ad SDK through ADSinit with a listener whose callbacks decide
 * where the app goes next. onGetExtradata copies a JSON config into an AdModel appended to
 * adModelArrayList, and onSuccess reads the first entry of that list to choose between the privacy
 * policy screen and MainActivity_Guide_1. Before that, onSuccess gives priority to a redirect
 * dialog, then an update dialog, then one of eight start activities picked by a stored start-mode
 * string. OI_flag links the notification handler and onSuccess: once the handler has launched
 * OIActivity, onSuccess opens nothing. The handler is registered before getSDKData runs, so a tap
 * that arrives before onSuccess can still stop the normal routing.
 */
package com.braririx.poppyguide.myads;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.braririx.poppyguide.MainActivity_Guide_1;
import com.braririx.poppyguide.R;
import com.onesignal.OSNotificationAction;
import com.onesignal.OSNotificationOpenedResult;
import com.onesignal.OneSignal;
import com.pesonal.adsdk.ADS_SplashActivity;
import com.pesonal.adsdk.AppManage;
import com.pesonal.adsdk.OIActivity;
import com.pesonal.adsdk.getDataListner;
import com.pesonal.adsdk.myActivities.AdModel;
import com.pesonal.adsdk.myActivities.Const;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Splash activity built on ADS_SplashActivity, whose ADSinit method and adModelArrayList list it
 * uses for loading and storing the remote config.
 */
public class xvb_SplashActivity extends ADS_SplashActivity {

    //check app is purchased or not.
    Boolean IS_PURCHASED = false;


    /**
     * Returns true unless false has been stored under privacyPolicy in the privacy_pref file, so a
     * fresh install or cleared app data counts as a first run. This class only reads the flag and
     * never writes it.
     */
    public boolean isPrivacyPolicyFirstTime() {
        SharedPreferences sharedPreferences = getSharedPreferences("privacy_pref", Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean("privacyPolicy", true);
    }//end of privacy policy first time

    Boolean OI_flag = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The superclass onCreate must run before the layout is set and before ADSinit is called
        // through getSDKData.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.x1_activity_splash);//layout

        //******* Open ads checkers ********/
        AppManage.Strcheckad = "StrOpen";
        OI_flag = false;

        //OneSignal
        {
            // The handler is set before getSDKData so a tap handled before onSuccess can set
            // OI_flag in time. If the tap is handled after onSuccess has already started a screen,
            // the OIActivity launch below still happens, but nothing is undone.
            OneSignal.setNotificationOpenedHandler(
                    new OneSignal.OSNotificationOpenedHandler() {
                        // This fires when a notification is opened by tapping on it.
                        @Override
                        public void notificationOpened(OSNotificationOpenedResult result) {
                            OSNotificationAction.ActionType actionType = result.getAction().getType();
                            // Additional data is null when the notification carries no custom
                            // payload, which is why the null check follows.
                            JSONObject data = result.getNotification().getAdditionalData();
                            String customKey;

                            if (data != null) {
                                // optString with a null fallback returns null when jdkey is
                                // absent, so the next check skips payloads without that key.
                                customKey = data.optString("jdkey", null);
                                if (customKey != null) {
                                    // This is a substring test, so any value containing those four
                                    // letters passes, whether or not it starts with a scheme.
                                    // Values that fail it leave the normal splash flow untouched.
                                    if (customKey.contains("http")) {
                                        // The splash task is removed before OIActivity starts. The
                                        // new activity is not affected because NEW_TASK and
                                        // CLEAR_TASK start it in a task of its own.
                                        finishAndRemoveTask();
                                        // Set from the handler when the notification path has
                                        // taken over the launch, so onSuccess opens no other
                                        // screen. It is reset to false on each onCreate.
                                        OI_flag = true;
                                        Intent i = new Intent(xvb_SplashActivity.this, OIActivity.class);
                                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                        // NO_HISTORY keeps OIActivity out of the back stack once
                                        // the user leaves it. CLEAR_TASK works here only because
                                        // NEW_TASK is also set.
                                        i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        i.putExtra("urlToBeOpened", customKey);
                                        startActivity(i);
                                    }
                                }
                            }
                        }
                    });
        }//end of onesignal


        //call sdk here
        getSDKData();

    }//end of on create


    /**
     * Shows a non-cancelable dialog whose single button opens url with ACTION_VIEW. The install
     * text is hard-coded in this method. The dialog is never dismissed and the splash is not
     * finished, so the user stays on it after returning from the link.
     */
    public void showRedirectDialog(final String url) {


        Dialog dialog = new Dialog(this);
        // With cancelable off, Back and outside taps do not close the dialog, and the click
        // listener does not dismiss it either.
        dialog.setCancelable(false);

        LayoutInflater inflater = getLayoutInflater();
        // The layout is inflated with a null root, so its root layout params are dropped. This is
        // why the window size is set explicitly after show.
        View alertLayout = inflater.inflate(R.layout.installnewappdialog, null);
        dialog.setContentView(alertLayout);
        TextView update = alertLayout.findViewById(R.id.update);
        TextView title = alertLayout.findViewById(R.id.txt_title);
        TextView description = alertLayout.findViewById(R.id.txt_decription);

        update.setText("Install Now");
        title.setText("Install our new app now and enjoy");
        description.setText("We have transferred our server, so install our new app by clicking the button below to enjoy the new features of app.");

        update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only ActivityNotFoundException is caught, for when no installed app handles the
                // URI. Uri.parse does not validate the string, so a malformed value reaches
                // startActivity unchanged.
                try {
                    Uri uri = Uri.parse(url);
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    // no app can open the link

                }
            }
        });


        // Dialog.create exists only from API 21, hence the guard. On older devices show builds the
        // dialog itself.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dialog.create();
        }
        dialog.show();
        // getWindow is called after show, so the window already exists. Width is forced to full
        // screen, height follows the content, and the default frame background is replaced with a
        // transparent one so only the inflated layout draws.
        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    }

    /**
     * Same dialog as showRedirectDialog, built from the same layout and opening url the same way,
     * but with update wording. Its description view is hidden rather than filled.
     */
    public void showUpdateDialog(final String url) {


        Dialog dialog = new Dialog(this);
        dialog.setCancelable(false);

        LayoutInflater inflater = getLayoutInflater();
        View alertLayout = inflater.inflate(R.layout.installnewappdialog, null);
        dialog.setContentView(alertLayout);
        TextView update = alertLayout.findViewById(R.id.update);
        TextView title = alertLayout.findViewById(R.id.txt_title);
        TextView description = alertLayout.findViewById(R.id.txt_decription);

        update.setText("Update Now");
        title.setText("Update our new app now and enjoy");
        description.setText("");
        // GONE, not INVISIBLE, so the empty description takes no space and the title sits directly
        // above the button.
        description.setVisibility(View.GONE);

        update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    Uri uri = Uri.parse(url);
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    // no app can open the link


                }
            }
        });


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dialog.create();
        }
        dialog.show();
        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    }//end of update app dialog

    /**
     * Reads this package's own versionCode, which is passed both to ADSinit and to
     * AppManage.checkUpdate in onSuccess.
     */
    public int getCurrentVersionCode() {

        PackageManager packageManager = this.getPackageManager();

        try {
            return packageManager.getPackageInfo(this.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // A lookup of the app's own package should not fail, but if it does the caller
            // receives 0 instead of an exception.
            return 0;
        }


    }//end of getCurrentversion code

    /**
     * Starts the SDK load with IS_PURCHASED (false as declared) and the current version code. All
     * later routing happens in the listener callbacks, not in this method.
     */
    private void getSDKData() {
        ADSinit(this, IS_PURCHASED, getCurrentVersionCode(), new getDataListner() {
            @Override
            public void onSuccess() {

                //******** SPLASH Ad close ********//
                AppManage.Strcheckad = "StrClosed";

                // A notification link has already taken over the launch.
                if (OI_flag) {
                    // Strcheckad is set to StrClosed before this check, so the closed marker is
                    // recorded even when the notification path has taken over.
                    return;
                }

                /********
                 *          Redirect, update, or open the next screen
                 *          depending on the saved start mode
                 * ********/

                if (AppManage.app_redirectOtherAppStatus == 1) {
                    // Redirect wins over every other branch. The stored app_newPackageName value,
                    // or "" when missing, goes to this listener's own onRedirect, which logs it
                    // and shows the redirect dialog.
                    onRedirect(AppManage.mysharedpreferences.getString("app_newPackageName", ""));
                } else if (AppManage.app_updateAppDialogStatus == 1 && AppManage.checkUpdate(getCurrentVersionCode())) {
                    // The update branch needs both the status flag equal to 1 and checkUpdate
                    // returning true. Because of short-circuit evaluation, checkUpdate is not
                    // called when the flag is not 1. The store listing address is built from this
                    // app's own package name.
                    onUpdate("https://play.google.com/store/apps/details?id=" + getPackageName());

                } else {

                    //******** STARTMODE Start ********//

                    if (Const.getprefvalue(xvb_SplashActivity.this).equalsIgnoreCase("true")) {
                        // When Const.getprefvalue returns "true" in any letter case, the start
                        // mode is read from net_StartMode. Otherwise it is read from StartMode.
                        // Either key defaults to "", which matches no mode below.
                        AppManage.checkStartMode = AppManage.mysharedpreferences.getString("net_StartMode", "");
                    } else {
                        AppManage.checkStartMode = AppManage.mysharedpreferences.getString("StartMode", "");
                    }

                    // The mapping runs in reverse: mode "1" opens xvb_StartActivity8 and mode "8"
                    // opens xvb_StartActivity1. For example, a stored "3" opens
                    // xvb_StartActivity6. Each branch passes my_boolean_key as false and then
                    // finishes the splash.
                    if (AppManage.checkStartMode.equalsIgnoreCase("1")) {
                        startActivity(new Intent(xvb_SplashActivity.this, xvb_StartActivity8.class).putExtra("my_boolean_key", false));
                        finish();
                    } else if (AppManage.checkStartMode.equalsIgnoreCase("2")) {
                        startActivity(new Intent(xvb_SplashActivity.this, xvb_StartActivity7.class).putExtra("my_boolean_key", false));
                        finish();
                    } else if (AppManage.checkStartMode.equalsIgnoreCase("3")) {
                        startActivity(new Intent(xvb_SplashActivity.this, xvb_StartActivity6.class).putExtra("my_boolean_key", false));
                        finish();
                    } else if (AppManage.checkStartMode.equalsIgnoreCase("4")) {
                        startActivity(new Intent(xvb_SplashActivity.this, xvb_StartActivity5.class).putExtra("my_boolean_key", false));
                        finish();
                    } else if (AppManage.checkStartMode.equalsIgnoreCase("5")) {
                        startActivity(new Intent(xvb_SplashActivity.this, xvb_StartActivity4.class).putExtra("my_boolean_key", false));
                        finish();
                    } else if (AppManage.checkStartMode.equalsIgnoreCase("6")) {
                        startActivity(new Intent(xvb_SplashActivity.this, xvb_StartActivity3.class).putExtra("my_boolean_key", false));
                        finish();
                    } else if (AppManage.checkStartMode.equalsIgnoreCase("7")) {
                        startActivity(new Intent(xvb_SplashActivity.this, xvb_StartActivity2.class).putExtra("my_boolean_key", false));
                        finish();
                    } else if (AppManage.checkStartMode.equalsIgnoreCase("8")) {
                        startActivity(new Intent(xvb_SplashActivity.this, xvb_StartActivity1.class).putExtra("my_boolean_key", false));
                        finish();
                    }

                    //******** STARTMODE End ********//

                    else {

                    // This path is reached when the start mode is anything other than "1" to "8",
                    // including "". Only the first AdModel in the list is consulted, even if more
                    // have been appended.
                    if (adModelArrayList != null && adModelArrayList.size() > 0) {
                        // The comparison ignores case, so "ON" and "On" both enable the policy
                        // screen. Any other value, such as "off", sends the user straight to
                        // MainActivity_Guide_1, even on a first run.
                        if (adModelArrayList.get(0).PrivacyPolicyActivity_ON_OFF.equalsIgnoreCase("on")) {
                            // With the config switch on, the policy screen appears only while
                            // isPrivacyPolicyFirstTime is still true. Later launches go to
                            // MainActivity_Guide_1.
                            if (isPrivacyPolicyFirstTime()) {
                                startActivity(new Intent(xvb_SplashActivity.this, xvb_PrivacyPolicyActivity.class).putExtra("my_boolean_key", false));
                                finish();
                            } else {
                                startActivity(new Intent(xvb_SplashActivity.this, MainActivity_Guide_1.class).putExtra("my_boolean_key", false));
                                finish();
                            }
                        } else {
                            startActivity(new Intent(xvb_SplashActivity.this, MainActivity_Guide_1.class).putExtra("my_boolean_key", false));
                            finish();
                        }
                    } else {
                        // With a null or empty config list, the choice rests on the first-run flag
                        // alone. The policy screen is still shown on a fresh install even though
                        // no remote config was stored.
                        if (isPrivacyPolicyFirstTime()) {
                            startActivity(new Intent(xvb_SplashActivity.this, xvb_PrivacyPolicyActivity.class).putExtra("my_boolean_key", false));
                            finish();
                        } else {
                            startActivity(new Intent(xvb_SplashActivity.this, MainActivity_Guide_1.class).putExtra("my_boolean_key", false));
                            finish();
                        }
                    }
                    }//end of else
                }//end of else

            }

            @Override
            public void onUpdate(String url) {
                // Logged at error level under my_log, then the update dialog is shown. The splash
                // does not finish, so the dialog stays on top of it.
                Log.e("my_log", "onUpdate: " + url);
                showUpdateDialog(url);
            }

            @Override
            public void onRedirect(String url) {
                Log.e("my_log", "onRedirect: " + url);
                showRedirectDialog(url);
            }

            @Override
            public void onReload() {

                // Starts a fresh splash and finishes this one. The new instance runs onCreate
                // again, which resets OI_flag, re-registers the notification handler and calls
                // getSDKData again.
                startActivity(new Intent(xvb_SplashActivity.this,xvb_SplashActivity.class));
                finish();
            }

            @Override
            public void onGetExtradata(JSONObject jsonObject) {
                Log.e("ongetExtradata", "ongetExtradata: " + jsonObject.toString());

                //set data in AdModel class.
                try {


                    // Each getString throws JSONException when its key is missing. Every read
                    // happens before the AdModel is built and added, so one missing key means
                    // nothing is appended and onSuccess takes the empty-list fallback if the list
                    // has no earlier entry.
                    String Activity_Start_btn_text_Color = jsonObject.getString("Activity_Start_btn_text_Color");
                    String Activity_Start_btn_Color = jsonObject.getString("Activity_Start_btn_Color");


                    String Activity1_Qureka_btn_ON_OFF = jsonObject.getString("Activity1_Qureka_btn_ON_OFF");
                    String Activity2_Qureka_btn_ON_OFF = jsonObject.getString("Activity2_Qureka_btn_ON_OFF");
                    String Activity3_Qureka_btn_ON_OFF = jsonObject.getString("Activity3_Qureka_btn_ON_OFF");
                    String Activity4_Qureka_btn_ON_OFF = jsonObject.getString("Activity4_Qureka_btn_ON_OFF");
                    String Activity5_Qureka_btn_ON_OFF = jsonObject.getString("Activity5_Qureka_btn_ON_OFF");
                    String Activity6_Qureka_btn_ON_OFF = jsonObject.getString("Activity6_Qureka_btn_ON_OFF");
                    String Activity7_Qureka_btn_ON_OFF = jsonObject.getString("Activity7_Qureka_btn_ON_OFF");
                    String Activity8_Qureka_btn_ON_OFF = jsonObject.getString("Activity8_Qureka_btn_ON_OFF");
                    String MainActivity_Guide_1_Qureka_btn_ON_OFF = jsonObject.getString("MainActivity_Guide_1_Qureka_btn_ON_OFF");
                    String MainActivity_Guide_2_Qureka_btn_ON_OFF = jsonObject.getString("MainActivity_Guide_2_Qureka_btn_ON_OFF");

                    String Activity1_Qureka_GIF_ON_OFF = jsonObject.getString("Activity1_Qureka_GIF_ON_OFF");
                    String Activity2_Qureka_GIF_ON_OFF = jsonObject.getString("Activity2_Qureka_GIF_ON_OFF");
                    String Activity3_Qureka_GIF_ON_OFF = jsonObject.getString("Activity3_Qureka_GIF_ON_OFF");
                    String Activity4_Qureka_GIF_ON_OFF = jsonObject.getString("Activity4_Qureka_GIF_ON_OFF");
                    String Activity5_Qureka_GIF_ON_OFF = jsonObject.getString("Activity5_Qureka_GIF_ON_OFF");
                    String Activity6_Qureka_GIF_ON_OFF = jsonObject.getString("Activity6_Qureka_GIF_ON_OFF");
                    String Activity7_Qureka_GIF_ON_OFF = jsonObject.getString("Activity7_Qureka_GIF_ON_OFF");
                    String Activity8_Qureka_GIF_ON_OFF = jsonObject.getString("Activity8_Qureka_GIF_ON_OFF");
                    String MainActivity_Guide_1_Qureka_GIF_ON_OFF = jsonObject.getString("MainActivity_Guide_1_Qureka_GIF_ON_OFF");
                    String MainActivity_Guide_2_Qureka_GIF_ON_OFF = jsonObject.getString("MainActivity_Guide_2_Qureka_GIF_ON_OFF");


                    String Activity1_Start_btn_text = jsonObject.getString("Activity1_Start_btn_text");
                    String Activity2_Start_btn_text = jsonObject.getString("Activity2_Start_btn_text");
                    String Activity3_Start_btn_text = jsonObject.getString("Activity3_Start_btn_text");
                    String Activity4_Start_btn_text = jsonObject.getString("Activity4_Start_btn_text");
                    String Activity5_Start_btn_text = jsonObject.getString("Activity5_Start_btn_text");
                    String Activity6_Start_btn_text = jsonObject.getString("Activity6_Start_btn_text");
                    String Activity7_Start_btn_text = jsonObject.getString("Activity7_Start_btn_text");
                    String Activity8_Start_btn_text = jsonObject.getString("Activity8_Start_btn_text");

                    String StartActivity1_ON_OFF_NativeAds = jsonObject.getString("StartActivity1_ON_OFF_NativeAds");
                    String StartActivity2_ON_OFF_NativeAds = jsonObject.getString("StartActivity2_ON_OFF_NativeAds");
                    String StartActivity3_ON_OFF_NativeAds = jsonObject.getString("StartActivity3_ON_OFF_NativeAds");
                    String StartActivity4_ON_OFF_NativeAds = jsonObject.getString("StartActivity4_ON_OFF_NativeAds");
                    String StartActivity5_ON_OFF_NativeAds = jsonObject.getString("StartActivity5_ON_OFF_NativeAds");
                    String StartActivity6_ON_OFF_NativeAds = jsonObject.getString("StartActivity6_ON_OFF_NativeAds");
                    String StartActivity7_ON_OFF_NativeAds = jsonObject.getString("StartActivity7_ON_OFF_NativeAds");
                    String StartActivity8_ON_OFF_NativeAds = jsonObject.getString("StartActivity8_ON_OFF_NativeAds");

                    String StartActivity1_ON_OFF_BannerAds = jsonObject.getString("StartActivity1_ON_OFF_BannerAds");
                    String StartActivity2_ON_OFF_BannerAds = jsonObject.getString("StartActivity2_ON_OFF_BannerAds");
                    String StartActivity3_ON_OFF_BannerAds = jsonObject.getString("StartActivity3_ON_OFF_BannerAds");
                    String StartActivity4_ON_OFF_BannerAds = jsonObject.getString("StartActivity4_ON_OFF_BannerAds");
                    String StartActivity5_ON_OFF_BannerAds = jsonObject.getString("StartActivity5_ON_OFF_BannerAds");
                    String StartActivity6_ON_OFF_BannerAds = jsonObject.getString("StartActivity6_ON_OFF_BannerAds");
                    String StartActivity7_ON_OFF_BannerAds = jsonObject.getString("StartActivity7_ON_OFF_BannerAds");
                    String StartActivity8_ON_OFF_BannerAds = jsonObject.getString("StartActivity8_ON_OFF_BannerAds");

                    String StartActivity1_ON_OFF_InterAds = jsonObject.getString("StartActivity1_ON_OFF_InterAds");
                    String StartActivity2_ON_OFF_InterAds = jsonObject.getString("StartActivity2_ON_OFF_InterAds");
                    String StartActivity3_ON_OFF_InterAds = jsonObject.getString("StartActivity3_ON_OFF_InterAds");
                    String StartActivity4_ON_OFF_InterAds = jsonObject.getString("StartActivity4_ON_OFF_InterAds");
                    String StartActivity5_ON_OFF_InterAds = jsonObject.getString("StartActivity5_ON_OFF_InterAds");
                    String StartActivity6_ON_OFF_InterAds = jsonObject.getString("StartActivity6_ON_OFF_InterAds");
                    String StartActivity7_ON_OFF_InterAds = jsonObject.getString("StartActivity7_ON_OFF_InterAds");
                    String StartActivity8_ON_OFF_InterAds = jsonObject.getString("StartActivity8_ON_OFF_InterAds");


                    String App_Name_text = jsonObject.getString("App_Name_text");
                    String App_Detail_text = jsonObject.getString("App_Detail_text");
                    String PrivacyPolicyActivity_ON_OFF = jsonObject.getString("PrivacyPolicyActivity_ON_OFF");
                    String PrivacyPolicyActivity_ON_OFF_InterAds = jsonObject.getString("PrivacyPolicyActivity_ON_OFF_InterAds");

                    String MainActivity_Guide_1_ON_OFF_InterAds = jsonObject.getString("MainActivity_Guide_1_ON_OFF_InterAds");
                    String MainActivity_Guide_1_ON_OFF_NativeAds = jsonObject.getString("MainActivity_Guide_1_ON_OFF_NativeAds");
                    String MainActivity_Guide_1_ON_OFF_NativeAds2 = jsonObject.getString("MainActivity_Guide_1_ON_OFF_NativeAds2");
                    String MainActivity_Guide_1_ON_OFF_BannerAds = jsonObject.getString("MainActivity_Guide_1_ON_OFF_BannerAds");

                    String MainActivity_Guide_2_ON_OFF_InterAds = jsonObject.getString("MainActivity_Guide_2_ON_OFF_InterAds");
                    String MainActivity_Guide_2_ON_OFF_BannerAds = jsonObject.getString("MainActivity_Guide_2_ON_OFF_BannerAds");
                    String MainActivity_Guide_2_ON_OFF_NativeAds = jsonObject.getString("MainActivity_Guide_2_ON_OFF_NativeAds");



                    // A new AdModel is filled on every call, so values from a previous config are
                    // never merged into it.
                    AdModel adModel = new AdModel();
                    adModel.setPrivacyPolicyActivity_ON_OFF(PrivacyPolicyActivity_ON_OFF);
                    adModel.setPrivacyPolicyActivity_ON_OFF_InterAds(PrivacyPolicyActivity_ON_OFF_InterAds);

                    adModel.setMainActivity_Guide_1_ON_OFF_InterAds(MainActivity_Guide_1_ON_OFF_InterAds);
                    adModel.setMainActivity_Guide_1_ON_OFF_NativeAds(MainActivity_Guide_1_ON_OFF_NativeAds);
                    adModel.setMainActivity_Guide_1_ON_OFF_NativeAds2(MainActivity_Guide_1_ON_OFF_NativeAds2);
                    adModel.setMainActivity_Guide_1_ON_OFF_BannerAds(MainActivity_Guide_1_ON_OFF_BannerAds);

                    adModel.setMainActivity_Guide_2_ON_OFF_InterAds(MainActivity_Guide_2_ON_OFF_InterAds);
                    adModel.setMainActivity_Guide_2_ON_OFF_BannerAds(MainActivity_Guide_2_ON_OFF_BannerAds);
                    adModel.setMainActivity_Guide_2_ON_OFF_NativeAds(MainActivity_Guide_2_ON_OFF_NativeAds);

                    adModel.setApp_Name_text(App_Name_text);
                    adModel.setApp_Detail_text(App_Detail_text);

                    adModel.setActivity_Start_btn_Color(Activity_Start_btn_Color);
                    adModel.setActivity_Start_btn_text_Color(Activity_Start_btn_text_Color);


                    adModel.setActivity1_Qureka_btn_ON_OFF(Activity1_Qureka_btn_ON_OFF);
                    adModel.setActivity2_Qureka_btn_ON_OFF(Activity2_Qureka_btn_ON_OFF);
                    adModel.setActivity3_Qureka_btn_ON_OFF(Activity3_Qureka_btn_ON_OFF);
                    adModel.setActivity4_Qureka_btn_ON_OFF(Activity4_Qureka_btn_ON_OFF);
                    adModel.setActivity5_Qureka_btn_ON_OFF(Activity5_Qureka_btn_ON_OFF);
                    adModel.setActivity6_Qureka_btn_ON_OFF(Activity6_Qureka_btn_ON_OFF);
                    adModel.setActivity7_Qureka_btn_ON_OFF(Activity7_Qureka_btn_ON_OFF);
                    adModel.setActivity8_Qureka_btn_ON_OFF(Activity8_Qureka_btn_ON_OFF);
                    adModel.setMainActivity_Guide_1_Qureka_btn_ON_OFF(MainActivity_Guide_1_Qureka_btn_ON_OFF);
                    adModel.setMainActivity_Guide_2_Qureka_btn_ON_OFF(MainActivity_Guide_2_Qureka_btn_ON_OFF);


                    adModel.setActivity1_Qureka_GIF_ON_OFF(Activity1_Qureka_GIF_ON_OFF);
                    adModel.setActivity2_Qureka_GIF_ON_OFF(Activity2_Qureka_GIF_ON_OFF);
                    adModel.setActivity3_Qureka_GIF_ON_OFF(Activity3_Qureka_GIF_ON_OFF);
                    adModel.setActivity4_Qureka_GIF_ON_OFF(Activity4_Qureka_GIF_ON_OFF);
                    adModel.setActivity5_Qureka_GIF_ON_OFF(Activity5_Qureka_GIF_ON_OFF);
                    adModel.setActivity6_Qureka_GIF_ON_OFF(Activity6_Qureka_GIF_ON_OFF);
                    adModel.setActivity7_Qureka_GIF_ON_OFF(Activity7_Qureka_GIF_ON_OFF);
                    adModel.setActivity8_Qureka_GIF_ON_OFF(Activity8_Qureka_GIF_ON_OFF);
                    adModel.setMainActivity_Guide_1_Qureka_GIF_ON_OFF(MainActivity_Guide_1_Qureka_GIF_ON_OFF);
                    adModel.setMainActivity_Guide_2_Qureka_GIF_ON_OFF(MainActivity_Guide_2_Qureka_GIF_ON_OFF);


                    adModel.setActivity1_Start_btn_text(Activity1_Start_btn_text);
                    adModel.setActivity2_Start_btn_text(Activity2_Start_btn_text);
                    adModel.setActivity3_Start_btn_text(Activity3_Start_btn_text);
                    adModel.setActivity4_Start_btn_text(Activity4_Start_btn_text);
                    adModel.setActivity5_Start_btn_text(Activity5_Start_btn_text);
                    adModel.setActivity6_Start_btn_text(Activity6_Start_btn_text);
                    adModel.setActivity7_Start_btn_text(Activity7_Start_btn_text);
                    adModel.setActivity8_Start_btn_text(Activity8_Start_btn_text);


                    adModel.setStartActivity1_ON_OFF_NativeAds(StartActivity1_ON_OFF_NativeAds);
                    adModel.setStartActivity2_ON_OFF_NativeAds(StartActivity2_ON_OFF_NativeAds);
                    adModel.setStartActivity3_ON_OFF_NativeAds(StartActivity3_ON_OFF_NativeAds);
                    adModel.setStartActivity4_ON_OFF_NativeAds(StartActivity4_ON_OFF_NativeAds);
                    adModel.setStartActivity5_ON_OFF_NativeAds(StartActivity5_ON_OFF_NativeAds);
                    adModel.setStartActivity6_ON_OFF_NativeAds(StartActivity6_ON_OFF_NativeAds);
                    adModel.setStartActivity7_ON_OFF_NativeAds(StartActivity7_ON_OFF_NativeAds);
                    adModel.setStartActivity8_ON_OFF_NativeAds(StartActivity8_ON_OFF_NativeAds);

                    adModel.setStartActivity1_ON_OFF_BannerAds(StartActivity1_ON_OFF_BannerAds);
                    adModel.setStartActivity2_ON_OFF_BannerAds(StartActivity2_ON_OFF_BannerAds);
                    adModel.setStartActivity3_ON_OFF_BannerAds(StartActivity3_ON_OFF_BannerAds);
                    adModel.setStartActivity4_ON_OFF_BannerAds(StartActivity4_ON_OFF_BannerAds);
                    adModel.setStartActivity5_ON_OFF_BannerAds(StartActivity5_ON_OFF_BannerAds);
                    adModel.setStartActivity6_ON_OFF_BannerAds(StartActivity6_ON_OFF_BannerAds);
                    adModel.setStartActivity7_ON_OFF_BannerAds(StartActivity7_ON_OFF_BannerAds);
                    adModel.setStartActivity8_ON_OFF_BannerAds(StartActivity8_ON_OFF_BannerAds);

                    adModel.setStartActivity1_ON_OFF_InterAds(StartActivity1_ON_OFF_InterAds);
                    adModel.setStartActivity2_ON_OFF_InterAds(StartActivity2_ON_OFF_InterAds);
                    adModel.setStartActivity3_ON_OFF_InterAds(StartActivity3_ON_OFF_InterAds);
                    adModel.setStartActivity4_ON_OFF_InterAds(StartActivity4_ON_OFF_InterAds);
                    adModel.setStartActivity5_ON_OFF_InterAds(StartActivity5_ON_OFF_InterAds);
                    adModel.setStartActivity6_ON_OFF_InterAds(StartActivity6_ON_OFF_InterAds);
                    adModel.setStartActivity7_ON_OFF_InterAds(StartActivity7_ON_OFF_InterAds);
                    adModel.setStartActivity8_ON_OFF_InterAds(StartActivity8_ON_OFF_InterAds);



                    // Each successful call appends one more entry rather than replacing the list.
                    // onSuccess reads only index 0, so an earlier entry takes precedence over a
                    // later one.
                    adModelArrayList.add(adModel);


                } catch (JSONException e) {
                    // A parse failure is only logged, both as a stack trace and under the
                    // exception tag. The callback then returns normally, and routing continues
                    // with whatever the list already held.
                    e.printStackTrace();
                    Log.e("exception", e.toString());
                }

            }
        });
    }//end of get data


}//end of class
