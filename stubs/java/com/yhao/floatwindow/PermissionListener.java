// Stand-in for FloatWindow's com.yhao.floatwindow.PermissionListener (not served by the registry).
package com.yhao.floatwindow;

/** Told whether the app may draw over other apps when a float window is shown. */
public interface PermissionListener {
    void onSuccess();

    void onFail();
}
