/*
 * Null-safe wrappers over BarUtils that set an activity's status bar icon mode and colour.
 */
package com.landanex.box.utils;

import android.app.Activity;
import android.graphics.Color;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.BarUtils;

/**
 * The status bar of a screen: dark or light icons, and its colour.
 */
public class StatusBarUtil {

    /** Light status bar (dark icons, for a light background) when isLight, else dark (light icons). */
    public static void setLightStatusBar(Activity activity, boolean isLight) {
        // A null activity is ignored, so callers need not check first.
        if (activity != null) {
            BarUtils.setStatusBarLightMode(activity, isLight);
        }
    }

    /** Colours the status bar; a null colour makes it transparent so the content shows under it. */
    public static void setStatusBarColor(AppCompatActivity activity, Integer color) {
        if (activity != null) {
            // The Integer is unboxed only when non-null; null means transparent.
            BarUtils.setStatusBarColor(activity, color == null ? Color.TRANSPARENT : color);
        }
    }
}
