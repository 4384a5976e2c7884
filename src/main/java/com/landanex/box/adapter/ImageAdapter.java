/*
 * Feeds a banner carousel from a list of articles. The constructor stores the list in the base
 * banner adapter and keeps the context. onCreateHolder makes a full-size, center-cropped ImageView
 * for each page, ImageHolder wraps it, and onBindView loads the article's photo into it through
 * Glide.
 */
package com.landanex.box.adapter;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import app.util.UiUtils;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.landanex.box.entity.model.ArticleBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;

public class ImageAdapter extends BannerAdapter<ArticleBean, ImageAdapter.ImageHolder> {
    public Context context;

    public ImageAdapter(List<ArticleBean> list, Context context) {
        super(list);
        this.context = context;
    }

    @Override
    public ImageAdapter.ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindView(ImageHolder holder, ArticleBean data, int position, int size) {
        // The context from the constructor drives Glide and the dp-to-px conversion. Center-crop
        // is applied before the 10dp rounded corners, so the corners are cut on the cropped image.
        Glide.with(context)
                .load(data.getPhoto())
                .apply(new RequestOptions()
                        .transform(new CenterCrop(), new RoundedCorners(UiUtils.dpToPx(context, 10))))
                .into(holder.imageView);

    }

    /**
     * Non-static inner class, so each holder keeps a reference to the adapter that created it.
     */
    public class ImageHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public ImageHolder(@NonNull ImageView itemView) {
            super(itemView);
            this.imageView = itemView;
        }
    }
}
