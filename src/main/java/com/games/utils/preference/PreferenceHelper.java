/*
 * Gives typed put/get access to one private SharedPreferences file through a single shared
 * instance, plus a clear of every key. getInstance builds the helper once from the application
 * context. Each write goes through edit().apply(), so a getter sees the new value at once while
 * the disk write happens in the background.
 */
package com.games.utils.preference;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

/**
 * Typed access to the app's one SharedPreferences file. Each getter returns the caller's default
 * for a key that was never written.
 */
public class PreferenceHelper {

    static final String PREFERENCE_FILE = "preference";

    /**
     * Shared by every caller; set on the first getInstance call and never reset afterwards.
     */
    private static PreferenceHelper mInstance;
    private SharedPreferences mPreferences;

    /**
     * The context is used only on the first call; later calls return the existing instance.
     */
    public static PreferenceHelper getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new PreferenceHelper(context);
        }
        return mInstance;
    }

    private PreferenceHelper(Context context) {
        // The application context keeps the helper from holding on to whichever activity first
        // asked for it.
        mPreferences = context.getApplicationContext()
                .getSharedPreferences(PREFERENCE_FILE, Context.MODE_PRIVATE);
    }

    public void putBoolean(String key, boolean value) {
        // apply() updates memory at once and writes to disk later, reporting no errors; every put
        // below follows the same pattern.
        mPreferences.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return mPreferences.getBoolean(key, defaultValue);
    }

    public void putInt(String key, int value) {
        mPreferences.edit().putInt(key, value).apply();
    }

    public int getInt(String key, int defaultValue) {
        return mPreferences.getInt(key, defaultValue);
    }

    public void putLong(String key, long value) {
        mPreferences.edit().putLong(key, value).apply();
    }

    public long getLong(String key, long defaultValue) {
        return mPreferences.getLong(key, defaultValue);
    }

    public void putString(String key, String value) {
        mPreferences.edit().putString(key, value).apply();
    }

    public String getString(String key, String defaultValue) {
        return mPreferences.getString(key, defaultValue);
    }

    public void putStringSet(String key, Set<String> values) {
        mPreferences.edit().putStringSet(key, values).apply();
    }

    public Set<String> getStringSet(String key, Set<String> defaultValues) {
        return mPreferences.getStringSet(key, defaultValues);
    }

    /**
     * Removes every key in the file, so each getter returns the caller's default afterwards.
     */
    public void clear() {
        mPreferences.edit().clear().apply();
    }
}
