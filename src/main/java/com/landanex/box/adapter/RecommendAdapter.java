/*
 * Renders recommendation themes, each given as a string array. Index 0 holds the theme name and
 * index 1 holds a JSON array of articles. Each row builds its own vertical ItemImageAdapter list
 * from that JSON. Tapping an article opens it in a web view, and the row's "all" link opens the
 * full article list.
 */
package com.landanex.box.adapter;

import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import app.util.JsonUtils;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;

import com.landanex.box.R;
import com.landanex.box.entity.model.ArticleBean;
import com.landanex.box.function2.read.ArticleAllActivity;
import com.landanex.box.utils.IntentUtil;

import java.util.List;

public class RecommendAdapter extends BGARecyclerViewAdapter<String[]> {
    public RecommendAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_recommend);
    }

    @Override
    public void fillData(BGAViewHolderHelper viewHolderHelper, int i, String[] strings) {
        // For example, {"Travel", "[...]"} shows "#Travel".
        viewHolderHelper.setText(R.id.tv_theme, "#" + strings[0]);
        RecyclerView recyclerView = (RecyclerView) viewHolderHelper.getView(R.id.recyclerView);
        // A new inner adapter and layout manager are created on every bind, so nothing from the
        // item previously bound to this row carries over.
        ItemImageAdapter adapter = new ItemImageAdapter(recyclerView);
        adapter.setOnRVItemClickListener((parent, itemView, position) -> onItemClick(adapter, parent, itemView, position));
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // Parses index 1 into ArticleBean objects. Passing isRefresh as true then replaces
        // whatever the inner adapter held.
        List<ArticleBean> fromJsonToList = JsonUtils.getInstance().fromJsonToList(strings[1], ArticleBean[].class);
        setArticles(adapter, fromJsonToList, true);
        recyclerView.setAdapter(adapter);
        // Focus and nested scrolling are turned off so the inner list neither takes focus nor
        // scrolls on its own. The outer list does the scrolling.
        recyclerView.setFocusable(false);
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.setNestedScrollingEnabled(false);

        //全部数据
        viewHolderHelper.getView(R.id.tv_all).setOnClickListener(this::openAllArticles);
    }

    /**
     * With isRefresh true the list is cleared and then filled with the new articles. With false
     * the articles are appended to the end.
     */
    public void setArticles(ItemImageAdapter adapter, List<ArticleBean> articleList, boolean isRefresh) {
        if (isRefresh) {
            adapter.clear();
            adapter.addNewData(articleList);
        } else {
            adapter.addMoreData(articleList);
        }
    }


    private void onItemClick(ItemImageAdapter adapter, ViewGroup parent, View itemView, int position) {
        // The tapped article is looked up in the inner adapter, because the position belongs to
        // that list and not to this one.
        ArticleBean articleBean = adapter.getItem(position);
        IntentUtil.openArticleWebView(mContext, articleBean);
    }

    //打开所有文章的页面
    private void openAllArticles(View view) {
        // Starts ArticleAllActivity from this adapter's context.
        Intent intent = new Intent(mContext, ArticleAllActivity.class);
        mContext.startActivity(intent);
    }
}
