package androidx.appcompat.app;

import android.app.Activity;

/**
 * Stand-in for AndroidX AppCompat, which no registry here serves: the app's screens only use
 * what a plain framework Activity already has.
 */
public class AppCompatActivity extends Activity {
}
