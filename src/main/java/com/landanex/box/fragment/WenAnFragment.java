/*
 * Shows a list of titles and their content, both loaded through a WenAnListPresenter once the page
 * first becomes visible. initView builds the presenter around a WenAnViewModel and routes title
 * clicks, pull-to-refresh and load-more to it. The base class then calls lazyLoad for the first
 * load. A title with a URL loads an article, while one without reloads the content list for its
 * position.
 */
package com.landanex.box.fragment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.landanex.box.databinding.FragmentWenanBinding;
import com.landanex.box.entity.model.WenAnTitleBean;
import com.landanex.box.ext.BaseLazyFragment;
import com.landanex.box.presenter.vm.WenAnViewModel;

import kotlin.random.Random;

import app.presenter.WenAnListPresenter;

import app.ui.FlashingTextHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WenAnFragment extends BaseLazyFragment<FragmentWenanBinding> {

  @Nullable
  public WenAnListPresenter presenter;

  @NotNull
  public static final Companion Companion = new Companion(null);

  /**
   * newInstance stores fromMain in the arguments bundle, and initView reads it back.
   */
  public static final class Companion {
    public Companion() {}

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    @NotNull
    public final WenAnFragment newInstance(@Nullable Boolean fromMain) {
      WenAnFragment fragment = new WenAnFragment();
      Bundle args = new Bundle();
      // A null fromMain throws here, unless it came through the static overload with bit 0 set,
      // which replaces it with false.
      Intrinsics.checkNotNull(fromMain);
      args.putBoolean("fromMain", fromMain);
      fragment.setArguments(args);
      return fragment;
    }

    /**
     * Bit 0 of i selects the default false for fromMain; for example, i = 1 ignores the value
     * passed, and obj is not read.
     */
    public static WenAnFragment newInstance(Companion companion, Boolean fromMain, int i, Object obj) {
      if ((i & 1) != 0) {
        fromMain = false;
      }
      return companion.newInstance(fromMain);
    }
  }

  @Override
  public void initView(@Nullable Bundle savedInstanceState) {
    Bundle arguments = getArguments();
    // Missing arguments or a missing key both count as false.
    boolean fromMain = arguments != null && arguments.getBoolean("fromMain");
    // Opened from the main screen, the text view also gets a top margin equal to the status-bar
    // height.
    if (fromMain) {
      AppCompatTextView it = getBinding().textView;
      Intrinsics.checkNotNullExpressionValue(it, "it");
      FlashingTextHelper.stopFlashing(it);
      com.blankj.utilcode.util.BarUtils.addMarginTopEqualStatusBarHeight(it);
    }

    AppCompatTextView textView = getBinding().textView;
    Intrinsics.checkNotNullExpressionValue(textView, "binding.flashingTextView");
    FlashingTextHelper.startFlashing(textView);

    // Must be assigned here, because the base class calls lazyLoad right after initView and
    // lazyLoad uses presenter.
    presenter = new WenAnListPresenter(null, new WenAnViewModel(getBinding()));
    // Drawn once per view creation, so every category load in this view uses the same animation:
    // ScaleIn when true, SlideInLeft when false.
    boolean isAni = Random.Default.nextBoolean();
    presenter.getModel().getTitleAdapter().setOnRVItemClickListener((adapter, view, position) -> {
      presenter.getModel().getTitleAdapter().setSelectedPosition(position);
      WenAnTitleBean wenAnTitleBean = presenter.getModel().getTitleAdapter().getItem(position);
      // A non-empty URL shows the status view and loads that article; otherwise the status view is
      // hidden and the list reloads, using the clicked position as category and the item's id as
      // keyword.
      if (!TextUtils.isEmpty(wenAnTitleBean.getUrl())) {
        getBinding().statusView.setVisibility(View.VISIBLE);
        presenter.getModel().loadArticle(wenAnTitleBean.getUrl());
      } else {
        getBinding().statusView.setVisibility(View.GONE);
        if (isAni) {
          presenter.getModel().getContentAdapter().setAnimationWithDefault(BaseQuickAdapter.AnimationType.ScaleIn);
        } else {
          presenter.getModel().getContentAdapter().setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInLeft);
        }
        presenter.setCategoryId(position);
        presenter.setKeyword(wenAnTitleBean.getId());
        presenter.loadData(true);
      }
    });
    getBinding().refreshLayout.setOnRefreshListener(refreshLayout -> {
      // The refresh indicator is closed at once, before the reload starts, so it never waits for
      // the result; load-more does the same.
      refreshLayout.finishRefresh();
      presenter.loadData(true);
    });
    getBinding().refreshLayout.setOnLoadMoreListener(refreshLayout -> {
      refreshLayout.finishLoadMore();
      presenter.loadData(false);
    });

  }

  @Override
  @NotNull
  public FragmentWenanBinding createBinding(@NotNull LayoutInflater inflater, @Nullable ViewGroup container) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    FragmentWenanBinding inflate = FragmentWenanBinding.inflate(inflater, container, false);
    Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, container, false)");
    return inflate;
  }

  @Override
  public void lazyLoad() {
    // Runs once through BaseLazyFragment.tryLoad; it does not call super, so the base class's
    // debug class-name message is not sent.
    presenter.loadData(true);
  }
}
