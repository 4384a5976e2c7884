// Stand-in for FloatWindow's com.yhao.floatwindow.ViewStateListener (not served by the registry).
package com.yhao.floatwindow;

/** Told about a float window's position and visibility. */
public interface ViewStateListener {
    /** The window has moved to (x, y) on screen. */
    void onPositionUpdate(int x, int y);

    void onShow();

    /**
     * This stub never calls onHide or onBackToDesktop.
     */
    void onHide();

    void onDismiss();

    void onMoveAnimStart();

    void onMoveAnimEnd();

    void onBackToDesktop();
}
