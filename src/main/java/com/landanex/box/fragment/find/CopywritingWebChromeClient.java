/*
 * A WebChromeClient whose progress and title callbacks only check their arguments for null and do
 * nothing else.
 */
package com.landanex.box.fragment.find;

import kotlin.jvm.internal.Intrinsics;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import org.jetbrains.annotations.NotNull;

public final class CopywritingWebChromeClient extends WebChromeClient {

  @Override
  public void onProgressChanged(@NotNull WebView view, int newProgress) {
    // Throws on a null view; the progress value is ignored.
    Intrinsics.checkNotNullParameter(view, "view");
  }

  @Override
  public void onReceivedTitle(@NotNull WebView webView, @NotNull String title) {
    Intrinsics.checkNotNullParameter(webView, "webView");
    Intrinsics.checkNotNullParameter(title, "title");
  }
}
