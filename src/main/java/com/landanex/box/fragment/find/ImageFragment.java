/*
 * Shows an image list in a pull-to-refresh layout, driven by an ImagePresenter that holds an
 * ImageViewModel built over this fragment's binding. createBinding inflates the views.
 * createLoader creates the presenter once and returns it. initData connects the refresh and
 * load-more gestures to loadData, and it reads presenter without a null check, so createLoader
 * must have run before it.
 */
package com.landanex.box.fragment.find;

import kotlin.jvm.internal.Intrinsics;

import com.landanex.lib.base.BasePresenter;

import android.os.Bundle;

import app.presenter.ImagePresenter;

import com.landanex.box.core.BaseFragment;
import com.landanex.box.databinding.FragmentImageBinding;
import com.landanex.box.presenter.vm.ImageViewModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ImageFragment extends BaseFragment<FragmentImageBinding> {
    @Nullable
    public ImagePresenter presenter;

    @NotNull
    @Override
    public FragmentImageBinding createBinding() {
        FragmentImageBinding viewBinding =
                FragmentImageBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(viewBinding, "inflate(layoutInflater)");
        return viewBinding;
    }

    @NotNull
    @Override
    public BasePresenter<?, ?> createLoader() {
        // The null guard keeps one presenter per fragment, so repeated calls return the same
        // presenter and view model.
        if (presenter == null) {
            presenter = new ImagePresenter(this, new ImageViewModel(getBinding()));
        }
        return presenter;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Pull-to-refresh passes true and load-more passes false; the presenter decides how that
        // flag changes the load.
        getBinding().refreshLayout.setOnRefreshListener(refreshLayout -> {
            presenter.loadData(true);
        });
        getBinding().refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            presenter.loadData(false);
        });
    }
}
