/*
 * Displays web content in a WebView under a toolbar title, with both values passed as Intent
 * extras. Companion.start writes the "web_url_path" and "TITLE" extras, and onCreate reads them
 * back, configures the WebView, loads the content and installs a chrome client that shows or hides
 * the progress bar. Back presses step through page history before leaving. onDestroy detaches and
 * destroys the WebView.
 */
package com.landanex.box.function.webview;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.landanex.box.databinding.ActivityWebBinding;
import com.landanex.box.ext.BaseActivity;

import kotlin.jvm.JvmStatic;

import app.ui.FlashingTextHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WebActivity extends BaseActivity<ActivityWebBinding> {

    /**
     * Java-visible singleton mirroring a Kotlin companion object; callers launch the screen
     * through WebActivity.Companion.start.
     */
    @NotNull
    public static final Companion Companion = new Companion(null);

    @Override
    @NotNull
    public ActivityWebBinding getViewBinding() {
        ActivityWebBinding inflate = ActivityWebBinding.inflate(getLayoutInflater());
        // Throws if inflate returns null, rather than letting a null binding surface later.
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        return inflate;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBinding().toolbar.setMainTitle(getIntent().getStringExtra("TITLE"));
        // Null when the activity is started without this extra; it is passed unchanged to
        // loadContent.
        String stringExtra = getIntent().getStringExtra("web_url_path");
        WebSettings settings = getBinding().webView.getSettings();
        // Default font size in CSS pixels, used by page text that sets no size of its own.
        settings.setDefaultFontSize(50);
        settings.setJavaScriptEnabled(true);
        getBinding().webView.loadContent(stringExtra);
        getBinding().webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(@NotNull WebView view, int newProgress) {
                Intrinsics.checkNotNullParameter(view, "view");
                // Any value below 100 keeps the bar shown, and only exactly 100 hides it. For
                // example, 35 shows the bar and 100 hides it.
                if (newProgress != 100) {
                    ProgressBar progressBar = WebActivity.this.getBinding().progressBar;
                    Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
                    FlashingTextHelper.show(progressBar);
                    return;
                }
                ProgressBar progressBar2 = WebActivity.this.getBinding().progressBar;
                Intrinsics.checkNotNullExpressionValue(progressBar2, "binding.progressBar");
                FlashingTextHelper.hide(progressBar2);
            }

            @Override
            public void onReceivedTitle(@NotNull WebView view, @NotNull String title) {
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(title, "title");
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The WebView is detached from its parent first, loading is stopped and state is cleared,
        // and destroy() comes last, because a destroyed WebView must not be used again.
        ViewParent parent = getBinding().webView.getParent();
        if (parent != null) {
            ((ViewGroup) parent).removeView(getBinding().webView);
        }
        getBinding().webView.stopLoading();
        getBinding().webView.getSettings().setJavaScriptEnabled(false);
        getBinding().webView.clearHistory();
        getBinding().webView.clearView();
        getBinding().webView.removeAllViews();
        getBinding().webView.destroy();
    }

    public static final class Companion {
        public Companion() {
        }

        @JvmStatic
        public final void start(@Nullable Context context, @Nullable String url, @Nullable String title) {
            Intent intent = new Intent(context, WebActivity.class);
            intent.putExtra("web_url_path", url);
            intent.putExtra("TITLE", title);
            if (context != null) {
                context.startActivity(intent);
            }
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            // Marker-taking constructor that just delegates to the no-arg one.
            this();
        }
    }

    @Override
    public void onBackPressed() {
        // Navigates back within the WebView's history while there is any, and finishes the
        // activity only at the first page.
        if (getBinding().webView.canGoBack()) {
            getBinding().webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
