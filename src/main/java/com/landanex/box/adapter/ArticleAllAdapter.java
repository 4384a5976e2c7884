/*
 * Binds article cards for a single-layout list. Each row loads the photo into a Fresco view and
 * fills the title, intro and read count, and hides the title or intro when its text is empty.
 */
package com.landanex.box.adapter;

import app.common.ImageViewLoader;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.landanex.box.R;
import com.landanex.box.entity.model.ArticleBean;

import org.jetbrains.annotations.NotNull;

public final class ArticleAllAdapter extends BaseQuickAdapter<ArticleBean, BaseViewHolder> {

	public ArticleAllAdapter() {
		super(R.layout.item_article_all);
	}

	@Override
	public void convert(@NotNull BaseViewHolder holder, @NotNull ArticleBean item) {
		ImageViewLoader.loadImage((SimpleDraweeView) holder.getView(R.id.book_image), item.getPhoto());
		holder.setText(R.id.book_title, item.getTitle());
		// Gone rather than invisible, so an empty title frees its space. Setting it on every bind
		// also brings back a title that a recycled row had hidden.
		holder.setGone(R.id.book_title, TextUtils.isEmpty(item.getTitle()));
		holder.setText(R.id.intro, item.getContent());
		holder.setGone(R.id.intro, TextUtils.isEmpty(item.getContent()));
		// The read count has no emptiness check, so this view stays visible on every row.
		holder.setText(R.id.tv_read_count, item.getReadCount());
	}

}
