/*
 * Checks whether an activity's theme makes it translucent or floating, and can clear its fixed
 * screen orientation by reflection. applyOrientationFix does not look at the theme itself, so a
 * true result from needsOrientationFix has to come first.
 */
package com.landanex.box.core;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;

import java.lang.reflect.Field;

/**
 * Android 8.0 (API 26) throws "Only fullscreen opaque activities can request orientation" when a
 * translucent or floating activity has a fixed orientation. Such an activity drops its fixed
 * orientation instead.
 */
public class ListCopier {

    public static boolean needsOrientationFix(Activity activity) {
        // In this TypedArray, index 0 is windowIsTranslucent and index 1 is windowIsFloating,
        // following the order of the int array. An attribute the theme lacks reads as false.
        TypedArray a = activity.obtainStyledAttributes(new int[]{android.R.attr.windowIsTranslucent, android.R.attr.windowIsFloating});
        try {
            return a.getBoolean(0, false) || a.getBoolean(1, false);
        } finally {
            // The finally block recycles the TypedArray even when the return value comes from the
            // first getBoolean.
            a.recycle();
        }
    }

    public static void applyOrientationFix(Activity activity) {
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            // mActivityInfo is a non-public field of Activity. setAccessible lets the next line
            // set its screenOrientation to unspecified.
            field.setAccessible(true);
            ((ActivityInfo) field.get(activity)).screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
        } catch (ReflectiveOperationException ignored) {
            // Without the field the orientation stays as declared.
        }
    }
}
