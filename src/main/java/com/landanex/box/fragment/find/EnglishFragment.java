/*
 * Hosts a JS-bridge WebView for English content, with loading driven by an EnglishPresenter.
 * initData configures the WebView and then shows the loading state. createLoader lazily builds the
 * presenter around an EnglishViewModel that holds the binding.
 */
package com.landanex.box.fragment.find;

import kotlin.jvm.internal.Intrinsics;

import com.landanex.box.widgets.jsbridge.DefaultHandler;
import com.landanex.box.widgets.jsbridge.BridgeWebViewClient;

import android.os.Bundle;

import com.landanex.box.core.BaseFragment;
import com.landanex.box.databinding.FragmentEnglishBinding;
import com.landanex.box.presenter.vm.EnglishViewModel;

import app.presenter.EnglishPresenter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EnglishFragment extends BaseFragment<FragmentEnglishBinding> {

  @Nullable
  public EnglishPresenter presenter;

  @Override
  @NotNull
  public FragmentEnglishBinding createBinding() {
    FragmentEnglishBinding inflate = FragmentEnglishBinding.inflate(getLayoutInflater());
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
    // The DefaultHandler and BridgeWebViewClient wire up the bridge. The EnglishWebChromeClient
    // set below ignores progress and title updates.
    getBinding().webView.setDefaultHandler(new DefaultHandler());
    getBinding().webView.setWebViewClient(new BridgeWebViewClient(getBinding().webView));
    getBinding().webView.setWebChromeClient(new EnglishWebChromeClient());
    getBinding().webView.setLongClickImage();
  }

  @Override
  @NotNull
  public EnglishPresenter createLoader() {
    // Built only on the first call, so later calls return the same presenter; it needs the binding
    // to exist already.
    if (this.presenter == null) {
      presenter = new EnglishPresenter(this, new EnglishViewModel(getBinding()));
    }
    Intrinsics.checkNotNull(presenter);
    return presenter;
  }
}
