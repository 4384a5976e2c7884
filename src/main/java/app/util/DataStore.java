/*
 * Routes every read and write through SpUtils under its own file name, so the typed getters just
 * cast whatever SpUtils returns.
 */
package app.util;

/**
 * The app's own settings (consent, first launch, the pinned, hidden and hot tool lists, screen
 * options), in a preferences file apart from SpUtils', so logging out (SpUtils.clearAll) keeps them.
 */
public class DataStore {

    private static final String FILE = "data_store";

    /** As SpUtils.get: the default's type picks the getter. */
    public static Object get(String key, Object defaultValue) {
        return SpUtils.getValue(FILE, key, defaultValue);
    }

    public static void put(String key, Object value) {
        SpUtils.putValue(FILE, key, value);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        // The cast assumes the key was stored as the same type; a key stored as another type makes
        // it throw ClassCastException.
        return (Boolean) get(key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        put(key, value);
    }

    public static int getInt(String key, int defaultValue) {
        return (Integer) get(key, defaultValue);
    }
}
