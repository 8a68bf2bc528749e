/*
 * Covers the eight start screens that lead from the splash to the privacy screen: their texts, the
 * start chain, the rate and share buttons, the ad slots, the promo button and tiles, and back on
 * the first and later screens. Every test starts with StartMode "8", which opens
 * xvb_StartActivity1 so the whole chain can be walked; one test uses "7" to begin at the second
 * screen. SCREENS holds the classes in chain order, so SCREENS.get(n) is the screen that follows
 * screen n.
 */
package com.braririx.poppyguide;

import static com.braririx.poppyguide.AppRun.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.braririx.poppyguide.myads.xvb_AutoDiamissActivity;
import com.braririx.poppyguide.myads.xvb_PrivacyPolicyActivity;
import com.braririx.poppyguide.myads.xvb_StartActivity1;
import com.braririx.poppyguide.myads.xvb_StartActivity2;
import com.braririx.poppyguide.myads.xvb_StartActivity3;
import com.braririx.poppyguide.myads.xvb_StartActivity4;
import com.braririx.poppyguide.myads.xvb_StartActivity5;
import com.braririx.poppyguide.myads.xvb_StartActivity6;
import com.braririx.poppyguide.myads.xvb_StartActivity7;
import com.braririx.poppyguide.myads.xvb_StartActivity8;
import com.braririx.poppyguide.myads.xvb_ThankyouActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StartScreensTest {
    private static final List<Class<? extends Activity>> SCREENS = Arrays.asList(xvb_StartActivity1.class,
            xvb_StartActivity2.class, xvb_StartActivity3.class, xvb_StartActivity4.class, xvb_StartActivity5.class,
            xvb_StartActivity6.class, xvb_StartActivity7.class, xvb_StartActivity8.class);

    private final AppRun run;

    public StartScreensTest() throws Exception {
        run = new AppRun();
        run.config.put("StartMode", "8");
    }

    @After
    public void stopServer() {
        run.close();
    }

    /**
     * Reads the shown text of the view with this id; an id that is not a TextView throws
     * ClassCastException.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void startButtonsWalkTheChainWithConfigTextsToThePrivacyScreen() throws Exception {
        run.launch();
        Activity screen = run.next(xvb_StartActivity1.class);
        // Screen n takes its start label from the extra key "Activity" + n + "_Start_btn_text", so
        // n = 3 reads Activity3_Start_btn_text, while the app name and detail text are the same on
        // every screen.
        for (int n = 1; n <= 8; n++) {
            assertEquals("Game Guide", text(screen, R.id.txt_appname));
            assertEquals(run.extra().getString("App_Detail_text"), text(screen, R.id.txt_appdetail));
            assertEquals(run.extra().getString("Activity" + n + "_Start_btn_text"), text(screen, R.id.txt_start));
            click(screen, R.id.ll_start);
            // Start on screens 1 to 7 opens the next screen with my_boolean_key set to true; start
            // on the eighth leads on to the privacy screen.
            if (n < 8) {
                screen = run.next(SCREENS.get(n));
                assertTrue(screen.getIntent().getBooleanExtra("my_boolean_key", false));
            }
        }
        run.next(xvb_PrivacyPolicyActivity.class);
    }

    @Test
    public void oddScreensRateAndEvenScreensShare() throws Exception {
        run.launch();
        Activity first = run.next(xvb_StartActivity1.class);
        // Rate on the first screen sends a VIEW intent for the app's store page.
        click(first, R.id.ll_rate);
        Intent rate = run.nextIntent();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.braririx.poppyguide", rate.getDataString());
        click(first, R.id.ll_start);
        Activity second = run.next(xvb_StartActivity2.class);
        // Share on the second screen starts a chooser that wraps a SEND intent whose text ends
        // with the package id.
        click(second, R.id.ll_share);
        Intent chooser = run.nextIntent();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=com.braririx.poppyguide"));
    }

    @Test
    public void adsShowPerSwitchAtTheirLoadPlace() throws Exception {
        // The native ad is expected even when loaded in onResume, since the screen returned by
        // run.next shows it; the banner switch for StartActivity1 leaves only that screen's banner
        // container empty.
        run.config.put("NativeAdLoadPlace", "onResume").put("BannerAdLoadPlace", "onCreate");
        run.extra().put("StartActivity1_ON_OFF_BannerAds", "off");
        run.launch();
        Activity first = run.next(xvb_StartActivity1.class);
        ViewGroup nativeAd = first.findViewById(R.id.native_container);
        assertEquals("Native ad admob-native-1", ((TextView) nativeAd.getChildAt(0)).getText().toString());
        assertEquals(0, ((ViewGroup) first.findViewById(R.id.banner_container)).getChildCount());
        click(first, R.id.ll_start);
        Activity second = run.next(xvb_StartActivity2.class);
        ViewGroup banner = second.findViewById(R.id.banner_container);
        // The second screen has no banner switch turned off, so its banner holds one ad view.
        assertEquals("Banner ad admob-banner-1", ((TextView) banner.getChildAt(0)).getText().toString());
    }

    @Test
    public void promoButtonAndTilesOpenTheConfiguredLinkWithConfiguredLooks() throws Exception {
        run.launch();
        Activity first = run.next(xvb_StartActivity1.class);
        View button = first.findViewById(R.id.ll_qureka1);
        assertEquals(View.VISIBLE, button.getVisibility());
        // The button's label must be one of the names in Qureka_Names, drawn on an amber #FFB300
        // background in black text.
        assertTrue(run.config.getString("Qureka_Names").contains(text(first, R.id.txt_qureka1)));
        assertEquals(Color.parseColor("#FFB300"), ((ColorDrawable) button.getBackground()).getColor());
        assertEquals(Color.BLACK, ((TextView) first.findViewById(R.id.txt_qureka1)).getCurrentTextColor());
        // The button and all three GIF tiles open the same promo link.
        for (int id : new int[]{R.id.ll_qureka1, R.id.rl_GIF_Qureka1, R.id.rl_GIF_Qureka2, R.id.rl_GIF_Qureka3}) {
            click(first, id);
            assertEquals("https://promo.example/quiz", run.nextIntent().getDataString());
        }

        // An empty link makes the click show a toast instead of starting an intent.
        run.config.put("Qureka_Link", "");
        run.launch();
        click(run.next(xvb_StartActivity1.class), R.id.ll_qureka1);
        assertEquals("The link can't be opened", ShadowToast.getTextOfLatestToast());

        // With qureka_flag false, both the button and the whole tile row are hidden.
        run.config.put("qureka_flag", false);
        run.launch();
        Activity hidden = run.next(xvb_StartActivity1.class);
        assertEquals(View.GONE, hidden.findViewById(R.id.ll_qureka1).getVisibility());
        assertEquals(View.GONE, hidden.findViewById(R.id.ll_GIF_Qureka_Row).getVisibility());
    }

    @Test
    public void backOnTheFirstScreenExitsOnASecondPressWithinTwoSeconds() throws Exception {
        run.config.put("DoubleBackToExit", "on");
        run.launch();
        Activity first = run.next(xvb_StartActivity1.class);
        first.onBackPressed();
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        // After 2001 ms the two-second window has passed, so this press counts as a new first
        // press; only the immediate third press finishes the screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2001));
        first.onBackPressed();
        assertFalse(first.isFinishing());
        first.onBackPressed();
        assertTrue(first.isFinishing());
    }

    @Test
    public void backOnTheFirstScreenOpensTheExitScreenOfTheExitType() throws Exception {
        run.launch();
        Activity first = run.next(xvb_StartActivity1.class);
        // With no DoubleBackToExit set here, back on the first screen opens the exit screen, the
        // thank-you one unless ExitType is AutoDismiss.
        first.onBackPressed();
        run.next(xvb_ThankyouActivity.class);

        run.config.put("ExitType", "AutoDismiss");
        run.launch();
        run.next(xvb_StartActivity1.class).onBackPressed();
        run.next(xvb_AutoDiamissActivity.class);
    }

    @Test
    public void backOnALaterScreenClosesIt() throws Exception {
        run.config.put("StartMode", "7");
        run.launch();
        Activity second = run.next(xvb_StartActivity2.class);
        click(second, R.id.ll_start);
        Activity third = run.next(xvb_StartActivity3.class);
        // Back on a later screen finishes only that screen, and the one before it stays open.
        third.onBackPressed();
        assertTrue(third.isFinishing());
        assertFalse(second.isFinishing());
    }
}
