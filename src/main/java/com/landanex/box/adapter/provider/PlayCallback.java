/*
 * Binds article rows of view type 1: the title and author text, plus three Glide image loads made
 * through load. background goes to iv_image, background2 to iv_pic and background3 to iv_cover.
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
 * Article feed row of type 1 (ArticleAdapter, an article with a second and third picture): the
 * title and author over the three pictures side by side.
 */
public class PlayCallback extends BaseItemProvider<FindBean> {

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.find_itme_airticle2;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, FindBean item) {
        helper.setText(R.id.tv_article_title, item.getTitle());
        helper.setText(R.id.tv_article_sub_title, item.getAuthor());
        load(helper.getView(R.id.iv_image), item.getBackground());
        load(helper.getView(R.id.iv_pic), item.getBackground2());
        load(helper.getView(R.id.iv_cover), item.getBackground3());
    }

    private void load(ImageView view, String url) {
        // A recycled row reuses its ImageViews, and into replaces any load still pending on a view
        // with this item's picture.
        Glide.with(getContext()).load(url).into(view);
    }
}
