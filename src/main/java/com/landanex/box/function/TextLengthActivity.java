/*
 * Shell screen that only inflates its layout; it has no presenter and initViews does nothing, so
 * any behaviour comes from the layout or BaseActivity.
 */
package com.landanex.box.function;

import kotlin.jvm.internal.Intrinsics;

import com.landanex.lib.base.BasePresenter;

import android.os.Bundle;

import com.landanex.box.core.BaseActivity;
import com.landanex.box.databinding.ActivityTextLengthBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TextLengthActivity extends BaseActivity<ActivityTextLengthBinding> {
    @Override
    @NotNull
    public ActivityTextLengthBinding getViewBinding() {
        // Inflates the layout binding from this activity's layout inflater.
        ActivityTextLengthBinding inflate = ActivityTextLengthBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        return inflate;
    }

    @Override
    @Nullable
    public BasePresenter<?, ?> createPresenter() {
        // No presenter is created for this screen.
        return null;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
    }
}
