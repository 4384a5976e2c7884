/*
 * Shows one image catalog as a two-column grid with pull-to-refresh and load-more. A caller
 * launches it through start, which passes the catalog id, the title and a background-pick flag as
 * extras. createPresenter lazily builds the presenter around a view model bound to this screen's
 * binding. initViews then picks a random header GIF and sets the grid span. It configures the
 * presenter's item shape from the catalog id and the pick mode from the flag, wires the refresh
 * callbacks and starts the first load.
 */
package com.landanex.box.function2.imagetype;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.landanex.lib.base.BasePresenter;

import app.util.NetworkUtils2;
import app.util.ResourceUtils;
import app.util.ToastUtil;

import app.common.GlideImageLoader;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.landanex.box.R;
import com.landanex.box.adapter.GridImageAdapter;
import com.landanex.box.core.BaseActivity;
import com.landanex.box.databinding.ActivityImageGridBinding;
import com.landanex.box.presenter.vm.ImageGridViewModel2;

import java.util.Random;

import app.presenter.ImageGridPresenter2;

public class ImageGridActivity2 extends BaseActivity<ActivityImageGridBinding> {
	
	public ImageGridPresenter2 presenter;
	
	public String gifUrlFirst = "https://mmbiz.qpic.cn/mmbiz_gif/y3UZoicnDyH3LOicNuzgstfbzKGLoibLTaSDFNXic1LuicS1gGQXLyG06xVYDdTTsfFNDfYqZeVrVuiblrDzxfzAb2YQ/640?wx_fmt=gif";
	public String gifUrlSecond = "https://mmbiz.qpic.cn/mmbiz_gif/NPiauwKg18Ks71ZLAibEU5VlvoSKicB1VViaAQVr2yQVtpia8uJ36LKXkAgR2fltyHGUtgwX8pWGj6NMXX08Dt9r77w/640?wx_fmt=gif";
	
	public ImageGridActivity2() {
		ResourceUtils.getStringArray2(R.array.image);
	}
	
	/**
	 * Without a network connection only a toast is shown and nothing is launched. Otherwise the
	 * screen opens for a result with request code 100.
	 */
	public static void start(Activity activity, boolean isSelectBg, String title, String catalogId) {
		
		if (!NetworkUtils2.isNetworkConnected()) {
			ToastUtil.show(ResourceUtils.getString2(R.string.tips_check_network));
			return;
		}
		Intent intent = new Intent(activity, ImageGridActivity2.class);
		intent.putExtra("selectBg", isSelectBg);
		intent.putExtra("title", title);
		intent.putExtra("type", catalogId);
		activity.startActivityForResult(intent, 100);
	}
	
	/**
	 * Bound to pull-to-refresh below; it reloads with true, while the load-more handler further
	 * down passes false.
	 */
	private void enableSelection(RefreshLayout event) {
		presenter.loadData(true);
	}
	
	private void disableSelection(RefreshLayout event) {
		presenter.loadData(false);
	}
	
	@Override
	public BasePresenter createPresenter() {
		// Built once and reused, so later calls return the same presenter. initViews dereferences
		// this field, so it needs this method to have run first.
		if (null == presenter) {
			presenter = new ImageGridPresenter2(this, new ImageGridViewModel2(getBinding()));
		}
		return presenter;
	}
	
	@Override
	public ActivityImageGridBinding getViewBinding() {
		return ActivityImageGridBinding.inflate(getLayoutInflater());
	}
	
	
	public final void setGridSpan(int span) {
		GridLayoutManager layoutManager = new GridLayoutManager(this, span);
		getBinding().recyclerView.setLayoutManager(layoutManager);
	}
	
	
	
	@Override
	public void initViews(Bundle savedInstanceState) {
		// nextInt(10) gives 0 to 9; even values (0, 2, 4, 6, 8) pick the first GIF, so each is
		// chosen about half the time.
		final String gifs = new Random().nextInt(10) % 2==0 ? gifUrlFirst : gifUrlSecond;
		GlideImageLoader.instance.loadGif(gifs, getBinding().imageView);
		String type = getIntent().getStringExtra("type");
		setGridSpan(2);
		// Large squares are the default shape. The id checks below replace it for listed catalogs,
		// and each id appears in only one list, so at most one override applies.
		presenter.setGenderAndTotal("", GridImageAdapter.TYPE_LARGE_SQUARE);
		presenter.setType(type);
		boolean selectBg = getIntent().getBooleanExtra("selectBg", false);
		if (selectBg) {
			getBinding().toolbar.setMainTitle("更换背景");
		}
		presenter.getViewModel().setPickMode(selectBg);
		
		
		getBinding().toolbar.setMainTitle(getIntent().getStringExtra("title"));
		// Refresh and load-more differ only in the flag handed to loadData.
		getBinding().refreshLayout.setOnRefreshListener(event -> {
			enableSelection(event);
		});
		getBinding().refreshLayout.setOnLoadMoreListener(event -> {
			disableSelection(event);
		});
		
		if ("1496146546587945412".equals(type)) {
		}
		
		// Some catalogs use a different item shape
		if ("1487612580417662976".equals(type)
				|| "1487612779135397888".equals(type)
				|| "1487613187186651136".equals(type)
				|| "1496120966074134528".equals(type)
				|| "1487612317573214208".equals(type)
				|| "1496120966077932423".equals(type)
				|| "1616591839756886016".equals(type)
				|| "1612307119263289344".equals(type)
		
		) {
			setGridSpan(2);
			presenter.setGenderAndTotal("", GridImageAdapter.TYPE_WIDE);
			
			
		}
		// This single catalog uses tall items.
		if ("1614610451621318656".equals(type)
		
		) {
			setGridSpan(2);
			presenter.setGenderAndTotal("", GridImageAdapter.TYPE_TALL);
			
			
		}
		// These catalogs set large squares again, the same shape as the default.
		if ("1496120966077333333".equals(type)
				|| "1487613302391599104".equals(type)
				|| "1611524596878905344".equals(type)
				|| "1611339050059665408".equals(type)
				|| "1612399662365773824".equals(type)
		
		) {
			setGridSpan(2);
			presenter.setGenderAndTotal("", GridImageAdapter.TYPE_LARGE_SQUARE);
			
			
		}
		// The first load runs after the span, item shape, type and pick mode are set, so its
		// results use that setup.
		presenter.loadData(true);
	}
	
}
