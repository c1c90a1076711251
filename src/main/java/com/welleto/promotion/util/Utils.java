package com.welleto.promotion.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Where the app keeps its files.
 */
public class Utils {

    /**
     * The path of the given folder, e.g. "/wwbzshop/crash/", under the app's external files
     * folder, or under its internal files folder when no external storage is mounted.
     */
    public static String getStorePath(Context context, String folder) {
        File root = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            root = context.getExternalFilesDir(null);
        }
        if (root == null) {
            root = context.getFilesDir();
        }
        return new File(root, folder).getPath();
    }
}
