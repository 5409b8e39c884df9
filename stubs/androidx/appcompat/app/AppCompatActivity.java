// Stand-in for AndroidX AppCompat's AppCompatActivity, which can't be built here (see README): a plain Activity.
package androidx.appcompat.app;

import android.app.Activity;

/**
 * Unlike AndroidX, there is no AppCompat theme check and no action bar.
 */
public class AppCompatActivity extends Activity {
}
