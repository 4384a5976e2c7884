/*
 * Callback with a single no-argument method that runs an action.
 */
package app.popup.listener;

public interface ActionCallback {
    void onAction();
}
