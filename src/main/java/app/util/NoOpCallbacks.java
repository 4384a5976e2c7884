/*
 * Callback targets that accept an error or an operation result and discard them.
 */
package app.util;

public class NoOpCallbacks {

    public static void onError(String error) {
        // Do nothing
    }

    public static void onMessage(String operation, String result) {
        // Do nothing
    }
}
