/*
 * Lays out image grid cells whose size depends on a mode set through setMode. Each bind loads the
 * item's image, loads a fixed GIF into an overlay view, resizes the image view for the mode, and
 * shows the overlay only past the first few positions. Mode starts at 0, which is TYPE_TALL.
 */
package com.landanex.box.adapter;

import app.util.ViewUtils;
import app.util.UiUtils;

import app.common.GlideImageLoader;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.landanex.box.R;
import com.landanex.box.entity.model.ImageTypeBean;

public class GridImageAdapter extends BaseQuickAdapter<ImageTypeBean, BaseViewHolder> {
    /**
     * Mode values that convert compares against. A mode outside 0 to 3 leaves the cell at its
     * layout size and the overlay as it was last set.
     */
    public static int TYPE_TALL = 0;
    public static int TYPE_SMALL = 1;
    public static int TYPE_WIDE = 2;
    public static int TYPE_LARGE_SQUARE = 3;
    public int mode = 0;

    public GridImageAdapter() {
        super(R.layout.item_image_textview);
    }

    /**
     * Takes effect on the next bind; rows already on screen keep their size until they are
     * rebound.
     */
    public void setMode(int mode) {
        this.mode = mode;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ImageTypeBean item) {
        ImageView superImage = holder.getView(R.id.super_image);
        // The same GIF goes into every overlay; only its visibility differs between rows.
        GlideImageLoader.instance.loadGif("https://mmbiz.qpic.cn/mmbiz_gif/9xwb4JtNOZ6FNLqrFQZhB92Lq02BFGcQ7YRXhKKoa8sEribc0Uj7CElA2UicxkuETYF5yXmprj5TT9ej0QWVECtQ/640?wx_fmt=gif", superImage);
        GlideImageLoader.instance.loadImage(item.getUrl(), holder.getView(R.id.image_grid));

        if (mode == TYPE_SMALL) {
            int width = UiUtils.dpToPx(105);
            int height = width;
            ViewUtils.setViewSize(holder.getView(R.id.image_grid), width, height);
            // In small mode, which uses square 105dp cells, the overlay appears from the fourth
            // cell (position 3) on, and the first three stay clear.
            if (holder.getLayoutPosition() > 2) {
                superImage.setVisibility(View.VISIBLE);
            } else {
                superImage.setVisibility(View.GONE);
            }
        }
        if (mode == TYPE_WIDE) {
            int width = UiUtils.dpToPx(156);
            // Integer math: if 156dp is 468px, the height is 468*16/9 = 832px.
            int height = width * 16 / 9;
            ViewUtils.setViewSize(holder.getView(R.id.image_grid), width, height);
            if (holder.getLayoutPosition() > 1) {
                superImage.setVisibility(View.VISIBLE);
            } else {
                superImage.setVisibility(View.GONE);
            }
        }
        if (mode == TYPE_TALL) {
            int width = UiUtils.dpToPx(156);
            // The height is 14/8 of the width, so a 468px-wide cell is 819px tall.
            int height = width * 14 / 8;
            ViewUtils.setViewSize(holder.getView(R.id.image_grid), width, height);

            if (holder.getLayoutPosition() > 1) {
                superImage.setVisibility(View.VISIBLE);
            } else {
                superImage.setVisibility(View.GONE);
            }
        }
        if (mode == TYPE_LARGE_SQUARE) {
            int width = UiUtils.dpToPx(150);
            int height = width;
            ViewUtils.setViewSize(holder.getView(R.id.image_grid), width, height);
            // Wide, tall and large-square modes all show the overlay from the third cell (position
            // 2) on.
            if (holder.getLayoutPosition() > 1) {
                superImage.setVisibility(View.VISIBLE);
            } else {
                superImage.setVisibility(View.GONE);
            }
        }
    }
}
