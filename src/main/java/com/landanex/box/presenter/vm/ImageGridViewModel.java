/*
 * Shows a paged grid of images inside a refresh layout. When refresh is true, loadData replaces
 * the data, attaches the adapter and sets the click listener. When refresh is false, it appends a
 * page and turns off further loading once a page has fewer than 18 items. A click in pick mode
 * stores the tapped URL under home_bg and finishes the screen with result 101; otherwise it opens
 * the photo browser over every loaded URL. Every cell is 165 dp wide with a 1366:768 shape.
 */
package com.landanex.box.presenter.vm;

import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import app.util.SpUtils;
import app.util.ViewUtils;
import app.util.UiUtils;

import app.common.GlideImageLoader;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;

import com.landanex.box.R;
import com.landanex.box.core.BaseViewModel;
import com.landanex.box.databinding.ActivityImageGridBinding;
import com.landanex.box.entity.model.ImageTypeBean;
import com.landanex.box.function.webview.PhotoBrowserActivity;

import java.util.ArrayList;
import java.util.List;

public class ImageGridViewModel extends BaseViewModel {
    public ActivityImageGridBinding binding;
    public GridAdapter adapter;
    public boolean pickMode;

    public ImageGridViewModel(ActivityImageGridBinding binding) {
        this.binding = binding;
        adapter = new GridAdapter(binding.recyclerView);
    }

    public void setPickMode(boolean selectBg) {
        this.pickMode = selectBg;
    }

    public void loadData(boolean refresh, Activity activity, List<ImageTypeBean> wallpaperList) {
        if (refresh) {
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.setEnableLoadMore(true);
            UiUtils.getScreenWidth(activity);
            UiUtils.dpToPx(activity, 12);
            // setData replaces the rows, and each refresh sets a new click listener in place of
            // the old one.
            adapter.setData(wallpaperList);
            binding.recyclerView.setAdapter(adapter);
            adapter.setOnRVItemClickListener((parent, view, position) -> {
                if (isPickMode(this)) {
                    // In pick mode the tapped URL is saved as the home background and the screen
                    // closes with result code 101.
                    SpUtils.put("home_bg", getAdapter(this).getItem(position).getUrl());
                    activity.setResult(101);
                    activity.finish();
                } else {
                    List<String> imageList = new ArrayList<>();
                    for (ImageTypeBean wallpapersBeanArr : getAdapter(this).getData()) {
                        imageList.add(wallpapersBeanArr.getUrl());
                    }
                    PhotoBrowserActivity.start(activity, imageList, position, false);
                }
            });
        } else {
            adapter.addMoreData(wallpaperList);
            binding.refreshLayout.finishLoadMore();
            // Example: a page of 18 keeps load-more on, while a page of 12 is appended and marks
            // the end.
            if (wallpaperList.size() < 18) {
                binding.refreshLayout.setNoMoreData(true);
            }
        }
    }

    public static boolean isPickMode(ImageGridViewModel model) {
        return model.pickMode;
    }

    public static GridAdapter getAdapter(ImageGridViewModel model) {
        return model.adapter;
    }

    public class GridAdapter extends BGARecyclerViewAdapter<ImageTypeBean> {

        public GridAdapter(RecyclerView recyclerView) {
            super(recyclerView, R.layout.item_grid_image);
        }

        @Override
        public void fillData(final BGAViewHolderHelper helper, int position, ImageTypeBean model) {
            GlideImageLoader.instance.loadImage(model.getUrl(), helper.getImageView(R.id.image_view));
            int itemWith = (UiUtils.dpToPxAppContext(165));
            // At density 3, 165 dp is 495 px, so the height is 495 * 768 / 1366 = 278 px after
            // integer division.
            int itemHeight = itemWith * 768 / 1366;
            ViewUtils.setViewSize(helper.getView(R.id.image_view), itemWith, itemHeight);
        }
    }
}
