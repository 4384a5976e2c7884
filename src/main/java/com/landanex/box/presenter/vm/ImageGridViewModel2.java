/*
 * Shows a paged image grid through a GridImageAdapter that is created on the first loadData call
 * and gets its mode from type on every call. A refresh replaces the list, reopens load-more and
 * scrolls back to the top. A later page is appended when non-empty and ends paging when it is
 * shorter than pageSize. A click in pick mode saves the URL under home_bg and finishes with result
 * 100; otherwise it opens the photo browser.
 */
package com.landanex.box.presenter.vm;

import app.util.SpUtils;
import app.util.ViewUtils;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.landanex.box.adapter.GridImageAdapter;
import com.landanex.box.core.BaseViewModel;
import com.landanex.box.databinding.ActivityImageGridBinding;
import com.landanex.box.entity.model.ImageTypeBean;
import com.landanex.box.function.webview.PhotoBrowserActivity;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.listener.OnItemClickListener;

public class ImageGridViewModel2 extends BaseViewModel {
    public ActivityImageGridBinding binding;
    public GridImageAdapter adapter;
    public boolean pickMode;

    public ImageGridViewModel2(ActivityImageGridBinding binding) {
        this.binding = binding;
    }

    private void scrollToTop() {
        // The cast needs a LinearLayoutManager, or a subclass such as GridLayoutManager, on the
        // RecyclerView.
        LinearLayoutManager layoutManager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
        // 滚动到顶部的第0项，偏移量为0
        layoutManager.scrollToPositionWithOffset(0, 0);
    }

    public void loadData(boolean refresh, Activity activity, List<ImageTypeBean> wallpaperList, int pageSize, int type) {
        binding.view.setVisibility(View.GONE);
        ensureAdapter(activity);
        adapter.setMode(type);

        if (refresh) {
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.setEnableLoadMore(true);
            binding.refreshLayout.setNoMoreData(false);

            adapter.setList(wallpaperList);

            scrollToTopDelayed();
            // Returning here skips the load-more steps below, so a refresh never marks the end of
            // data.
            return;
        }

        binding.refreshLayout.finishLoadMore();

        // An empty page appends nothing, yet its size 0 is still below pageSize, so the end is
        // marked below. With pageSize 20, a page of 20 keeps loading on, and a page of 7 is
        // appended and ends it.
        if (ViewUtils.isListEmpty(wallpaperList)) {
            binding.refreshLayout.setEnableLoadMore(true);
        } else {
            adapter.addData(wallpaperList);
        }

        if (wallpaperList.size() < pageSize) {
            binding.refreshLayout.setNoMoreData(true);
        }
    }

    /**
     * 滚动到顶部
     */
    public final void scrollToTopDelayed() {
        // delay 滑动
        binding.recyclerView.postDelayed(this::scrollToTop, 50);
    }

    public final void ensureAdapter(Activity activity) {
        // The listener is set only once, so it keeps the Activity from the first loadData call.
        if (adapter == null) {
            adapter = new GridImageAdapter();
            binding.recyclerView.setAdapter(adapter);

            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    if (isPickMode(ImageGridViewModel2.this)) {
                        SpUtils.put("home_bg", getAdapter(ImageGridViewModel2.this).getItem(position).getUrl());
                        activity.setResult(100);
                        activity.finish();
                        return;
                    }

                    int mPosition = position;
                    List<String> imageList = new ArrayList<>();

                    // Above 80 loaded items, the browser gets only the items from the tapped one
                    // to the end and starts at index 0; with 100 items, tapping position 90 passes
                    // 10 URLs. At 80 or fewer, it gets all URLs and starts at the tapped position.
                    if (getAdapter(ImageGridViewModel2.this).getData().size() > 80) {
                        for (int i = position; i < getAdapter(ImageGridViewModel2.this).getData().size(); i++) {
                            imageList.add(getAdapter(ImageGridViewModel2.this).getData().get(i).getUrl());
                        }
                        mPosition = 0;
                    } else {
                        for (ImageTypeBean wallpapersBeanArr : getAdapter(ImageGridViewModel2.this).getData()) {
                            imageList.add(wallpapersBeanArr.getUrl());
                        }
                    }

                    PhotoBrowserActivity.start(activity, imageList, mPosition, false);
                }
            });
        }
    }

    public void setPickMode(boolean pickMode) {
        this.pickMode = pickMode;
    }

    public static boolean isPickMode(ImageGridViewModel2 model) {
        return model.pickMode;
    }

    public static GridImageAdapter getAdapter(ImageGridViewModel2 model) {
        return model.adapter;
    }
}
