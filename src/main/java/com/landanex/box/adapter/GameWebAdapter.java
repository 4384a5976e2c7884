/*
 * Binds a numbered list of games. Each row shows a rank and the game's name and loads the game's
 * icon with rounded corners.
 */
package com.landanex.box.adapter;

import app.common.GlideImageLoader;

import android.annotation.SuppressLint;
import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.landanex.box.R;
import com.landanex.box.entity.GameBean;

import org.jetbrains.annotations.NotNull;

public final class GameWebAdapter extends BaseQuickAdapter<GameBean, BaseViewHolder> {

	public GameWebAdapter() {
		super(R.layout.item_game_web);
	}

	@SuppressLint("SetTextI18n")
	@Override
	public void convert(@NotNull BaseViewHolder holder, @NotNull GameBean item) {
		// Layout position plus one gives a 1-based rank, so the row at position 0 reads "1."
		// followed by the name.
		holder.setText(R.id.tv_name, (holder.getLayoutPosition()+1)+"." + item.getGameName());
		// The 8dp corner radius is converted to pixels before it reaches the round-image loader.
		GlideImageLoader.instance.loadRoundImage((ImageView) holder.getView(R.id.iv_image), item.getGameIcon(), SizeUtils.dp2px(8f));
	}

}
