/*
 * Exercises the splash screen and what it decides from the loaded config: which start screen each
 * StartMode opens, when the privacy screen appears, the redirect and update dialogs, the ad model
 * list built from extra data, the retry dialog when no config is available, and links from opened
 * notifications. The constructor adds no settings, so each test puts its keys into run.config or
 * run.extra before launching. Notification links pass through OIActivity, which opens them and
 * then finishes.
 */
package com.braririx.poppyguide;

import static com.braririx.poppyguide.AppRun.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.braririx.poppyguide.myads.xvb_PrivacyPolicyActivity;
import com.braririx.poppyguide.myads.xvb_SplashActivity;
import com.braririx.poppyguide.myads.xvb_StartActivity1;
import com.braririx.poppyguide.myads.xvb_StartActivity2;
import com.braririx.poppyguide.myads.xvb_StartActivity3;
import com.braririx.poppyguide.myads.xvb_StartActivity4;
import com.braririx.poppyguide.myads.xvb_StartActivity5;
import com.braririx.poppyguide.myads.xvb_StartActivity6;
import com.braririx.poppyguide.myads.xvb_StartActivity7;
import com.braririx.poppyguide.myads.xvb_StartActivity8;

import com.onesignal.OSNotification;
import com.onesignal.OneSignal;
import com.pesonal.adsdk.ADS_SplashActivity;
import com.pesonal.adsdk.AppManage;
import com.pesonal.adsdk.OIActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;


