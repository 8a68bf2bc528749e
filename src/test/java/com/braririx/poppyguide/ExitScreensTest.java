/*
 * Checks the two exit screens reached by pressing back on the guide menu: the thank-you screen
 * with its rate, share, policy, gift and yes actions, and the auto-dismiss screen that finishes on
 * a timer. Each test builds its own AppRun with an empty StartMode and the privacy screen switched
 * off, so a launch leads straight to MainActivity_Guide_1, and the run is closed after every test.
 */
package com.braririx.poppyguide;

import static com.braririx.poppyguide.AppRun.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.braririx.poppyguide.myads.xvb_AutoDiamissActivity;
import com.braririx.poppyguide.myads.xvb_ThankyouActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ExitScreensTest {
    private final AppRun run;

    public ExitScreensTest() throws Exception {
        run = new AppRun();
        run.config.put("StartMode", "");
        run.extra().put("PrivacyPolicyActivity_ON_OFF", "off");
    }

    @After
    public void stopServer() {
        run.close();
    }

    /**
     * Config changes made before this call, such as ExitType or qureka_flag, decide which exit
     * screen the back press opens and how it looks, because the launch happens inside the helper.
     */
    private Activity exitScreen(Class<? extends Activity> type) throws Exception {
        run.launch();
        run.next(MainActivity_Guide_1.class).onBackPressed();
        return run.next(type);
    }

    @Test
    public void thankYouScreenRatesSharesOpensPolicyAndExits() throws Exception {
        Activity thanks = exitScreen(xvb_ThankyouActivity.class);
        // Back is expected to be swallowed here: the thank-you screen must stay open, and only
        // llYes finishes it.
        thanks.onBackPressed();
        assertFalse(thanks.isFinishing());
        click(thanks, R.id.iv_rate);
        assertEquals("https://play.google.com/store/apps/details?id=com.braririx.poppyguide", run.nextIntent().getDataString());
        click(thanks, R.id.rlShare);
        assertEquals(Intent.ACTION_CHOOSER, run.nextIntent().getAction());
        click(thanks, R.id.rlprivacypolicy);
        assertEquals("https://guide.example/privacy", run.nextIntent().getDataString());
        click(thanks, R.id.llYes);
        assertTrue(thanks.isFinishing());
    }

    @Test
    public void giftFollowsThePromoFlagAndOpensOneDialogForTwoQuickTaps() throws Exception {
        Activity thanks = exitScreen(xvb_ThankyouActivity.class);
        View gift = thanks.findViewById(R.id.ivGift);
        assertEquals(View.VISIBLE, gift.getVisibility());
        // Two taps with no time passing must show only one dialog, while a tap after one idle
        // second shows a second one, so the gift button is locked for less than a second after a
        // tap.
        click(gift);
        click(gift);
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(gift);
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        // The positive button of the newest dialog is the one that opens the promo link.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("https://promo.example/quiz", run.nextIntent().getDataString());

        // A fresh pass through the exit path is needed because the flag is read when the thank-you
        // screen is built.
        run.config.put("qureka_flag", false);
        assertEquals(View.GONE, exitScreen(xvb_ThankyouActivity.class).findViewById(R.id.ivGift).getVisibility());
    }

    @Test
    public void autoDismissScreenIgnoresBackAndClosesAfterTwoSeconds() throws Exception {
        run.config.put("ExitType", "AutoDismiss");
        Activity bye = exitScreen(xvb_AutoDiamissActivity.class);
        bye.onBackPressed();
        // 1900 ms leaves the screen open and 100 ms more finishes it, which pins the delay at two
        // seconds and shows that the earlier back press neither closed it nor reset the timer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertFalse(bye.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(bye.isFinishing());
    }
}
