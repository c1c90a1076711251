/*
 * Returns the display metrics of the context's resources, such as screen size and density.
 */
package com.welleto.promotion.v2.util;

import android.content.Context;
import android.util.DisplayMetrics;

public class QMUIDisplayHelper {
    public static DisplayMetrics getDisplayMetrics(Context context){
        return context.getResources().getDisplayMetrics();
    }
}
