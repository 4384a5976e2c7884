/*
 * Sets up a screen by inflating its layout binding and handing that binding to a
 * DayWallpaperViewModel inside a DayWallpaperPresenter. createPresenter builds the presenter once
 * and returns the same one on later calls. initViews does no view setup of its own.
 */
package com.landanex.box.function2;

import kotlin.jvm.internal.Intrinsics;

import com.landanex.lib.base.BasePresenter;

import android.os.Bundle;

import com.landanex.box.core.BaseActivity;
import com.landanex.box.databinding.ActivityDayWallpaperBinding;
import com.landanex.box.presenter.vm.DayWallpaperViewModel;

import app.presenter.DayWallpaperPresenter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DayWallpaperActivity extends BaseActivity<ActivityDayWallpaperBinding> {
    public @Nullable DayWallpaperPresenter presenter;

    @Override // com.landanex.box.core.BaseActivity
    @NotNull
    public BasePresenter<?, ?> createPresenter() {
        // Lazy creation keeps a single presenter per activity instance; the binding must exist
        // before this runs because the view model receives it.
        if (this.presenter == null) {
            this.presenter = new DayWallpaperPresenter(this, new DayWallpaperViewModel(getBinding()));
        }
        DayWallpaperPresenter dayWallpaperPresenter = this.presenter;
        Intrinsics.checkNotNull(dayWallpaperPresenter);
        return dayWallpaperPresenter;
    }

    @Override // com.landanex.box.core.BaseActivity
    @NotNull
    public ActivityDayWallpaperBinding getViewBinding() {
        ActivityDayWallpaperBinding binding = ActivityDayWallpaperBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
        return binding;
    }

    /**
     * Left empty: no listeners or views are configured in this class beyond giving the binding to
     * the view model.
     */
    @Override // com.landanex.box.core.BaseActivity
    public void initViews(Bundle bundle) {
    }
}
