// Stand-in for FloatWindow's com.yhao.floatwindow.IFloatWindow (not served by the registry).
package com.yhao.floatwindow;

/** A float window created by FloatWindow.builder(..).build(). */
public interface IFloatWindow {
    /**
     * Lacks the library's hide, getX, getY, updateX and getView.
     */
    void show();

    boolean isShowing();

    void updateY(int y);
}
