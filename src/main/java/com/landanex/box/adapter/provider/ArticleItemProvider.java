/*
 * Binds one article row of view type 0 in a multi-type BaseRecyclerViewAdapterHelper adapter:
 * three text fields plus a cover picture loaded with Glide. getItemViewType must match the type
 * that the adapter gives such items.
 */
package com.landanex.box.adapter.provider;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.landanex.box.R;
import com.landanex.box.entity.model.FindBean;

import org.jetbrains.annotations.NotNull;

/**
 * Article feed row of type 0 (ArticleAdapter): the cover picture beside the title, the author and
 * the opening text.
 */
public class ArticleItemProvider extends BaseItemProvider<FindBean> {

    @Override
    public int getItemViewType() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.find_itme_airticle;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, FindBean item) {
        helper.setText(R.id.tv_article_title, item.getTitle());
        helper.setText(R.id.tv_article_sub_title, item.getAuthor());
        helper.setText(R.id.tv_content, item.getContent());
        ImageView cover = helper.getView(R.id.iv_cover);
        // Glide.with(getContext()) ties the load to that context's lifecycle. into cancels any
        // earlier load on the recycled ImageView before starting this one.
        Glide.with(getContext()).load(item.getBackground()).into(cover);
    }
}
