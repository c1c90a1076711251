package com.welleto.promotion.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Named SharedPreferences files.
 */
public class PreferenceUtil {

    /**
     * The private preferences file of the given name, shared by all of the app's components.
     */
    public static SharedPreferences getGlobalPreference(Context context, String name) {
        return context.getApplicationContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
