/*
 * Lists image catalogs in a grid of evenly spaced items, backed by a lazily created
 * ImageTypeListPresenter. It reads a background-pick flag to change the title. It ends itself when
 * a child screen reports a pick.
 */
package com.landanex.box.function2.imagetype;

import com.landanex.lib.base.BasePresenter;

import app.util.UiUtils;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.landanex.box.core.BaseActivity;
import com.landanex.box.databinding.ActivityImageTypeBinding;
import com.landanex.box.presenter.vm.ImageTypeViewModel2;
import com.landanex.lib.widgets.RecyclerItemDecoration;

import app.presenter.ImageTypeListPresenter;

public class ImageTypeActivity2 extends BaseActivity<ActivityImageTypeBinding> {
	
	public ImageTypeListPresenter presenter;
	
	@Override
	public BasePresenter createPresenter() {
		if (null == presenter) {
			presenter = new ImageTypeListPresenter(this, new ImageTypeViewModel2(getBinding()));
		}
		return presenter;
	}
	
	@Override
	public ActivityImageTypeBinding getViewBinding() {
		return ActivityImageTypeBinding.inflate(getLayoutInflater());
	}
	
	@Override
	public void initViews(Bundle savedInstanceState) {
		
		boolean selectBg = getIntent().getBooleanExtra("selectBg", false);
		if (selectBg) {
			getBinding().toolbar.setMainTitle("更换背景");
		}
		// 8 dp converted to pixels for this device, used as the gap on all four sides of each
		// item.
		int margin = UiUtils.dpToPx(getActivity(), 8.0F);
		getBinding().recyclerView.addItemDecoration(new RecyclerItemDecoration(margin, margin, margin, margin));
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Both codes must be 100, the request code ImageGridActivity2.start uses. The same result
		// code is then passed to this screen's caller and the screen closes, so a pick made
		// further down returns in one step.
		if (requestCode == 100 && resultCode == 100) {
			setResult(100);
			finish();
		}
	}
}
