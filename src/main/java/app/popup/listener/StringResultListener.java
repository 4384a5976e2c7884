/*
 * Callback that receives one string result.
 */
package app.popup.listener;

public interface StringResultListener {
    void onResult(String result);
}
