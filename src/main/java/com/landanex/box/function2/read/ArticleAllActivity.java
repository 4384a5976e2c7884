/*
 * Shows the full article list. All loading and display is left to an ArticleViewAllPresenter,
 * built lazily around a view model bound to this screen's binding. initViews adds no setup of its
 * own.
 */
package com.landanex.box.function2.read;

import kotlin.jvm.internal.Intrinsics;

import com.landanex.lib.base.BasePresenter;

import android.os.Bundle;

import com.landanex.box.core.BaseActivity;
import com.landanex.box.databinding.ActivityAllArticleBinding;
import com.landanex.box.presenter.vm.ArticleViewAllModel;

import app.presenter.ArticleViewAllPresenter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ArticleAllActivity extends BaseActivity<ActivityAllArticleBinding> {
	
	@Nullable
	public ArticleViewAllPresenter presenter;
	
	@NotNull
	@Override
	public BasePresenter<?, ?> createPresenter() {
		if (null == presenter) {
			presenter = new ArticleViewAllPresenter(this, new ArticleViewAllModel(getBinding()));
		}
		ArticleViewAllPresenter articleViewAllPresenter = presenter;
		// The field is declared nullable, so this check confirms a value before it is returned as
		// a non-null presenter.
		Intrinsics.checkNotNull(articleViewAllPresenter);
		return articleViewAllPresenter;
	}
	
	@NotNull
	@Override
	public ActivityAllArticleBinding getViewBinding() {
		ActivityAllArticleBinding inflate = ActivityAllArticleBinding.inflate(getLayoutInflater());
		Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
		return inflate;
	}
	
	/**
	 * Nothing to set up here; the presenter and view model drive the screen.
	 */
	@Override
	public void initViews(@Nullable Bundle savedInstanceState) {
		
	}
}
