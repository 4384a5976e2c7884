/*
 * WebView chrome callbacks that ignore page progress and titles: both methods only check their
 * arguments for null and then return, so installing this client in setupWebView adds no behavior
 * of its own.
 */
package com.landanex.box.function2;

import kotlin.jvm.internal.Intrinsics;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import org.jetbrains.annotations.NotNull;

public final class ImageDownloadActivity$WebViewChromeListener extends WebChromeClient {
    @Override
    public void onProgressChanged(@NotNull WebView view, int i) {
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override
    public void onReceivedTitle(@NotNull WebView webView, @NotNull String title) {
        Intrinsics.checkNotNullParameter(webView, "webView");
        Intrinsics.checkNotNullParameter(title, "title");
    }
}
