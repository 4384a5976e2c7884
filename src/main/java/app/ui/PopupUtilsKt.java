/*
 * Shows a custom centre popup through the XPopup builder with a fixed look: dimmed background
 * colour, no blur or drag, status bar kept, focus requested and width capped at the screen width.
 * The popup is attached to the dialog's own activity and is skipped when that activity is gone.
 * The mask variant supplies false for flags that were left out.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import android.app.Activity;
import android.graphics.Color;

import com.lxj.xpopup.interfaces.SimpleCallback;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.landanex.lib.dialog.MyCenterPopupView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PopupUtilsKt {

    // Applies Boolean.FALSE for every flag whose bit is set in the mask.
    public static void showCenterPopup$default(Activity activity, MyCenterPopupView dialog, Boolean showKeyboard,
                                               Boolean showWindow, Boolean dismissOnTouch, int mask, Object marker) {
        // Example: mask 10 (bits 2 and 8) turns off the keyboard and outside-touch dismissal, and
        // passes showWindow through.
        showCenterPopup(activity, dialog, (mask & 2) != 0 ? Boolean.FALSE : showKeyboard,
                (mask & 4) != 0 ? Boolean.FALSE : showWindow, (mask & 8) != 0 ? Boolean.FALSE : dismissOnTouch);
    }

    public static final void showCenterPopup(@Nullable Activity activity,
                                             @NotNull MyCenterPopupView<?> dialog, @Nullable Boolean showKeyboard,
                                             @Nullable Boolean showWindow, @Nullable Boolean dismissOnTouch) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");

        // The popup is built on the dialog's own activity; a dialog bound to a finishing or
        // destroyed activity is dropped without being shown.
        Activity baseActivity = dialog.getActivity();
        if (!isActivityAlive(baseActivity)) {
            return;
        }

        // showWindow controls the shadow background and dismissOnTouch controls outside-tap
        // dismissal; the navigation bar setting follows its current visibility on that activity.
        new com.lxj.xpopup.XPopup.Builder(baseActivity)
                .autoOpenSoftInput(showKeyboard)
                .hasShadowBg(showWindow)
                .shadowBgColor(Color.parseColor("#BF000000"))
                .setPopupCallback(new SimpleCallback())
                .hasBlurBg(false).hasStatusBar(true).isRequestFocus(true)
                .dismissOnTouchOutside(dismissOnTouch)
                .enableDrag(false).enableShowWhenAppBackground(false)
                .hasNavigationBar(BarUtils.isNavBarVisible(baseActivity))
                .maxWidth(ScreenUtils.getScreenWidth())
                .asCustom(dialog)
                .show();
    }

    public static final boolean isAppActivity(@Nullable Activity activity) {
        // True only for a non-null activity whose class name starts with the app's package prefix;
        // the match is case-sensitive.
        return activity != null ? StringsKt.startsWith(activity.getClass().getName(), "com.landanex", false) : false;
    }

    public static final boolean isActivityAlive(@Nullable Activity activity) {
        // Null counts as not alive, unlike FragmentUtils.isAlive, which rejects a null receiver.
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }
}
