/*
 * Contract BridgeWebView calls with each decoded page message.
 */
package com.landanex.box.widgets.jsbridge;

/**
 * Handles one message that a page sent through the bridge; the reply goes back through
 * {@code function}.
 */
public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
