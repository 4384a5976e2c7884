/*
 * Shows daily wallpaper images in a BGA list. Each row loads the item's URL into iv_day_image
 * through the shared Glide loader and sets the title text. The layout comes from
 * item_day_wallpaper, and the image and the title are both rewritten on every bind, whichever row
 * the view held before.
 */
package com.landanex.box.adapter;

import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import app.common.GlideImageLoader;

import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;

import com.landanex.box.R;
import com.landanex.box.entity.model.DayImageBean;

public class DayWallpaperAdapter extends BGARecyclerViewAdapter<DayImageBean> {


    public DayWallpaperAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_day_wallpaper);
    }

    @Override
    public void fillData(BGAViewHolderHelper helper, int position, DayImageBean model) {
        GlideImageLoader.instance.loadImage(model.getUrl(), helper.getImageView(R.id.iv_day_image));
        // An empty title clears the text, so a recycled row does not keep the previous item's
        // title.
        if (!TextUtils.isEmpty(model.getTitle())) {
            helper.setText(R.id.title, model.getTitle());
        } else {
            helper.setText(R.id.title, "");
        }
    }
}
