/*
 * Stores and reads single typed values in SharedPreferences, either in a named file or in the
 * default file "sp_mvpvmlib_data". Writes choose the typed editor method from the value's runtime
 * class and are finished through SpUtilsApplyHolder. That holder prefers the asynchronous apply,
 * found by reflection, and falls back to commit. Reads choose the typed getter from the default's
 * class, so the default decides the type read back. The short helpers put, get, putString,
 * getBoolean, putBoolean and getInt all delegate to the default-file methods.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.landanex.lib.BaseApp;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * SharePreference 工具类
 */
public class SpUtils {

    public static void putValue(String key, Object value) {
        // Uses the same default file as getValue and clearAll.
        putValue("sp_mvpvmlib_data", key, value);
    }

    /** putValue into the named preferences file (DataStore keeps the app's settings in its own). */
    public static void putValue(String file, String key, Object value) {
        // A null value is dropped rather than stored, so putting null never removes an existing
        // key.
        if (value == null) {
            return;
        }

        // Every caller of one file shares it, so keys must be unique across them.
        SharedPreferences sp = BaseApp.getContext().getSharedPreferences(
                file, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, ((Integer) value).intValue());
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, ((Boolean) value).booleanValue());
        } else if (value instanceof Float) {
            editor.putFloat(key, ((Float) value).floatValue());
        } else if (value instanceof Long) {
            editor.putLong(key, ((Long) value).longValue());
        } else {
            // Any other type is saved as its toString text: a Double 1.5 becomes the string "1.5",
            // which getValue can read back only with a String default.
            editor.putString(key, value.toString());
        }

        // Nothing reaches the file until the editor is applied or committed here.
        SpUtilsApplyHolder.applyEditor(editor);
    }

    public static Object getValue(String key, Object defaultValue) {
        return getValue("sp_mvpvmlib_data", key, defaultValue);
    }

    /** getValue from the named preferences file. */
    public static Object getValue(String file, String key, Object defaultValue) {
        Context context = BaseApp.getContext();
        SharedPreferences sp = context.getSharedPreferences(file,
                Context.MODE_PRIVATE);
        // The default's class chooses the getter. If the stored value has another type,
        // SharedPreferences throws ClassCastException, for example when reading an int key with a
        // String default.
        if (defaultValue instanceof String) {
            return sp.getString(key, (String) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return sp.getInt(key, ((Integer) defaultValue).intValue());
        } else if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, ((Boolean) defaultValue)
                    .booleanValue());
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, ((Float) defaultValue).floatValue());
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, ((Long) defaultValue).longValue());
        } else {
            // A null default, or one of an unsupported class such as Double, returns null without
            // reading the key.
            return null;
        }
    }


    public static Object get(String key, Object defaultValue) {
        return getValue(key, defaultValue);
    }

    public static void put(String key, Object value) {
        putValue(key, value);
    }

    public static void putString(String key, String value) {
        putValue(key, value);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        // The boxed default sends getValue down the Boolean branch, so this cast matches; a
        // non-boolean stored under the key still throws ClassCastException inside getValue.
        return (Boolean) getValue(key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        putValue(key, value);
    }

    public static int getInt(String key, int defaultValue) {
        // Follows the same pattern as getBoolean, through the Integer branch.
        return (Integer) getValue(key, defaultValue);
    }

    /**
     * Clears only the default file, and does so through the given context rather than BaseApp's.
     */
    public static void clearAll(Context context) {
        SharedPreferences sp = context.getSharedPreferences("sp_mvpvmlib_data",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.clear();
        SpUtilsApplyHolder.applyEditor(editor);
    }

    /**
     * Resolves Editor.apply once, when the class is first initialized, and finishes every editor
     * through it.
     */
    public static class SpUtilsApplyHolder {
        public static final Method applyMethod = lookupApplyMethod();

        public static Method lookupApplyMethod() {
            try {
                // A null result here makes applyEditor use commit instead.
                return SharedPreferences.Editor.class.getMethod("apply");
            } catch (NoSuchMethodException e) {
                return null;
            }
        }

        /**
         * apply queues the disk write and returns at once. commit writes synchronously on the
         * calling thread; it is used when apply is unavailable or its invocation threw.
         */
        public static void applyEditor(SharedPreferences.Editor editor) {
            try {
                if (applyMethod != null) {
                    applyMethod.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException ex) {
            } catch (IllegalAccessException ex) {
            } catch (InvocationTargetException ex) {
            }
            editor.commit();
        }
    }
}
