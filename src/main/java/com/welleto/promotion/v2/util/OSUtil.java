package com.welleto.promotion.v2.util;

import android.app.Activity;
import android.os.Build;

/**
 * Which maker's system the app runs on, as the push channels differ by maker.
 */
public class OSUtil {

    /**
     * Xiaomi's MIUI.
     */
    public static boolean isMIUI() {
        return isMaker("xiaomi");
    }

    /**
     * Huawei's EMUI, also on Honor phones.
     */
    public static boolean isEMUI() {
        return isMaker("huawei") || isMaker("honor");
    }

    public static boolean isOppo() {
        return isMaker("oppo");
    }

    public static boolean isVivo() {
        return isMaker("vivo");
    }

    /**
     * The app's package name, used as a preference key.
     */
    public static String packageName(Activity activity) {
        return activity.getPackageName();
    }

    private static boolean isMaker(String name) {
        return name.equalsIgnoreCase(Build.MANUFACTURER) || name.equalsIgnoreCase(Build.BRAND);
    }
}
