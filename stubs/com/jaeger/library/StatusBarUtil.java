/* Stand-in for StatusBarUtil (com.jaeger.library): colours the window's status bar. */
package com.jaeger.library;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

public final class StatusBarUtil {

    private StatusBarUtil() {
    }

    /**
     * Sets the status bar to color, darkened by a black layer of the given alpha (0 keeps the
     * colour as it is, 255 makes it black).
     */
    public static void setColor(Activity activity, int color, int statusBarAlpha) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        float keep = 1 - statusBarAlpha / 255f;
        int shaded = Color.argb(255, (int) (Color.red(color) * keep + 0.5),
                (int) (Color.green(color) * keep + 0.5), (int) (Color.blue(color) * keep + 0.5));
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(shaded);
    }
}
