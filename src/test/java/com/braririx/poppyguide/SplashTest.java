package com.braririx.poppyguide;

import static org.junit.Assert.assertEquals;

import com.braririx.poppyguide.myads.xvb_StartActivity1;
import com.braririx.poppyguide.myads.xvb_StartActivity2;
import com.braririx.poppyguide.myads.xvb_StartActivity3;
import com.braririx.poppyguide.myads.xvb_StartActivity4;
import com.braririx.poppyguide.myads.xvb_StartActivity5;
import com.braririx.poppyguide.myads.xvb_StartActivity6;
import com.braririx.poppyguide.myads.xvb_StartActivity7;
import com.braririx.poppyguide.myads.xvb_StartActivity8;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
        Class<?>[] screens = {xvb_StartActivity8.class, xvb_StartActivity7.class, xvb_StartActivity6.class,
                xvb_StartActivity5.class, xvb_StartActivity4.class, xvb_StartActivity3.class,
                xvb_StartActivity2.class, xvb_StartActivity1.class};
        for (int mode = 1; mode <= 8; mode++) {
            run.config.put("StartMode", String.valueOf(mode));
            run.launch();
            assertEquals(screens[mode - 1].getName(), run.nextIntent().getComponent().getClassName());
        }
        run.config.put("net_StartMode_flag", "true").put("net_StartMode", "3");
        run.launch();
        assertEquals(xvb_StartActivity6.class.getName(), run.nextIntent().getComponent().getClassName());
    }
}
