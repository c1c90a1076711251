/*
 * Shows toasts: short ones from a string or from a string resource id, and a long one from a
 * string.
 */
package com.welleto.promotion.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Toasts.
 */
public class GeneralUtil {

    public static void showToastShort(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * resId must name a string resource, because Toast.makeText looks it up as the text.
     */
    public static void showToastShort(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    public static void showToastLong(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }
}
