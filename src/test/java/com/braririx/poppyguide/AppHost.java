/*
 * Launches the app inside Robolectric against a local config server and walks through every
 * activity it starts. It then reports the last screen by printing its texts and saving an image of
 * it.
 */
package com.braririx.poppyguide;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import configserver.ConfigServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Paths;

/**
 * The README's start command, not a test: Robolectric hosts the app. It serves the shipped config
 * from stubs/configserver on 127.0.0.1, starts the launcher activity named in the manifest, starts
 * each activity the app asks for until the splash's way ends, then prints the screen reached with
 * its visible texts and saves it as target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {

    /**
     * Runs through the test runner only so that Robolectric can build the Android environment.
     */
    @Test
    public void start() throws Exception {
        ConfigServer server = new ConfigServer(Paths.get("stubs/configserver"));
        // Must be set before the launcher activity starts, so that fetchConfig reaches the local
        // server instead of the built-in URL.
        System.setProperty("adsdk.base_url", server.url());
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = null;
        // Each pass builds the started activity and waits until it finishes or shows a dialog, at
        // most 1000 polls of 10 ms, about 10 seconds. The loop ends when nothing new has been
        // started.
        while (intent != null) {
            activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            Activity started = activity;
            AppRun.await(() -> started.isFinishing() || ShadowDialog.getLatestDialog() != null);
            intent = shadowOf(app).getNextStartedActivity();
        }
        server.stop();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A showing dialog is pictured instead of the activity behind it.
        View screen = (dialog != null && dialog.isShowing() ? dialog.getWindow() : activity.getWindow()).getDecorView();
        System.out.println("On screen: " + activity.getClass().getName() + (dialog != null && dialog.isShowing() ? " with a dialog" : ""));
        printTexts(screen);
        // The bitmap takes the decor view's laid-out size; the NATIVE graphics mode is what lets
        // drawing produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved target/screen.png");
    }

    /**
     * Walks the tree depth first and skips hidden subtrees, so only texts that can be seen are
     * printed, in layout order.
     */
    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
