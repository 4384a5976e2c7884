/*
 * Builds a package: URI from the name, for example package:com.example.app, and starts the system
 * delete action for it. startActivityForResult sends the outcome back to the activity passed in.
 */
package app.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Asks the system to uninstall an app, so the caller learns the outcome in onActivityResult under
 * its request code.
 */
public class UninstallUtils {

    public static void uninstallApp(Activity activity, String packageName, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + packageName));
        // without this the uninstaller reports no result to the caller
        intent.putExtra(Intent.EXTRA_RETURN_RESULT, true);
        activity.startActivityForResult(intent, requestCode);
    }
}
