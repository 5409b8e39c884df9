// Stand-in for AndroidX Activity's EdgeToEdge, which can't be built here (see README): enable lets the window
// draw behind the system bars.
package androidx.activity;

import android.app.Activity;
import android.graphics.Color;
import android.view.Window;

public final class EdgeToEdge {
    private EdgeToEdge() {}

    /**
     * Unlike AndroidX, this sets no light or dark bar icons.
     */
    public static void enable(Activity activity) {
        Window window = activity.getWindow();
        window.setDecorFitsSystemWindows(false);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
    }
}
