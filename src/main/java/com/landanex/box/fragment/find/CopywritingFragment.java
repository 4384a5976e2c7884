/*
 * Hosts a JS-bridge WebView for copywriting content, with loading driven by a
 * FindCopywritingPresenter. initData configures the WebView and then shows the loading state.
 * createLoader lazily builds the presenter around a FindCopywritingViewModel that holds the
 * binding, so the presenter reaches the web view and status view through it.
 */
package com.landanex.box.fragment.find;

import kotlin.jvm.internal.Intrinsics;

import com.landanex.box.widgets.jsbridge.DefaultHandler;
import com.landanex.box.widgets.jsbridge.BridgeWebViewClient;

import android.os.Bundle;

import com.landanex.box.core.BaseFragment;
import com.landanex.box.databinding.FragmentCopywritingFindBinding;
import com.landanex.box.presenter.vm.FindCopywritingViewModel;

import app.presenter.FindCopywritingPresenter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CopywritingFragment extends BaseFragment<FragmentCopywritingFindBinding> {

  @Nullable
  public FindCopywritingPresenter presenter;

  @Override
  @NotNull
  public FragmentCopywritingFindBinding createBinding() {
    FragmentCopywritingFindBinding inflate = FragmentCopywritingFindBinding.inflate(getLayoutInflater());
    Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
    return inflate;
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    // 1.初始化 webView
    initWebView();
    // 2.加载布局
    getBinding().statusView.showLoading();
  }

  /**
   * 初始化 webView
   */
  public final void initWebView() {
    // The DefaultHandler and BridgeWebViewClient, both built around this web view, wire up the
    // bridge. The chrome client set next ignores progress and title updates.
    getBinding().webView.setDefaultHandler(new DefaultHandler());
    getBinding().webView.setWebViewClient(new BridgeWebViewClient(getBinding().webView));
    getBinding().webView.setWebChromeClient(new CopywritingWebChromeClient());
    getBinding().webView.setLongClickImage();
  }

  @Override
  @NotNull
  public FindCopywritingPresenter createLoader() {
    // Built only on the first call, so repeated calls share one presenter; getBinding must already
    // return the binding or it throws.
    if (this.presenter == null) {
      presenter = new FindCopywritingPresenter(this, new FindCopywritingViewModel(getBinding()));
    }
    Intrinsics.checkNotNull(presenter);
    return presenter;
  }
}
