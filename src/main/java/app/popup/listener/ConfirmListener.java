/*
 * Callback with one no-argument method run on confirmation.
 */
package app.popup.listener;

public interface ConfirmListener {
    void onConfirm();
}
