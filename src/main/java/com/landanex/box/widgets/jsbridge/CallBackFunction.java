/*
 * Interface BridgeWebView passes to handlers; onCallBack sends its text to the page.
 */
package com.landanex.box.widgets.jsbridge;

/** Carries a handler's reply back to the page. */
public interface CallBackFunction {
    void onCallBack(String data);
}
