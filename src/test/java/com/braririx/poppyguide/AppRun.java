package com.braririx.poppyguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import configserver.ConfigServer;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

/**
 * Runs the app as a user starts it: the config server replacement on 127.0.0.1 serving a config
 * that a test may change, the launcher activity, then whatever each screen starts.
 */
public final class AppRun implements AutoCloseable {
    public final JSONObject config;
    public final Application app = RuntimeEnvironment.getApplication();
    private final Path folder;
    private final ConfigServer server;

    public AppRun() throws Exception {
        config = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/configserver/com.braririx.poppyguide.json")), "UTF-8"));
        folder = Files.createTempDirectory("config");
        server = new ConfigServer(folder);
        System.setProperty("adsdk.base_url", server.url());
    }

    public JSONObject extra() throws Exception {
        return config.getJSONObject("extra_data");
    }

    /** Serves the config as it is now, then starts the app. */
    public Activity launch() throws Exception {
        Files.write(folder.resolve(app.getPackageName() + ".json"), config.toString().getBytes("UTF-8"));
        return start();
    }

    /** Starts the launcher activity and waits for the splash to finish or ask. */
    public Activity start() throws Exception {
        ShadowDialog.reset();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup().get();
        await(() -> splash.isFinishing() || ShadowDialog.getLatestDialog() != null);
        return splash;
    }

    /** The activity that the app started last, created and shown as the system would. */
    public <T extends Activity> T next(Class<T> expected) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    public Intent nextIntent() {
        return shadowOf(app).getNextStartedActivity();
    }

    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Override
    public void close() {
        server.stop();
    }
}
