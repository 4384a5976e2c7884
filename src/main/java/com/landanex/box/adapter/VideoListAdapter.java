/*
 * Binds FindBean videos to list rows with a round-cornered cover image, a title and a content
 * subtitle.
 */
package com.landanex.box.adapter;

import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import app.common.GlideImageLoader;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;

import com.landanex.box.R;
import com.landanex.box.entity.model.FindBean;

public class VideoListAdapter extends BGARecyclerViewAdapter<FindBean> {


    //无参的构造方法
    protected VideoListAdapter() {
        // Passes null as the RecyclerView.
        super(null);
    }

    @Override
    public void fillData(BGAViewHolderHelper viewHolderHelper, int i, FindBean bean) {
        // The image view comes first and the address second. The corner radius of 10 is passed as
        // a float.
        GlideImageLoader.instance.loadRoundImage(viewHolderHelper.getImageView(R.id.image),bean.getBackground(), 10.0f);
        viewHolderHelper.setText(R.id.tv_title, bean.getTitle());
        viewHolderHelper.setText(R.id.tv_article_sub_title, bean.getContent());
    }
}
