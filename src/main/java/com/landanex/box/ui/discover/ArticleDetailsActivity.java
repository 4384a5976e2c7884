/*
 * Shows a web page in a bridge-enabled web view, taking its URL and title from intent extras set
 * by the nested launcher. initViews shows the loading state, installs the bridge client and a
 * chrome client whose progress callback drives the progress bar and the switch to content, and
 * then loads the URL. onAfterCreate hooks up the back and more buttons. The more button opens a
 * popup whose actions reload the page, open the page's images in another screen, or just dismiss
 * the popup. Back presses walk the web history before leaving the activity.
 */
package com.landanex.box.ui.discover;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.landanex.box.R;
import com.landanex.box.widgets.jsbridge.DefaultHandler;
import com.landanex.box.widgets.jsbridge.BridgeWebViewClient;

import app.dialog.PopupDialog;

import com.landanex.lib.base.BasePresenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.viewbinding.ViewBinding;

import com.landanex.box.core.BaseActivity;
import com.landanex.box.databinding.ActivityArticleDetailsBinding;
import com.landanex.box.function.webview.WebImageActivity;
import com.landanex.box.widgets.webview.BaseWebView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ArticleDetailsActivity
        extends BaseActivity<ActivityArticleDetailsBinding>
{
    /**
     * Static entry point that other screens use to open this activity.
     */
    @NotNull
    public static final ArticleLauncher launcher = new ArticleLauncher(null);
    @Nullable
    public String webUrl = "";

    public static final void onMoreClick(ArticleDetailsActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.showMorePopup(view);
    }

    /**
     * The close, cancel and dismiss buttons all behave the same way: each only dismisses the
     * popup, through its own helper.
     */
    public static final void onCloseClick(PopupDialog popupDialog, View view) {
        Intrinsics.checkNotNullParameter(popupDialog, "$popupDialog");
        popupDialog.dismiss();
    }

    public static final void onCancelClick(PopupDialog popupDialog, View view) {
        Intrinsics.checkNotNullParameter(popupDialog, "$popupDialog");
        popupDialog.dismiss();
    }

    /**
     * Dismisses the popup first, then opens the image screen with the page URL stored in webUrl.
     */
    public static final void onOpenImageClick(PopupDialog popupDialog, ArticleDetailsActivity activity, View view) {
        Intrinsics.checkNotNullParameter(popupDialog, "$popupDialog");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        popupDialog.dismiss();
        WebImageActivity.start2(activity.getActivity(), activity.webUrl);
    }

    public static final void onBackClick(ArticleDetailsActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }

    /**
     * Lets the anonymous chrome client in initViews reach the binding through a static call.
     */
    public static final ActivityArticleDetailsBinding bindingOf(ArticleDetailsActivity activity) {
        return activity.getBinding();
    }

    /**
     * Reloads the web view in place; webUrl is not read again, so the page reloaded is whatever
     * the view currently shows.
     */
    public static final void onReloadClick(PopupDialog popupDialog, ArticleDetailsActivity activity, View view) {
        Intrinsics.checkNotNullParameter(popupDialog, "$popupDialog");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        popupDialog.dismiss();
        ViewBinding binding = activity.getBinding();
        Intrinsics.checkNotNull(binding);
        ((ActivityArticleDetailsBinding) binding).webView.reload();
    }

    public static final void onDismissClick(PopupDialog popupDialog, View view) {
        Intrinsics.checkNotNullParameter(popupDialog, "$popupDialog");
        popupDialog.dismiss();
    }

    /**
     * A new popup is built on each tap and shown anchored to the tapped view before its button
     * listeners are attached. The listeners capture this popup, so each action dismisses the right
     * one.
     */
    public final void showMorePopup(View view) {
        PopupDialog popupDialog = new PopupDialog(getActivity(), R.layout.popup_article_details, true);
        popupDialog.setAnimationStyle(android.R.style.Animation_InputMethod);
        popupDialog.showAt(view);
        popupDialog.setOnClickListener(R.id.article_more_cancel, v -> onCancelClick(popupDialog, v));
        popupDialog.setOnClickListener(R.id.article_more_dismiss, v -> onDismissClick(popupDialog, v));
        ArticleDetailsActivity activity = ArticleDetailsActivity.this;
        popupDialog.setOnClickListener(R.id.article_more_images, v -> onOpenImageClick(popupDialog, activity, v));
        popupDialog.setOnClickListener(R.id.article_more_reload, v -> onReloadClick(popupDialog, activity, v));
        popupDialog.setOnClickListener(R.id.article_more_close, v -> onCloseClick(popupDialog, v));
    }

    @Override
    @NotNull
    public ActivityArticleDetailsBinding getViewBinding() {
        ActivityArticleDetailsBinding binding = ActivityArticleDetailsBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(getLayoutInflater())");
        return binding;
    }

    @Override
    public void initViews(@Nullable Bundle bundle)
    {
        ViewBinding binding = getBinding();
        Intrinsics.checkNotNull(binding);
        ((ActivityArticleDetailsBinding) binding).statusView.showLoading();
        getBinding().webView.setDefaultHandler(new DefaultHandler());
        WebView webView = getBinding().webView;
        BaseWebView baseWebView = getBinding().webView;
        webView.setWebViewClient(new BridgeWebViewClient(baseWebView));
        getBinding().webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(@Nullable WebView view, int progress) {
                ActivityArticleDetailsBinding binding = bindingOf(ArticleDetailsActivity.this);
                Intrinsics.checkNotNull(binding);
                binding.progressBar.setProgress(progress);
                // Any value below 100 keeps the bar visible; only at exactly 100 is it hidden.
                if (progress != 100) {
                    bindingOf(ArticleDetailsActivity.this).progressBar.setVisibility(View.VISIBLE);
                } else {
                    bindingOf(ArticleDetailsActivity.this).progressBar.setVisibility(View.GONE);
                }
                // Content replaces the loading state once progress passes 50, before the page
                // finishes. Later callbacks call showContent again without any check.
                if (progress > 50) {
                    bindingOf(ArticleDetailsActivity.this).statusView.showContent();
                }
            }

            @Override
            public void onReceivedTitle(@Nullable WebView view, @Nullable String title) {
            }
        });
        // Extras are read after the clients are installed, so the callbacks are in place before
        // loadContent is called.
        webUrl = getIntent().getStringExtra("web_url_path");
        String stringExtra = getIntent().getStringExtra("TITLE");
        // The title extra goes into emptyText; a missing extra sets null.
        getBinding().emptyText.setText(stringExtra);
        getBinding().webView.loadContent(webUrl);
    }

    @Override
    public void onAfterCreate() {
        super.onAfterCreate();
        ViewBinding binding = getBinding();
        Intrinsics.checkNotNull(binding);
        ArticleDetailsActivity activity = ArticleDetailsActivity.this;
        ((ActivityArticleDetailsBinding) binding).imageView.setOnClickListener(view -> onBackClick(activity, view));
        // The titleText view acts as the more button and opens the action popup.
        getBinding().titleText.setOnClickListener(view -> onMoreClick(activity, view));
    }

    @Override
    public void onBackPressed() {
        ViewBinding binding = getBinding();
        Intrinsics.checkNotNull(binding);
        // Back goes one page back in the web history while there is one; only then does the
        // activity handle it normally.
        if (((ActivityArticleDetailsBinding) binding).webView.canGoBack()) {
            getBinding().webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    @Nullable
    public BasePresenter<?, ?> createPresenter() {
        // No presenter is used; all behaviour lives in the activity.
        return null;
    }

    public static final class ArticleLauncher {
        public ArticleLauncher() {
        }

        /**
         * The extra keys here must match the keys that initViews reads.
         */
        public final void start(@NotNull Context context, @Nullable String webUrl, @Nullable String title) {
            Intrinsics.checkNotNullParameter(context, "c");
            Intent intent = new Intent(context, ArticleDetailsActivity.class);
            intent.putExtra("web_url_path", webUrl);
            intent.putExtra("TITLE", title);
            context.startActivity(intent);
        }

        /**
         * Used only by the static field initializer; the marker argument is ignored.
         */
        public ArticleLauncher(DefaultConstructorMarker marker) {
            this();
        }
    }
}
