/*
 * Binds English voice entries from item_english_voice. Each row loads the item's background image
 * into bg and writes the content and title into their own text views.
 */
package com.landanex.box.adapter;

import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import app.common.GlideImageLoader;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;

import com.landanex.box.R;
import com.landanex.box.entity.model.FindBean;

public class EnglishAdapter extends BGARecyclerViewAdapter<FindBean> {

    public EnglishAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_english_voice);
    }

    @Override
    public void fillData(BGAViewHolderHelper helper, int position, FindBean model) {
        // The background URL goes through the shared loader singleton, so every row uses the same
        // loading setup.
        GlideImageLoader.instance.loadImage(model.getBackground(), helper.getImageView(R.id.bg));
        helper.setText(R.id.tv_content, model.getContent());
        helper.setText(R.id.tv_title, model.getTitle());
    }

}
