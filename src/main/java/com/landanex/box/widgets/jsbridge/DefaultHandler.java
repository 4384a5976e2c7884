/*
 * Fallback bridge handler that ignores the message text and replies with an empty string.
 */
package com.landanex.box.widgets.jsbridge;

/**
 * The handler for page messages that no other handler takes: it acknowledges each one with an
 * empty reply, so a page waiting for an answer is not left hanging.
 */
public class DefaultHandler implements BridgeHandler {
    @Override
    public void handler(String data, CallBackFunction function) {
        // A null callback leaves nowhere to reply, so the message is dropped.
        if (function != null) {
            function.onCallBack("");
        }
    }
}
