/*
 * Wraps AppUtils for the version name and code, and reads userCode from SpUtils.
 */
package app.util;

import com.blankj.utilcode.util.AppUtils;

/**
 * This app's version, and the member code of the signed-in user.
 */
public class AppInfoUtils {

    public static String getVersionName() {
        return AppUtils.getAppVersionName();
    }

    public static int getVersionCode() {
        return AppUtils.getAppVersionCode();
    }

    /** The signed-in member's user code; empty when nobody is signed in. */
    public static String getMemberCode() {
        // The String default makes SpUtils return a String, hence the cast.
        return (String) SpUtils.getValue("userCode", "");
    }
}
