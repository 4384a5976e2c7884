package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.landanex.lib.BaseApp;

/**
 * The app's own settings (consent, first launch, the pinned, hidden and hot tool lists, screen
 * options), in a preferences file apart from SpUtils', so logging out (SpUtils.clearAll) keeps them.
 */
public class DataStore {

    private static SharedPreferences preferences() {
        return BaseApp.getContext().getSharedPreferences("data_store", Context.MODE_PRIVATE);
    }

    /** The stored value, or defaultValue while the key has never been written. */
    public static Object get(String key, Object defaultValue) {
        Object value = preferences().getAll().get(key);
        return value != null ? value : defaultValue;
    }

    /** Booleans and ints are kept as such, anything else as its text. */
    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = preferences().edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else {
            editor.putString(key, String.valueOf(value));
        }
        editor.apply();
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return (Boolean) get(key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        put(key, value);
    }

    public static int getInt(String key, int defaultValue) {
        return (Integer) get(key, defaultValue);
    }
}
