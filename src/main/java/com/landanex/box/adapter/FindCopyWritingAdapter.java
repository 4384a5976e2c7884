/*
 * Binds find-feed copywriting cards. Each row loads the item's background image and shows a single
 * line of text.
 */
package com.landanex.box.adapter;

import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import app.common.GlideImageLoader;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;

import com.landanex.box.R;
import com.landanex.box.entity.model.FindBean;

public class FindCopyWritingAdapter extends BGARecyclerViewAdapter<FindBean> {
    public FindCopyWritingAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_find_copy_writing);
    }

    @Override
    public void fillData(BGAViewHolderHelper helper, int position, FindBean model) {
        GlideImageLoader.instance.loadImage(model.getBackground(), helper.getImageView(R.id.bg));
        // The title field, not the content field, fills the view with id content; the item's
        // content is never shown here.
        helper.setText(R.id.content, model.getTitle());
    }

}
