/*
 * Shows image categories in a list and opens the image grid for the tapped one. bindData first
 * sets itemWidth to the screen width minus 32 dp, then gives the data to the adapter and attaches
 * it, so rows bind with the width already known. A tap starts ImageGridActivity with the
 * category's title and id, plus the selectImage flag taken from this screen's intent. Each row
 * shows the category's first image in a square one third of itemWidth wide.
 */
package com.landanex.box.presenter.vm;

import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;
import cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemClickListener;

import app.util.GlideLoader;
import app.util.ViewUtils;
import app.util.UiUtils;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;

import com.landanex.box.R;
import com.landanex.box.core.BaseViewModel;
import com.landanex.box.databinding.ActivityImageTypeBinding;
import com.landanex.box.entity.model.ImageTypeBean;
import com.landanex.box.function.imagetype.ImageGridActivity;

import java.util.List;

public class ImageTypeViewModel extends BaseViewModel {
    public ActivityImageTypeBinding binding;
    public TypeAdapter adapter;
    public int itemWidth;

    public ImageTypeViewModel(ActivityImageTypeBinding binding) {
        this.binding = binding;
        adapter = new TypeAdapter(binding.recyclerView);
    }

    public static TypeAdapter getAdapter(ImageTypeViewModel model) {
        return model.adapter;
    }

    public static int getItemWidth(ImageTypeViewModel model) {
        return model.itemWidth;
    }

    public void bindData(Activity activity, List<ImageTypeBean> wallpaperTypeList) {
        int screenWidth = UiUtils.getScreenWidth(activity);
        int margin = UiUtils.dpToPx(activity, 32);
        // Example: a 1080 px screen at density 3 loses 96 px, giving 984, so fillData draws 328 px
        // squares.
        itemWidth = screenWidth - margin;

        adapter.setData(wallpaperTypeList);
        binding.recyclerView.setAdapter(adapter);

        adapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                // The selectImage extra from this screen's intent is passed on, so pick mode carries
                // into the grid.
                ImageGridActivity.start(activity, activity.getIntent().getBooleanExtra("selectImage", false), adapter.getItem(position).getTitle(), adapter.getItem(position).getId());
            }
        });
    }

    public class TypeAdapter extends BGARecyclerViewAdapter<ImageTypeBean> {

        public TypeAdapter(RecyclerView recyclerView) {
            super(recyclerView, R.layout.item_home_category);
        }

        @Override
        public void fillData(BGAViewHolderHelper helper, int position, ImageTypeBean model) {
            GlideLoader.getInstance().loadImage(mContext, helper.getImageView(R.id.image_view), model.getFirstImage());
            // Integer division drops any remainder, so a width of 985 still gives 328.
            int itemSize = itemWidth / 3;
            ViewUtils.setViewSize(helper.getView(R.id.image_view), itemSize, itemSize);
            helper.setText(R.id.tv_type, model.getTitle());
        }
    }
}
