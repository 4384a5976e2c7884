/*
 * Binds an article adapter to the screen's recycler view and fills it page by page. A refresh
 * replaces the shown list, and any other call appends to it.
 */
package com.landanex.box.presenter.vm;

import com.blankj.utilcode.util.CollectionUtils;

import com.landanex.box.adapter.ArticleAllAdapter;
import com.landanex.box.core.BaseViewModel;
import com.landanex.box.databinding.ActivityAllArticleBinding;
import com.landanex.box.entity.data.ArticleListData;

public class ArticleViewAllModel extends BaseViewModel {

    public ArticleAllAdapter adapter;
    public ActivityAllArticleBinding binding;

    public ArticleViewAllModel(ActivityAllArticleBinding binding) {
        this.binding = binding;
        adapter = new ArticleAllAdapter();
        binding.recyclerView.setAdapter(adapter);
    }

    public void showArticles(ArticleListData articleListData, boolean refresh) {
        // CollectionUtils counts a null list as empty, so the empty flag is also set for missing
        // data; articleListData itself must not be null.
        handleLoadResult(CollectionUtils.isEmpty(articleListData.getData()));
        if (refresh) {
            adapter.setList(articleListData.getData());
        } else {
            adapter.addData(articleListData.getData());
        }
    }
}
