/*
 * Shows a loading view for content driven by a FindRecommendPresenter and a FindRecomdViewModel
 * built over this fragment's binding, and keeps the view model's player state in step with music
 * playback. updatePlayerState runs both when a MusicPlayerEvent arrives and on every lazy resume,
 * so a playback change made while the fragment was away still shows when it returns.
 */
package com.landanex.box.fragment.find;

import kotlin.jvm.internal.Intrinsics;

import com.landanex.lib.base.BasePresenter;

import android.os.Bundle;

import app.presenter.FindRecommendPresenter;

import com.landanex.box.core.BaseFragment;
import com.landanex.box.databinding.FragmentRecommendBinding;
import com.landanex.box.entity.event.MusicPlayerEvent;
import com.landanex.box.presenter.vm.FindRecomdViewModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RecommendFragment extends BaseFragment<FragmentRecommendBinding> {
    @Nullable
    public FindRecommendPresenter presenter;

    @NotNull
    @Override
    public FragmentRecommendBinding createBinding() {
        FragmentRecommendBinding viewBinding = FragmentRecommendBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(viewBinding, "inflate(layoutInflater)");
        return viewBinding;
    }

    @NotNull
    @Override
    public BasePresenter<?, ?> createLoader() {
        if (presenter == null) {
            presenter = new FindRecommendPresenter(this, new FindRecomdViewModel(getBinding()));
        }
        return presenter;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        getBinding().statusView.showLoading();
    }

    /**
     * The event's contents are not read; the event only triggers a refresh. presenter is used
     * without a null check, so an event must not arrive before createLoader has run.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(@Nullable MusicPlayerEvent event) {
        presenter.getViewModel().updatePlayerState();
    }

    /**
     * super is called first, so the base class's resume handling finishes before the view model is
     * refreshed.
     */
    @Override
    public void onResumeLazy() {
        super.onResumeLazy();
        presenter.getViewModel().updatePlayerState();
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }
}
