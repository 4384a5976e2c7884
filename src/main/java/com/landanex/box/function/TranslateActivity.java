/*
 * Shows web content in a bridged WebView. Companion.start puts a URL and a title into intent
 * extras, and initViews reads them back, sets the toolbar title and loads the content. The WebView
 * gets a DefaultHandler and a BridgeWebViewClient. A chrome client shows the loading dialog while
 * page progress is below 80 and dismisses it from 80 up.
 */
package com.landanex.box.function;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.landanex.box.widgets.jsbridge.DefaultHandler;
import com.landanex.box.widgets.jsbridge.BridgeWebViewClient;

import com.landanex.lib.base.BasePresenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.landanex.box.core.BaseActivity;
import com.landanex.box.databinding.ActivityTranslateBinding;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TranslateActivity extends BaseActivity<ActivityTranslateBinding> {
    @NotNull
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    @Override
    @NotNull
    public ActivityTranslateBinding getViewBinding() {
        ActivityTranslateBinding inflate = ActivityTranslateBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        return inflate;
    }

    @Override
    @Nullable
    public BasePresenter<?, ?> createPresenter() {
        return null;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        ((ActivityTranslateBinding) getBinding()).webView.setDefaultHandler(new DefaultHandler());
        ((ActivityTranslateBinding) getBinding()).webView.setWebViewClient(new BridgeWebViewClient(((ActivityTranslateBinding) getBinding()).webView));
        ((ActivityTranslateBinding) getBinding()).webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(@NotNull WebView view, @NotNull String title) {
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(title, "title");
            }

            @Override
            public void onProgressChanged(@NotNull WebView view, int newProgress) {
                Intrinsics.checkNotNullParameter(view, "view");
                // Progress 40 shows the dialog and 85 dismisses it. Progress can be reported
                // several times below 80, so showLoadingDialog may be called repeatedly for one
                // load.
                if (newProgress < 80) {
                    TranslateActivity.this.showLoadingDialog("");
                } else {
                    TranslateActivity.this.dismissLoadingDialog();
                }
            }
        });
        // The keys must match those written by Companion.start. If the activity is started without
        // them, both values are null and are passed on as they are.
        String str = (String) getIntent().getStringExtra("web_url_path");
        String str2 = (String) getIntent().getStringExtra("TITLE");
        ((ActivityTranslateBinding) getBinding()).toolbar.setMainTitle(str2);
        ((ActivityTranslateBinding) getBinding()).webView.loadContent(str);
    }

    /**
     * Static entry point for opening this screen with its two extras.
     */
    public static final class Companion {
        public Companion() {
        }

        /**
         * Takes a marker argument only to delegate to the no-argument constructor.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @JvmStatic
        public final void start(@NotNull Context c, @Nullable String webUrl, @Nullable String title) {
            Intrinsics.checkNotNullParameter(c, "c");
            Intent intent = new Intent(c, TranslateActivity.class);
            intent.putExtra("web_url_path", webUrl);
            intent.putExtra("TITLE", title);
            c.startActivity(intent);
        }
    }
}
