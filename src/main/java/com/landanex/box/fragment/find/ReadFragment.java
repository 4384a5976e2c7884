/*
 * Hosts a JS-bridge WebView, with a ReadPresenter and a ReadViewModel built over the same binding.
 * initData shows the loading state, gives the WebView a DefaultHandler and a BridgeWebViewClient,
 * and attaches a WebChromeClient that drives the progress bar and switches the status view to its
 * content. No URL is loaded in this method; it only configures the view.
 */
package com.landanex.box.fragment.find;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.landanex.box.widgets.jsbridge.BridgeWebViewClient;
import com.landanex.box.widgets.jsbridge.DefaultHandler;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.presenter.ReadPresenter;

import com.landanex.box.core.BaseFragment;
import com.landanex.box.databinding.FragmentReadBinding;
import com.landanex.box.presenter.vm.ReadViewModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ReadFragment extends BaseFragment<FragmentReadBinding> {
    @Nullable
    public ReadPresenter presenter;

    @NotNull
    @Override
    public FragmentReadBinding createBinding() {
        FragmentReadBinding viewBinding = FragmentReadBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(viewBinding, "inflate(layoutInflater)");
        return viewBinding;
    }

    @NotNull
    @Override
    public ReadPresenter createLoader() {
        if (presenter == null) {
            presenter = new ReadPresenter(this, new ReadViewModel(getBinding()));
        }
        return presenter;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        getBinding().statusView.showLoading();
        getBinding().webView.setDefaultHandler(new DefaultHandler());
        getBinding().webView.setWebViewClient(new BridgeWebViewClient(getBinding().webView));
        getBinding().webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(@NotNull WebView view, int newProgress) {
                Intrinsics.checkNotNullParameter(view, "view");
                // Progress drives both widgets. At 30 the bar shows 30, stays visible, and the
                // loading view stays up. At 60 the content is shown while the bar still runs. At
                // 100 the bar is hidden.
                getBinding().progressBar.setProgress(newProgress);
                if (newProgress != 100) {
                    getBinding().progressBar.setVisibility(View.VISIBLE);
                } else {
                    getBinding().progressBar.setVisibility(View.GONE);
                }
                // The check runs on every progress update above 50, so showContent can be called
                // several times during a single page load.
                if (newProgress > 50)
                    getBinding().statusView.showContent();
            }

            // The title is checked for null and then dropped; nothing in this fragment displays
            // it.
            @Override
            public void onReceivedTitle(@NotNull WebView webView, @NotNull String title) {
                Intrinsics.checkNotNullParameter(webView, "webView");
                Intrinsics.checkNotNullParameter(title, "title");
            }
        });
        getBinding().webView.setLongClickImage();
    }

    /**
     * newInstance returns a new ReadFragment with no arguments; the marker constructor only calls
     * the no-argument one.
     */
    public static final class Companion {
        public Companion() {
        }

        @NotNull
        public final ReadFragment newInstance() {
            return new ReadFragment();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @NotNull
    public static final Companion Companion = new Companion(null);
}
