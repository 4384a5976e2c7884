/*
 * Shows each joke's text in a row and copies that text to the clipboard when the row's text view
 * is tapped.
 */
package com.landanex.box.adapter;

import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import app.util.ClipboardHelper;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;

import com.landanex.box.R;
import com.landanex.box.entity.model.JokeBean;

public class JokeAdapter extends BGARecyclerViewAdapter<JokeBean> {
    public JokeAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_joke);
    }

    @Override
    public void fillData(BGAViewHolderHelper viewHolderHelper, int i, JokeBean item) {
        viewHolderHelper.setText(R.id.tv_article_title, item.getContent());
        //点击复制到剪贴板
        viewHolderHelper.getView(R.id.tv_article_title).setOnClickListener(view -> copyContent(item, view));
    }



    /**
     * Copies only the joke's content string, through the ClipboardHelper singleton.
     */
    public static void copyContent(JokeBean jokeBean, View view) {
        ClipboardHelper.getInstance().copyToClipboard(jokeBean.getContent());
    }
}
