/*
 * Feeds a multi-type article feed. The constructor registers two item providers, and getItemType
 * picks a type for each row from its background images. The base adapter then routes each row to
 * the provider whose declared type matches.
 */
package com.landanex.box.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.landanex.box.entity.model.FindBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Description: 文章信息流适配器，有第二、三张背景图时使用类型1
 */
public class ArticleAdapter extends BaseProviderMultiAdapter<FindBean> {

    public ArticleAdapter() {
        addItemProvider(new com.landanex.box.adapter.provider.ArticleItemProvider());
        addItemProvider(new com.landanex.box.adapter.provider.PlayCallback());
    }

    @Override
    public int getItemType(@NotNull List<? extends FindBean> list, int position) {
        FindBean article = list.get(position);
        // Type 1 needs both the second and the third backgrounds to be non-empty. An item with
        // background2 set but background3 empty falls to type 0.
        if (!TextUtils.isEmpty(article.getBackground2()) && !TextUtils.isEmpty(article.getBackground3())) {
            return 1;
        } else {
            return 0;
        }
    }
}
