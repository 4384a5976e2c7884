/*
 * Loads a fixed page, the url field, into a bridge-enabled WebView with a transparent background,
 * and adds a back button and an overflow button. The overflow button opens a centered PopupDialog
 * action sheet whose four buttons share one listener. That listener dismisses the sheet and then
 * copies, opens in a browser, reloads or shares the same url, chosen by the clicked view's id. The
 * dialog field holds the current sheet and is checked to avoid stacking a second one while it
 * shows. onDestroy tears down the WebView.
 */
package com.landanex.box.function2;

import kotlin.jvm.internal.Intrinsics;

import com.landanex.box.widgets.jsbridge.BridgeWebViewClient;

import com.landanex.box.widgets.jsbridge.DefaultHandler;

import app.util.ClipboardHelper;
import com.landanex.box.utils.IntentUtil;

import app.dialog.PopupDialog;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.landanex.box.R;
import com.landanex.box.core.BaseActivity;
import com.landanex.box.databinding.ActivityBingDundunBinding;

import com.landanex.lib.base.BasePresenter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BingDundunActivity extends BaseActivity<ActivityBingDundunBinding> {

    /**
     * The single address used both for loading and by every action sheet button.
     */
    @NotNull
    public final String url = "https://pages.example/bingdundun/index.html";

    /**
     * Null until the first showActionSheet call, then replaced with a new dialog each time a sheet
     * opens.
     */
    @Nullable
    public PopupDialog dialog;

    /**
     * Created with the activity and attached to all four sheet buttons, so one handler dispatches
     * every action by view id.
     */
    @NotNull
    public View.OnClickListener clickListener = view -> onSheetButtonClick(this, view);

    public static final void onSheetButtonClick(BingDundunActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        PopupDialog popupDialog = this$0.dialog;
        // The dialog is always assigned before any listener is attached, so it is non-null
        // whenever this handler runs.
        Intrinsics.checkNotNull(popupDialog);
        popupDialog.dismiss();
        // The chain tests the four button ids. Any other id only dismisses the sheet, since the
        // dismiss above runs for every click.
        int id = it.getId();
        if (id == R.id.btn_copy_address) {
            ClipboardHelper.getInstance().copyToClipboard(this$0.url);
        } else if (id == R.id.btn_open_in_safari) {
            IntentUtil.INSTANCE.openInBrowser(this$0.getActivity(), this$0.url);
        } else if (id == R.id.btn_refresh) {
            ActivityBingDundunBinding binding = this$0.getBinding();
            Intrinsics.checkNotNull(binding);
            binding.webView.reload();
        } else if (id == R.id.btn_share_address)  {
            IntentUtil.INSTANCE.share(this$0.getActivity(), this$0.url);
        }
    }

    public final void showActionSheet(View anchor) {
        PopupDialog popupDialog = this.dialog;
        // z becomes true only when a dialog exists and is currently showing. In that case the
        // method returns, so repeated taps do not open a second sheet.
        boolean z = false;
        if (popupDialog != null) {
            Intrinsics.checkNotNull(popupDialog);
            if (popupDialog.isShowing()) {
                z = true;
            }
        }
        if (z) {
            return;
        }
        // A fresh dialog is built on every call rather than reused.
        PopupDialog popupDialog2 = new PopupDialog(getActivity(), R.layout.dialog_type);
        this.dialog = popupDialog2;
        Intrinsics.checkNotNull(popupDialog2);
        popupDialog2.setAnimationStyle(android.R.style.Animation_InputMethod);
        PopupDialog popupDialog3 = this.dialog;
        Intrinsics.checkNotNull(popupDialog3);
        // 17 is the value of Gravity.CENTER, which places the sheet in the middle of the window,
        // positioned relative to the anchor's window.
        popupDialog3.showAtLocation(anchor, 17);
        PopupDialog popupDialog4 = this.dialog;
        Intrinsics.checkNotNull(popupDialog4);
        // The buttons are looked up inside the dialog's own content after it is shown, and each
        // receives the shared clickListener.
        popupDialog4.findViewById(R.id.btn_open_in_safari).setOnClickListener(this.clickListener);
        PopupDialog popupDialog5 = this.dialog;
        Intrinsics.checkNotNull(popupDialog5);
        popupDialog5.findViewById(R.id.btn_refresh).setOnClickListener(this.clickListener);
        PopupDialog popupDialog6 = this.dialog;
        Intrinsics.checkNotNull(popupDialog6);
        popupDialog6.findViewById(R.id.btn_share_address).setOnClickListener(this.clickListener);
        PopupDialog popupDialog7 = this.dialog;
        Intrinsics.checkNotNull(popupDialog7);
        popupDialog7.findViewById(R.id.btn_copy_address).setOnClickListener(this.clickListener);
    }

    public final void setupWebView() {
        ActivityBingDundunBinding binding = getBinding();
        Intrinsics.checkNotNull(binding);
        // A color of 0 is fully transparent ARGB. Setting the background drawable's alpha to 0 as
        // well keeps the page backdrop see-through.
        binding.webView.setBackgroundColor(0);
        getBinding().webView.getBackground().setAlpha(0);
        // initViews calls this after installing the BridgeWebViewClient, so this plain
        // WebViewClient is the client in effect when the url loads.
        getBinding().webView.setWebViewClient(new WebViewClient());
    }

    @Override
    @NotNull
    public ActivityBingDundunBinding getViewBinding() {
        ActivityBingDundunBinding inflate = ActivityBingDundunBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        return inflate;
    }

    @Override
    public void onAfterCreate() {
        ActivityBingDundunBinding binding = getBinding();
        Intrinsics.checkNotNull(binding);
        // Wires imageView to finish the activity and overlayImageView to open the action sheet.
        binding.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                BingDundunActivity.onBackButtonClick(BingDundunActivity.this, view);
            }
        });
        getBinding().overlayImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                BingDundunActivity.onMoreButtonClick(BingDundunActivity.this, view);
            }
        });
    }

    public static final void onBackButtonClick(BingDundunActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.finish();
    }

    public static final void onMoreButtonClick(BingDundunActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The clicked view is checked because it serves as the sheet's anchor.
        Intrinsics.checkNotNullParameter(it, "it");
        this$0.showActionSheet(it);
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        ActivityBingDundunBinding binding = getBinding();
        Intrinsics.checkNotNull(binding);
        // Installs DefaultHandler as the bridge WebView's default handler.
        binding.webView.setDefaultHandler(new DefaultHandler());
        getBinding().webView.setWebViewClient(new BridgeWebViewClient(getBinding().webView));
        getBinding().webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(@NotNull WebView view, @NotNull String title) {
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(title, "title");
            }

            @Override
            public void onProgressChanged(@NotNull WebView view, int newProgress) {
                Intrinsics.checkNotNullParameter(view, "view");
                // The bar's progress is updated on every callback, and it stays visible for any
                // value below 100.
                BingDundunActivity.this.getBinding().progressBar.setProgress(newProgress);
                if (newProgress != 100) {
                    // GONE below lets the bar take no space once loading completes.
                    BingDundunActivity.this.getBinding().progressBar.setVisibility(View.VISIBLE);
                    return;
                }
                BingDundunActivity.this.getBinding().progressBar.setVisibility(View.GONE);
            }
        });
        setupWebView();
        // Loading starts last, after the handler, clients and transparent background are in place.
        getBinding().webView.loadContent(this.url);
    }

    @Override
    @Nullable
    public BasePresenter<?, ?> createPresenter() {
        // Returns null, so this screen has no presenter.
        return null;
    }

    @Override
    public void onDestroy() {
        // Same teardown order as elsewhere: detach from the parent, stop loading, clear state, and
        // call destroy() last.
        super.onDestroy();
        ActivityBingDundunBinding binding = getBinding();
        Intrinsics.checkNotNull(binding);
        ViewParent parent = binding.webView.getParent();
        if (parent != null) {
            ViewGroup viewGroup = (ViewGroup) parent;
            viewGroup.removeView(getBinding().webView);
        }
        getBinding().webView.stopLoading();
        getBinding().webView.getSettings().setJavaScriptEnabled(false);
        getBinding().webView.clearHistory();
        getBinding().webView.clearView();
        getBinding().webView.removeAllViews();
        getBinding().webView.destroy();
    }
}
