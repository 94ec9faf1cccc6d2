/*
 * Keeps app-wide values in one private SharedPreferences file named app_prefs, behind a single
 * shared instance. Each getter returns the caller's default when the key is missing, and each
 * setter writes through apply(), so the write to disk happens in the background.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.util2.AppContext;

/**
 * 本地存储
 */
public class PrefsManager {

    private static final PrefsManager instance = new PrefsManager();

    public static PrefsManager getInstance() {
        return instance;
    }

    /**
     * The file is looked up again on every call rather than held in a field, so AppContext.get()
     * must already return a context before the first read or write.
     */
    private SharedPreferences prefs() {
        return AppContext.get().getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }

    public long getLong(String key, long defValue) {
        return prefs().getLong(key, defValue);
    }

    public String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }
}
