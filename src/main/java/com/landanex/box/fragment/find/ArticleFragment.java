/*
 * Shows a refreshable article list whose loading is driven by an ArticlePresenter. createLoader
 * builds the presenter lazily around an ArticleViewModel that holds the binding. initData shows
 * the loading state and routes pull-to-refresh and load-more to the presenter.
 */
package com.landanex.box.fragment.find;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import com.landanex.box.core.BaseFragment;
import com.landanex.box.databinding.FragmentArticleBinding;
import com.landanex.box.presenter.vm.ArticleViewModel;

import app.presenter.ArticlePresenter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ArticleFragment extends BaseFragment<FragmentArticleBinding> {

  @Nullable
  public ArticlePresenter presenter;

  @Override
  @NotNull
  public FragmentArticleBinding createBinding() {
    FragmentArticleBinding inflate = FragmentArticleBinding.inflate(getLayoutInflater());
    Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
    return inflate;
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    // 加载布局
    getBinding().statusView.showLoading();

    // 下拉刷新
    getBinding().refreshLayout.setOnRefreshListener(refreshLayout -> {
      // Refresh passes true and load-more passes false, the same split WenAnFragment uses.
      presenter.loadData(true);
    });

    // 上拉加载更多
    getBinding().refreshLayout.setOnLoadMoreListener(refreshLayout -> {
      presenter.loadData(false);
    });

  }

  @Override
  @NotNull
  public ArticlePresenter createLoader() {
    // Built only on the first call, so later calls return the same presenter; the binding must
    // already exist.
    if (this.presenter == null) {
      presenter = new ArticlePresenter(this, new ArticleViewModel(getBinding()));
    }
    Intrinsics.checkNotNull(presenter);
    return presenter;
  }
}
