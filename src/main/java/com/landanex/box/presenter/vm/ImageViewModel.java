/*
 * Shows image items in a two-column staggered grid that a refresh layout feeds page by page.
 * loadImages builds the layout and adapter on its first call only. It then either replaces the
 * list (refresh) or appends a page (load more), ends the matching refresh or load-more state, and
 * sets the click handler that opens ImageDownloadActivity with the item's id and title.
 * setupLayout's scroll listener rebinds every row whenever scrolling stops. convert loads the
 * first image into both image views and sizes the larger one from the item's own height-to-width
 * ratio.
 */
package com.landanex.box.presenter.vm;

import app.util.ViewUtils;
import app.util.UiUtils;

import app.common.ImageLoader;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.landanex.box.R;
import com.landanex.box.core.BaseViewModel;
import com.landanex.box.databinding.FragmentImageBinding;
import com.landanex.box.entity.model.ImageTypeBean;
import com.landanex.box.function2.ImageDownloadActivity;

import java.util.List;

public class ImageViewModel extends BaseViewModel {

    public FragmentImageBinding binding;
    public ImageListAdapter adapter;


    public ImageViewModel(FragmentImageBinding binding) {
        this.binding = binding;
    }


    /**
     * Looks the item up through the field, not through the adapter argument; loadImages attaches
     * the listener to that same field, so both name one adapter.
     */
    private void onItemClick(Activity activity, BaseQuickAdapter adapter, View view, int position) {
        ImageDownloadActivity.start(activity, this.adapter.getItem(position).getId(), this.adapter.getItem(position).getTitle());
    }

    public void loadImages(Activity activity, List<ImageTypeBean> data, boolean isRefresh) {
        if (adapter == null) {
            setupLayout(2);
            adapter = new ImageListAdapter();
            binding.recyclerView.setAdapter(adapter);
        }
        if (isRefresh) {
            adapter.setList(data);
            binding.refreshLayout.finishRefresh(true);
        } else {
            adapter.addData(data);
            binding.refreshLayout.finishLoadMore(true);
            // Only a load-more page shorter than 20 items turns off further loading; a refresh
            // never sets no-more-data here.
            if (data.size() < 20) {
                binding.refreshLayout.setNoMoreData(true);
            }
        }
        // This runs on every call and replaces the previous listener, so the captured activity is
        // always the one passed in most recently.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            onItemClick(activity, adapter, view, position);
        });
    }


    public void setupLayout(int spanCount) {
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL);
        // GAP_HANDLING_NONE stops the staggered grid from moving items between columns to fill
        // gaps.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setHasFixedSize(true);

        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) binding.recyclerView.getItemAnimator();
        // With change animations off, the full-range change sent on idle rebinds rows without a
        // cross-fade.
        itemAnimator.setSupportsChangeAnimations(false);
        itemAnimator.setChangeDuration(0);

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The adapter field is read when the scroll settles, not when the listener is
                // made; loadImages assigns it right after setupLayout returns.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && adapter.getItemCount() > 0) {
                    adapter.notifyItemRangeChanged(0, adapter.getItemCount());
                }
            }
        });
    }


    public class ImageListAdapter extends BaseQuickAdapter<ImageTypeBean, BaseViewHolder> {

        public ImageListAdapter() {
            super(R.layout.image_two_type_item6);
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, ImageTypeBean model) {

            ImageView iconIv = helper.getView(R.id.iconIv);
            ImageLoader.loadImage(iconIv, model.getFirstImage());

            ImageView logoIv = helper.getView(R.id.logoIv);
            ImageLoader.loadImage(logoIv, model.getFirstImage());


            // The screen width minus 12dp, split over two columns.
            int w = (UiUtils.getScreenWidth(getContext()) - UiUtils.dpToPx(getContext(), 12.0F)) / 2;
            int h = w;
            // A zero width and height keeps the square default; tall images above a 1.5 ratio are
            // capped at 14:9, e.g. w 300 gives h 466.
            float hw = (float) model.getHeight() / model.getWidth();
            // A zero width with a non-zero height makes hw infinite, so that case also takes this
            // capped branch.
            if (hw > 1.5) {
                h = w * 14 / 9;
            } else if (model.getWidth() != 0) {
                // Keeps the item's aspect ratio for ratios up to 1.5; for example, a 600x400 item
                // with w 300 gets h 400*300/600 = 200.
                h = model.getHeight() * w / model.getWidth();
            }
            ViewUtils.setSize(logoIv, w, h);

            helper.setText(R.id.typeNameTv, model.getTitle());
            helper.setText(R.id.nameTv, model.getCount());
        }
    }
}
