package com.welleto.promotion.v2.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Sizes from the display metrics.
 */
public class ScreenUtils {

    /**
     * Rounds to the nearest px, e.g. 10 dp at density 3 gives 30 px.
     */
    public static int dipToPx(Context context, int dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Scaled by the system font size, for text sizes given in sp.
     */
    public static int sp2px(int sp) {
        return (int) (sp * Resources.getSystem().getDisplayMetrics().scaledDensity + 0.5f);
    }

    /**
     * The width and height of the screen in px, as {width, height}.
     */
    public static int[] getScreenBounds(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }
}
