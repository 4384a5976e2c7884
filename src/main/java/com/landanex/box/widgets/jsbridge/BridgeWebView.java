/*
 * Catches bridge navigations passed on by BridgeWebViewClient and hands their decoded text to one
 * replaceable handler. It sends the handler's reply back to the page as a JavaScript call.
 * Everything after the prefix is the message.
 */
package com.landanex.box.widgets.jsbridge;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.WebView;

import org.json.JSONObject;

/**
 * WebView with a message bridge: a page sends a message by navigating to
 * {@code bridge://message/<url-encoded text>}; the message goes to the default handler, and its
 * reply is handed to the page's {@code window.onBridgeResponse(text)} if the page defines one.
 * The navigation is caught by {@link BridgeWebViewClient}, which must be the view's client.
 */
public class BridgeWebView extends WebView {

    static final String MESSAGE_PREFIX = "bridge://message/";

    /**
     * Starts as DefaultHandler, which answers every message with an empty reply.
     */
    private BridgeHandler defaultHandler = new DefaultHandler();

    public BridgeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BridgeWebView(Context context) {
        super(context);
    }

    /** The handler that receives every message the page sends. */
    public void setDefaultHandler(BridgeHandler handler) {
        this.defaultHandler = handler;
    }

    /** Hands a bridge URL's message to the default handler; false if the URL is no bridge message. */
    boolean handleBridgeUrl(String url) {
        if (url == null || !url.startsWith(MESSAGE_PREFIX)) return false;
        String data = Uri.decode(url.substring(MESSAGE_PREFIX.length()));
        if (defaultHandler != null) {
            // JSONObject.quote turns the reply into a quoted, escaped JS string literal, so quotes
            // or line breaks in it cannot end the call early; a null reply is sent as "". The &&
            // guard skips the call when the page has no onBridgeResponse.
            defaultHandler.handler(data, reply -> evaluateJavascript(
                    "window.onBridgeResponse && window.onBridgeResponse("
                            + JSONObject.quote(reply == null ? "" : reply) + ")", null));
        }
        // True even with no handler set: the bridge URL is consumed and never loaded as a page.
        return true;
    }
}
