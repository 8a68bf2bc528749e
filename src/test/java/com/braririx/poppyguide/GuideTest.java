/*
 * Tests the guide part of the app: the privacy checkbox that gates the start button, the menu of
 * six topics and their detail page, the ad and promo slots, and how back on the menu depends on
 * the way it was reached. Each test makes an AppRun with an empty StartMode, changes config or
 * extra values before launch(), and then follows the screens and intents the app starts through
 * run.next and run.nextIntent.
 */
package com.braririx.poppyguide;

import static com.braririx.poppyguide.AppRun.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.braririx.poppyguide.myads.xvb_PrivacyPolicyActivity;
import com.braririx.poppyguide.myads.xvb_StartActivity8;
import com.braririx.poppyguide.myads.xvb_ThankyouActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GuideTest {
    private final AppRun run;

    public GuideTest() throws Exception {
        run = new AppRun();
        run.config.put("StartMode", "");
    }

    @After
    public void stopServer() {
        run.close();
    }

    @Test
    public void privacyCheckboxGatesStartAndTheLinkOpensThePolicy() throws Exception {
        run.launch();
        Activity privacy = run.next(xvb_PrivacyPolicyActivity.class);
        CheckBox agree = privacy.findViewById(R.id.cb);
        Button start = privacy.findViewById(R.id.btn_start);
        // The checkbox starts out checked, and the start button's enabled state must follow every
        // change of it.
        assertTrue(agree.isChecked() && start.isEnabled());
        agree.setChecked(false);
        assertFalse(start.isEnabled());
        agree.setChecked(true);
        assertTrue(start.isEnabled());

        click(privacy, R.id.privacy_tv1);
        Intent policy = run.nextIntent();
        assertEquals("https://guide.example/privacy", policy.getDataString());
        // With checkActivities(true), Robolectric throws when no activity resolves a started
        // intent, so this second click must end in the toast instead of a crash; switching it off
        // again keeps the later Start click unaffected.
        shadowOf(run.app).checkActivities(true);
        click(privacy, R.id.privacy_tv1);
        assertEquals("please connect internet connection", ShadowToast.getTextOfLatestToast());
        shadowOf(run.app).checkActivities(false);

        click(privacy, R.id.btn_start);
        // The read defaults to true, so the check passes only if Start actually wrote false under
        // privacyPolicy.
        assertFalse(run.app.getSharedPreferences("privacy_pref", 0).getBoolean("privacyPolicy", true));
        run.next(MainActivity_Guide_1.class);
        assertTrue(privacy.isFinishing());
    }

    @Test
    public void eachTopicOpensItsPageAndBackClosesIt() throws Exception {
        run.extra().put("PrivacyPolicyActivity_ON_OFF", "off");
        run.launch();
        Activity menu = run.next(MainActivity_Guide_1.class);
        // The two arrays run in parallel: for i = 2 the click on btn_guide3 must show text3 on the
        // page.
        int[] buttons = {R.id.btn_guide1, R.id.btn_guide2, R.id.btn_guide3, R.id.btn_guide4, R.id.btn_guide5, R.id.btn_guide6};
        int[] texts = {R.string.text1, R.string.text2, R.string.text3, R.string.text4, R.string.text5, R.string.text6};
        for (int i = 0; i < 6; i++) {
            click(menu, buttons[i]);
            Activity page = run.next(MainActivity_Guide_2.class);
            assertEquals(menu.getString(texts[i]), ((TextView) page.findViewById(R.id.text)).getText().toString());
            click(page, R.id.ll_back);
            assertTrue(page.isFinishing());
        }
    }

    @Test
    public void guideScreensShowAdsAndPromoFromTheConfig() throws Exception {
        run.extra().put("PrivacyPolicyActivity_ON_OFF", "off").put("MainActivity_Guide_1_ON_OFF_NativeAds", "off");
        run.launch();
        Activity menu = run.next(MainActivity_Guide_1.class);
        // Only native_container is empty, while native_container2 and the banner each hold one ad
        // view, so the MainActivity_Guide_1 native switch covers just the first slot.
        assertEquals(0, ((ViewGroup) menu.findViewById(R.id.native_container)).getChildCount());
        assertEquals(1, ((ViewGroup) menu.findViewById(R.id.native_container2)).getChildCount());
        assertEquals(1, ((ViewGroup) menu.findViewById(R.id.banner_container)).getChildCount());
        click(menu, R.id.ll_qureka2);
        assertEquals("https://promo.example/quiz", run.nextIntent().getDataString());
        click(menu, R.id.btn_guide1);
        Activity page = run.next(MainActivity_Guide_2.class);
        assertEquals(1, ((ViewGroup) page.findViewById(R.id.native_container)).getChildCount());
        click(page, R.id.rl_GIF_Qureka2);
        assertEquals("https://promo.example/quiz", run.nextIntent().getDataString());
    }

    @Test
    public void menuBackExitsWithoutStartModeAndClosesAfterStartScreens() throws Exception {
        run.extra().put("PrivacyPolicyActivity_ON_OFF", "off");
        run.launch();
        Activity menu = run.next(MainActivity_Guide_1.class);
        // Without a StartMode, back on the menu does not finish it but opens the thank-you exit
        // screen.
        click(menu, R.id.ll_back);
        assertFalse(menu.isFinishing());
        run.next(xvb_ThankyouActivity.class);

        // Reached through a start screen instead, the same menu just finishes on back.
        run.config.put("StartMode", "1");
        run.launch();
        click(run.next(xvb_StartActivity8.class), R.id.ll_start);
        Activity afterStart = run.next(MainActivity_Guide_1.class);
        afterStart.onBackPressed();
        assertTrue(afterStart.isFinishing());
    }
}
