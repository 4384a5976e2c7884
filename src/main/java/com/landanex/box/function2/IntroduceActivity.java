/*
 * Screen that inflates its introduction layout and builds an IntroducePresenter with a view model
 * over that binding. initViews is empty, so the layout and whatever the presenter and view model
 * do with the binding make up the screen.
 */
package com.landanex.box.function2;

import kotlin.jvm.internal.Intrinsics;

import com.landanex.lib.base.BasePresenter;

import android.os.Bundle;

import com.landanex.box.core.BaseActivity;
import com.landanex.box.databinding.ActivityIntroduceBinding;
import com.landanex.box.presenter.vm.IntroduceViewModel;

import app.presenter.IntroducePresenter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class IntroduceActivity extends BaseActivity<ActivityIntroduceBinding> {
    @Nullable
    public IntroducePresenter presenter;

    @Override
    @NotNull
    public ActivityIntroduceBinding getViewBinding() {
        ActivityIntroduceBinding inflate = ActivityIntroduceBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        return inflate;
    }

    @Override
    @NotNull
    public BasePresenter<?, ?> createPresenter() {
        // Built lazily once; the view model needs the binding, and repeated calls return the same
        // presenter instead of a new one.
        if (this.presenter == null) {
            this.presenter = new IntroducePresenter(this, new IntroduceViewModel(getBinding()));
        }
        IntroducePresenter introducePresenter = this.presenter;
        Intrinsics.checkNotNull(introducePresenter);
        return introducePresenter;
    }

    @Override
    public void initViews(@Nullable Bundle bundle) {
    }
}
