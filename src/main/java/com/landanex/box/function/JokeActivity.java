/*
 * Runs a joke screen whose logic lives in JokePresenter, built over a JokeViewModel that wraps the
 * layout binding. The activity only inflates the binding, creates the presenter lazily and
 * releases the shared media player when destroyed.
 */
package com.landanex.box.function;

import kotlin.jvm.internal.Intrinsics;

import com.landanex.lib.base.BasePresenter;

import app.common.MediaPlayerHolder;
import app.presenter.JokePresenter;

import android.os.Bundle;

import com.landanex.box.core.BaseActivity;
import com.landanex.box.databinding.ActivityJokeBinding;
import com.landanex.box.presenter.vm.JokeViewModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class JokeActivity extends BaseActivity<ActivityJokeBinding> {
    @Nullable
    public JokePresenter presenter;

    @Override
    @NotNull
    public BasePresenter<?, ?> createPresenter() {
        // Created on the first call and cached, so later calls return the same presenter; the
        // binding must already exist at that point because the view model is built from it.
        if (this.presenter == null) {
            this.presenter = new JokePresenter(this, new JokeViewModel((ActivityJokeBinding) getBinding()));
        }
        JokePresenter jokePresenter = this.presenter;
        Intrinsics.checkNotNull(jokePresenter);
        return jokePresenter;
    }

    @Override
    @NotNull
    public ActivityJokeBinding getViewBinding() {
        ActivityJokeBinding inflate = ActivityJokeBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        return inflate;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the media player held by MediaPlayerHolder after the base teardown, so playback
        // started from this screen stops with it.
        MediaPlayerHolder.releaseMediaPlayer();
    }
}
