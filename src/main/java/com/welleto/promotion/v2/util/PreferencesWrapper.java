package com.welleto.promotion.v2.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.welleto.promotion.v2.APP;

/**
 * Reads and writes the app's default SharedPreferences. The set*Value methods only stage the
 * value in the editor until commit() is called; the set*ValueAndCommit methods write at once.
 */
public class PreferencesWrapper {

    private final SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    /**
     * Uses the application context, so it can be made where no context is at hand.
     */
    public PreferencesWrapper() {
        this(APP.getAppContext());
    }

    public PreferencesWrapper(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
    }

    private SharedPreferences.Editor editor() {
        if (editor == null) {
            editor = preferences.edit();
        }
        return editor;
    }

    public boolean containKey(String key) {
        return preferences.contains(key);
    }

    public String getStringValue(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public void setStringValueAndCommit(String key, String value) {
        editor().putString(key, value);
        commit();
    }

    public boolean getBooleanValue(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public void setBooleanValueAndCommit(String key, boolean value) {
        editor().putBoolean(key, value);
        commit();
    }

    public int getIntValue(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public void setIntValueAndCommit(String key, int value) {
        editor().putInt(key, value);
        commit();
    }

    public long getLongValue(String key, long defValue) {
        return preferences.getLong(key, defValue);
    }

    /**
     * Stages the value; it is written by the next commit().
     */
    public void setLongValue(String key, long value) {
        editor().putLong(key, value);
    }

    public void setLongValueAndCommit(String key, long value) {
        setLongValue(key, value);
        commit();
    }

    /**
     * Writes every staged value. Does nothing when none is staged.
     */
    public void commit() {
        if (editor != null) {
            editor.commit();
            editor = null;
        }
    }
}
