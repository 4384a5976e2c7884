/*
 * Converts density-independent sizes to pixels, reads the screen width and the status bar height
 * from the platform's resources, and hides the soft keyboard. The float-only dpToPx passes through
 * dpToPxAppContext to the Context overload with BaseApp's context, so that context must be
 * available before either is called.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.landanex.lib.BaseApp;

/**
 * Sizes in pixels, system bar heights and the soft keyboard.
 */
public class UiUtils {

    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel for positive sizes. For
        // example, 10 dp at density 2.75 gives 27.5 + 0.5 = 28 px rather than a truncated 27.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5F);
    }

    public static int dpToPx(float dp) {
        return dpToPxAppContext(dp);
    }

    public static int dpToPxAppContext(float dp) {
        return dpToPx(BaseApp.getContext(), dp);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getStatusBarHeight(Context context) {
        return dimen(context, "status_bar_height");
    }

    public static int getStatusHeight(Context context) {
        return getStatusBarHeight(context);
    }

    private static int dimen(Context context, String name) {
        // Looks the dimen up by name among the framework's own resources in the android package.
        // getIdentifier returns 0 when no such resource exists, and the method then returns 0
        // instead of throwing.
        int id = context.getResources().getIdentifier(name, "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** Hides the soft keyboard from whichever view of the activity has it. */
    public static void hideKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        if (focus == null) {
            // With no focused view, the decor view's window token is used, so the hide request
            // still targets this activity's window.
            focus = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
