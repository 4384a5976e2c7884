/*
 * Binds single video entries inside a find-feed section. The background loads as a rounded image
 * with radius 10, and the title and content fill two separate text views, both rewritten on every
 * bind.
 */
package com.landanex.box.adapter;

import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import app.common.GlideImageLoader;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;

import com.landanex.box.R;
import com.landanex.box.entity.model.FindBean;

public class FindVideoItemAdapter extends BGARecyclerViewAdapter<FindBean> {

    public FindVideoItemAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_find_video);
    }

    @Override
    public void fillData(BGAViewHolderHelper helper, int position, FindBean model) {
        GlideImageLoader.instance.loadRoundImage(helper.getImageView(R.id.image_grid), model.getBackground(), 10);
        helper.setText(R.id.title, model.getTitle());
        helper.setText(R.id.content, model.getContent());
    }
}
