/*
 * Shows a video list through a VideoPresenter and a VideoViewModel built over this fragment's
 * binding, with a pull-to-refresh that reloads from scratch. createLoader builds the presenter
 * once. initData shows the loading view and installs the refresh listener, which needs the
 * presenter to exist by the time it fires.
 */
package com.landanex.box.fragment.find;

import kotlin.jvm.internal.Intrinsics;

import com.landanex.lib.base.BasePresenter;

import android.os.Bundle;

import app.presenter.VideoPresenter;

import com.landanex.box.core.BaseFragment;
import com.landanex.box.databinding.FragmentVideoFindBinding;
import com.landanex.box.presenter.vm.VideoViewModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VideoFragment extends BaseFragment<FragmentVideoFindBinding> {
    @Nullable
    public VideoPresenter presenter;

    @NotNull
    @Override
    public FragmentVideoFindBinding createBinding() {
        FragmentVideoFindBinding viewBinding =
                FragmentVideoFindBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(viewBinding, "inflate(layoutInflater)");
        return viewBinding;
    }

    @NotNull
    @Override
    public BasePresenter<?, ?> createLoader() {
        if (presenter == null) {
            presenter = new VideoPresenter(this, new VideoViewModel(getBinding()));
        }
        return presenter;
    }

    @Override
    public void initData(@Nullable final Bundle savedInstanceState) {
        getBinding().statusView.showLoading();
        // Order matters: the loading view is shown and the adapter is emptied before
        // loadData(true), so the reload starts from an empty adapter. finishRefresh stops the
        // gesture as soon as loadData returns, whether or not results have arrived.
        getBinding().refreshLayout.setOnRefreshListener(refreshLayout -> {
            getBinding().statusView.showLoading();
            presenter.getViewModel().getAdapter().clear();
            presenter.loadData(true);
            refreshLayout.finishRefresh();
        });
    }

}
