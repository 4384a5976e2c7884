/*
 * Routes every navigation of a BridgeWebView through handleBridgeUrl, so only non-bridge links
 * load.
 */
package com.landanex.box.widgets.jsbridge;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Client of a {@link BridgeWebView}: bridge messages go to the view's handler, every other link
 * opens inside the view itself.
 */
public class BridgeWebViewClient extends WebViewClient {

    /**
     * The view whose handler gets messages; the callbacks' own view argument is not used.
     */
    private final BridgeWebView webView;

    public BridgeWebViewClient(BridgeWebView webView) {
        this.webView = webView;
    }

    /**
     * Newer platforms call this overload and older ones the String one below; both give the same
     * answer. False lets the WebView load the link itself.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return webView.handleBridgeUrl(request.getUrl().toString());
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return webView.handleBridgeUrl(url);
    }
}
