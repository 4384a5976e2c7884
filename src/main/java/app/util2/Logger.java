/*
 * Static wrappers over android.util.Log gated by one shared level: a call logs only when level is
 * at most its threshold, which is 0 for v, 1 for d, 2 for i and 4 for e. With level 2, i and e log
 * while d and v are dropped, and the default of 0 logs everything. The format variants call
 * String.format only when arguments are given, so a message containing % with no arguments is
 * logged unchanged.
 */
package app.util2;

import android.util.Log;

public class Logger {
    public static int level;

    public static void i(String tag, String msg) {
        if (level > 2) {
            return;
        }
        Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        if (level > 4) {
            return;
        }
        Log.e(tag, msg);
    }

    public static void dFormat(String tag, String msg, Object... args) {
        if (level > 1) {
            return;
        }
        if (args.length > 0) {
            msg = String.format(msg, args);
        }
        Log.d(tag, msg);
    }

    public static void vFormat(String tag, String msg, Object... args) {
        if (level > 0) {
            return;
        }
        if (args.length > 0) {
            msg = String.format(msg, args);
        }
        Log.v(tag, msg);
    }

    public static void iFormat(String tag, String msg, Object... args) {
        if (level > 2) {
            return;
        }
        if (args.length > 0) {
            msg = String.format(msg, args);
        }
        Log.i(tag, msg);
    }

    public static void d(String tag, String msg) {
        if (level > 1) {
            return;
        }

        Log.d(tag, msg);
    }
}
