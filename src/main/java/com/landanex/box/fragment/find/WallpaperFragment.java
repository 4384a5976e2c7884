/*
 * Shows wallpapers through a WallpaperPresenter and a WallpaperViewModel built over this
 * fragment's binding. createLoader builds the presenter once and gives the view model the host
 * activity. initData shows the loading view and sets up a pull-to-refresh that reloads from an
 * empty item list.
 */
package com.landanex.box.fragment.find;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import app.presenter.WallpaperPresenter;

import com.landanex.box.core.BaseFragment;
import com.landanex.box.databinding.FragmentWallpaperBinding;
import com.landanex.box.presenter.vm.WallpaperViewModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WallpaperFragment extends BaseFragment<FragmentWallpaperBinding> {
    @Nullable
    public WallpaperPresenter presenter;

    @NotNull
    @Override
    public FragmentWallpaperBinding createBinding() {
        FragmentWallpaperBinding viewBinding =
                FragmentWallpaperBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(viewBinding, "inflate(layoutInflater)");
        return viewBinding;
    }

    @NotNull
    @Override
    public WallpaperPresenter createLoader() {
        // setActivity sits inside the guard, so it runs only once, at first creation. getActivity
        // returns null if the fragment is not yet attached at that point.
        if (presenter == null) {
            presenter = new WallpaperPresenter(this, new WallpaperViewModel(getBinding()));
            // The rows open their grid from the view model's activity.
            presenter.getViewModel().setActivity(getActivity());
        }
        return presenter;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        getBinding().statusView.showLoading();
        // This refresh clears the view model's item list, not the adapter, before loadData(true),
        // then ends the refresh gesture straight away through the binding.
        getBinding().refreshLayout.setOnRefreshListener(refreshLayout -> {
            getBinding().statusView.showLoading();
            presenter.getViewModel().getItems().clear();
            presenter.loadData(true);
            getBinding().refreshLayout.finishRefresh();
        });
    }
}
