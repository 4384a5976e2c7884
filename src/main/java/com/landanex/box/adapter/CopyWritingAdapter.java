/*
 * Binds copywriting articles. One article type gets separate title and content lines; all other
 * types get a single line.
 */
package com.landanex.box.adapter;

import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import app.util.StringUtils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;

import com.landanex.box.R;
import com.landanex.box.entity.model.ArticleBean;

public class CopyWritingAdapter extends BGARecyclerViewAdapter<ArticleBean> {
    public CopyWritingAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_copy_writing);
    }

    @Override
    public void fillData(BGAViewHolderHelper helper, int position, ArticleBean model) {
        // Articles of this type show the title and content separately. Content is made visible
        // again here because a recycled row may have hidden it.
        if ("励志英语".equals(model.getType())) {
            helper.setText(R.id.title, model.getTitle());
            helper.setText(R.id.content, model.getContent());
            helper.setVisibility(R.id.content, View.VISIBLE);
        } else {
            // Other types fill only the title view, falling back to the content when the title is
            // empty, and they always hide the content view.
            if (StringUtils.isEmpty(model.getTitle())) {
                helper.setText(R.id.title, model.getContent());
            } else {
                helper.setText(R.id.title, model.getTitle());
            }
            helper.setVisibility(R.id.content, View.GONE);
        }
    }
}
