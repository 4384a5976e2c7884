/*
 * Lists music through a MusicPresenter and a MusicViewModel built over this fragment's binding,
 * and opens MusicPlayerActivity for a tapped row. createLoader builds the presenter once. initData
 * shows the loading state and installs the row click handler. onMessageEvent redraws the whole
 * list whenever a MusicPlayerEvent arrives. initData dereferences presenter directly, so
 * createLoader must run before it.
 */
package com.landanex.box.fragment.find;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.presenter.MusicPresenter;

import com.landanex.box.core.BaseFragment;
import com.landanex.box.databinding.FragmentMusicBinding;
import com.landanex.box.entity.event.MusicPlayerEvent;
import com.landanex.box.function2.MusicPlayerActivity;
import com.landanex.box.presenter.vm.MusicViewModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 音乐模块
 */
public final class MusicFragment extends BaseFragment<FragmentMusicBinding> {
    @Nullable
    public MusicPresenter presenter;

    @NotNull
    @Override
    public FragmentMusicBinding createBinding() {
        FragmentMusicBinding viewBinding =
                FragmentMusicBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(viewBinding, "inflate(layoutInflater)");
        return viewBinding;
    }

    @NotNull
    @Override
    public MusicPresenter createLoader() {
        if (presenter == null) {
            presenter = new MusicPresenter(this, new MusicViewModel(getBinding()));
        }
        return presenter;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        getBinding().statusView.showLoading();
        // The handler looks up the item by its adapter position at tap time and passes it, with
        // true, to MusicPlayerActivity's companion start. checkNotNull throws if the fragment has
        // no activity when the row is tapped.
        presenter.getViewModel().getAdapter().setOnRVItemClickListener((@Nullable final ViewGroup parent, @Nullable final View view, final int position) -> {
            MusicPlayerActivity.Companion companion = MusicPlayerActivity.Companion;
            FragmentActivity activity = getActivity();
            Intrinsics.checkNotNull(activity);
            companion.start(activity, presenter.getViewModel().getAdapter().getItem(position), true);
        });
    }


    /**
     * Runs on the main thread, where notifyDataSetChanged must be called. The event's contents are
     * ignored. Each step from presenter to view model to adapter is null-checked, so an event that
     * arrives before createLoader does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(@Nullable MusicPlayerEvent event) {
        if (presenter != null) {
            MusicViewModel viewModel = presenter.getViewModel();
            if (viewModel != null) {
                RecyclerView.Adapter<?> adapter = viewModel.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Answers the base class's event-bus hook with true; onMessageEvent is this fragment's
     * subscriber method.
     */
    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    /**
     * This is a Kotlin-style companion: newInstance returns a new MusicFragment with no arguments,
     * and the marker constructor only calls the no-argument one.
     */
    public static final class Companion {
        public Companion() {
        }

        @NotNull
        public final MusicFragment newInstance() {
            return new MusicFragment();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @NotNull
    public static final Companion Companion = new Companion(null);
}