@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    private final AppRun run;

    public SplashTest() throws Exception {
        run = new AppRun();
    }

    @After
    public void stopServer() {
        run.close();
    }

    @Test
    public void startModesOpenTheirStartScreensInReverse() throws Exception {
        // The list runs backwards: StartMode n expects screens[n - 1], so mode 1 opens
        // xvb_StartActivity8 and mode 8 opens xvb_StartActivity1.
        Class<?>[] screens = {xvb_StartActivity8.class, xvb_StartActivity7.class, xvb_StartActivity6.class,
                xvb_StartActivity5.class, xvb_StartActivity4.class, xvb_StartActivity3.class,
                xvb_StartActivity2.class, xvb_StartActivity1.class};
        for (int mode = 1; mode <= 8; mode++) {
            run.config.put("StartMode", String.valueOf(mode));
            run.launch();
            assertEquals(screens[mode - 1].getName(), run.nextIntent().getComponent().getClassName());
        }
        // With net_StartMode_flag "true", net_StartMode overrides the StartMode of 8 left by the
        // loop: mode 3 gives screens[2], which is xvb_StartActivity6.
        run.config.put("net_StartMode_flag", "true").put("net_StartMode", "3");
        run.launch();
        assertEquals(xvb_StartActivity6.class.getName(), run.nextIntent().getComponent().getClassName());
    }

    @Test
    public void withoutStartModeThePrivacyScreenComesOnFirstLaunchOnlyWhenSwitchedOn() throws Exception {
        run.config.put("StartMode", "");
        run.launch();
        // The privacy screen shows on the first launch only; once Start stores the choice, the
        // next launch goes straight to the menu.
        Activity privacy = run.next(xvb_PrivacyPolicyActivity.class);
        click(privacy, R.id.btn_start);
        run.next(MainActivity_Guide_1.class);
        run.launch();
        run.next(MainActivity_Guide_1.class);

        // Clearing the stored choice would bring the privacy screen back, so reaching the menu
        // here proves the off switch alone suppresses it.
        run.app.getSharedPreferences("privacy_pref", 0).edit().clear().commit();
        run.extra().put("PrivacyPolicyActivity_ON_OFF", "off");
        run.launch();
        run.next(MainActivity_Guide_1.class);
    }

    /**
     * Returns the newest dialog after checking that it is showing and that its update view reads
     * the given label, which is how the redirect and update dialogs are told apart.
     */
    private static Dialog dialogWithButton(String label) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(label, ((TextView) dialog.findViewById(R.id.update)).getText().toString());
        return dialog;
    }

    @Test
    public void redirectAndNewerVersionShowTheirDialogs() throws Exception {
        // Redirect status 1 shows the install dialog, whose button opens the other app's link in a
        // VIEW intent.
        run.config.put("app_redirectOtherAppStatus", 1);
        run.launch();
        dialogWithButton("Install Now").findViewById(R.id.update).performClick();
        Intent install = run.nextIntent();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("https://guide.example/new-app", install.getDataString());

        // With redirect off and update on, app_versionCode 2 brings up the update dialog; with 1
        // no dialog appears and the splash moves on to a start screen.
        run.config.put("app_redirectOtherAppStatus", 0).put("app_updateAppDialogStatus", 1).put("app_versionCode", 2);
        run.launch();
        dialogWithButton("Update Now").findViewById(R.id.update).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.braririx.poppyguide", run.nextIntent().getDataString());

        run.config.put("app_versionCode", 1);
        run.launch();
        assertNull(ShadowDialog.getLatestDialog());
        run.next(xvb_StartActivity7.class);
    }

    @Test
    public void extraDataLackingAFieldLeavesTheModelListEmpty() throws Exception {
        run.launch();
        // Full extra data gives one ad model; after App_Detail_text is removed the list is empty,
        // yet the launch still reaches the privacy screen.
        assertEquals(1, ADS_SplashActivity.adModelArrayList.size());
        run.nextIntent();
        run.extra().remove("App_Detail_text");
        run.config.put("StartMode", "");
        run.launch();
        assertTrue(ADS_SplashActivity.adModelArrayList.isEmpty());
        run.next(xvb_PrivacyPolicyActivity.class);
    }

    @Test
    public void anErrorAnswerOrNoServerGivesARetryThatRestartsTheSplash() throws Exception {
        Activity splash = run.start();
        AlertDialog retry = (AlertDialog) ShadowDialog.getLatestDialog();
        assertFalse(splash.isFinishing());
        // Retry starts a new splash and finishes the old one instead of reusing it.
        click(retry.getButton(AlertDialog.BUTTON_POSITIVE));
        run.next(xvb_SplashActivity.class);
        assertTrue(splash.isFinishing());

        // After the run is closed, a new launch must again end in an AlertDialog.
        run.close();
        run.launch();
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog);
    }

    @Test
    public void anOpenedNotificationWithALinkOpensItThroughOIActivity() throws Exception {
        Activity splash = run.launch();
        run.nextIntent();
        // A jdkey that is not a link, or a link under any other key, starts nothing.
        OneSignal.notificationOpened(new OSNotification(new JSONObject().put("jdkey", "promo")));
        OneSignal.notificationOpened(new OSNotification(new JSONObject().put("other", "http://guide.example/")));
        assertNull(run.nextIntent());

        // A jdkey link starts OIActivity, which opens that URL and finishes; started without a
        // link, OIActivity finishes at once and starts nothing.
        OneSignal.notificationOpened(new OSNotification(new JSONObject().put("jdkey", "https://guide.example/news")));
        Activity opener = run.next(OIActivity.class);
        assertEquals("https://guide.example/news", run.nextIntent().getDataString());
        assertTrue(opener.isFinishing());
        assertTrue(Robolectric.buildActivity(OIActivity.class).setup().get().isFinishing());
        assertNull(run.nextIntent());

        // Opened while the config still loads: the link alone opens, and no start screen after it.
        Robolectric.buildActivity(xvb_SplashActivity.class).create();
        OneSignal.notificationOpened(new OSNotification(new JSONObject().put("jdkey", "https://guide.example/news")));
        // The checks below wait until Strcheckad reads StrClosed, so they see everything the
        // splash does once it is done with the config.
        AppRun.await(() -> "StrClosed".equals(AppManage.Strcheckad));
        assertEquals(OIActivity.class.getName(), run.nextIntent().getComponent().getClassName());
        assertNull(run.nextIntent());
    }
}
