/*
 * Binds each IntroduceBean to an introduction row with an optional title and an optional picture.
 * Each part is shown only when its title text or image address is non-empty.
 */
package com.landanex.box.adapter;

import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import app.util.StringUtils;

import app.common.GlideImageLoader;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;

import com.landanex.box.R;
import com.landanex.box.entity.model.IntroduceBean;

public class IntroduceAdapter extends BGARecyclerViewAdapter<IntroduceBean> {
    public IntroduceAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_apkmgr_detail_introduce);
    }

    @Override
    public void fillData(BGAViewHolderHelper viewHolderHelper, int i, IntroduceBean item) {
        TextView tvTitle = viewHolderHelper.getTextView(R.id.tv_title);
        // Both views are hidden first because rows are recycled. Without this, a row with no title
        // or picture could keep what the previously bound item showed.
        tvTitle.setVisibility(View.GONE);
        viewHolderHelper.setVisibility(R.id.iv_pic, View.GONE);
        if (!StringUtils.isEmpty(item.getTitle())) {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(item.getTitle());
        }
        // The picture is loaded through the shared GlideImageLoader only when an address is
        // present, so empty addresses never start a load.
        if (!StringUtils.isEmpty(item.getUrl())) {
            viewHolderHelper.setVisibility(R.id.iv_pic, View.VISIBLE);
            GlideImageLoader.instance.loadImage(item.getUrl(), viewHolderHelper.getImageView(R.id.iv_pic));
        }
    }
}
