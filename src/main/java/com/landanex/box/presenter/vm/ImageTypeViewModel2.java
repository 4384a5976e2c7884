/*
 * Shows image categories as a two-column grid and opens a category's image list when one is
 * tapped. setupGrid computes itemWidth, loads the list into the adapter, attaches a two-span
 * GridLayoutManager and the adapter to the recycler view, then installs the click handler. The
 * adapter is an inner class, so its fillData reads the outer itemWidth every time a row binds.
 * itemWidth stays 0 until setupGrid runs, and a 0 would size every image to 0. Each cell loads the
 * item's first image through Glide with full disk caching, a center crop and 10dp rounded corners.
 */
package com.landanex.box.presenter.vm;

import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;
import cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemClickListener;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import app.util.ViewUtils;
import app.util.UiUtils;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;

import com.bumptech.glide.Glide;
import com.landanex.box.R;
import com.landanex.box.core.BaseViewModel;
import com.landanex.box.databinding.ActivityImageTypeBinding;
import com.landanex.box.entity.model.ImageTypeBean;
import com.landanex.box.function2.imagetype.ImageGridActivity2;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class ImageTypeViewModel2 extends BaseViewModel {
    public ActivityImageTypeBinding binding;
    public ImageTypeAdapter      adapter;
    public int                    itemWidth;

    public ImageTypeViewModel2(ActivityImageTypeBinding binding) {
        this.binding = binding;
        // The adapter is bound to the recycler view here but only attached to it in setupGrid, so
        // rows appear only after that call.
        adapter = new ImageTypeAdapter(binding.recyclerView);
    }


    public void setupGrid(Activity activity, List<ImageTypeBean> items) {
        // The adapter reads itemWidth when binding rows, so it must be set before setData; it is
        // the screen width minus 54dp.
        itemWidth = UiUtils.getScreenWidth(activity) - UiUtils.dpToPx(activity, 54.0F);

        adapter.setData(items);
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 2);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                // Reads the "selectBg" extra from the hosting activity's intent, false when
                // absent, and passes it on with the tapped item's title and id.
                ImageGridActivity2.start(activity, activity.getIntent().getBooleanExtra("selectBg", false), adapter.getItem(position).getTitle(),
                        adapter.getItem(position).getId());
            }
        });

    }


    public class ImageTypeAdapter extends BGARecyclerViewAdapter<ImageTypeBean> {
        public ImageTypeAdapter(RecyclerView recyclerView) {
            super(recyclerView, R.layout.image_two_type_item5);
        }

        @Override
        public void fillData(BGAViewHolderHelper helper, int position, ImageTypeBean model) {
            ImageView imageView = helper.getView(R.id.logoIv);
            Glide.with(mContext).load(model.getFirstImage())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .apply(new RequestOptions().transform(new CenterCrop(),
                            new RoundedCorners(UiUtils.dpToPx(mContext, 10.0F))))
                    .into(imageView);

            // Each column gets half of itemWidth and a 12:9 height; with itemWidth 1026, w is 513
            // and h is 513*12/9 = 684, and integer division drops any remainder.
            int w = itemWidth / 2;
            int h = w * 12 / 9;
            ViewUtils.setLayoutParams(imageView, w, h);
            helper.setText(R.id.namesTv, model.getTitle());
        }
    }
}
