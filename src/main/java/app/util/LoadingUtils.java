/*
 * Shows the dialog only when the activity is a BaseActivity. Any other activity, or null, leaves
 * the screen unchanged.
 */
package app.util;

import android.app.Activity;

import com.landanex.box.core.BaseActivity;

/** The app's loading dialog over an activity of the app. */
public class LoadingUtils {

    public static void show(Activity activity) {
        if (activity instanceof BaseActivity) {
            ((BaseActivity<?>) activity).showLoadingDialog();
        }
    }
}
