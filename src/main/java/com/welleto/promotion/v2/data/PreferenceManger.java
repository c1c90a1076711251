package com.welleto.promotion.v2.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Long values kept in the app's default SharedPreferences, the same store that
 * PreferencesWrapper uses.
 */
public class PreferenceManger {

    private final SharedPreferences preferences;

    public PreferenceManger(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
    }

    public long getLongValue(String key, long defValue) {
        return preferences.getLong(key, defValue);
    }

    public void setLongValueAndCommit(String key, long value) {
        preferences.edit().putLong(key, value).commit();
    }
}
