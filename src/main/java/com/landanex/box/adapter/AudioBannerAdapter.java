/*
 * Supplies pages to a banner carousel from a list of image URLs. onCreateHolder builds a bare
 * full-size ImageView for each page, BannerHolder keeps a reference to it, and onBindView loads
 * the URL into it through Glide. The context field must be set before any page binds, because both
 * the Glide request and the corner radius read it; the constructor only passes null data to the
 * base.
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
import com.youth.banner.adapter.BannerAdapter;

import com.bumptech.glide.request.RequestOptions;

public class AudioBannerAdapter extends BannerAdapter<String, AudioBannerAdapter.BannerHolder> {
    /**
     * Assigned from outside after construction. It is read for the Glide request and for
     * converting the 10dp corner radius to pixels.
     */
    public Context context;

    @Override
    public BannerHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerHolder(imageView);
    }

    @Override
    public void onBindView(BannerHolder holder, String data, int position, int size) {
        // Center-crop is listed before the rounded corners, so the corners are cut on the
        // already-cropped image.
        Glide.with(context)
                .load(data)
                .apply(new RequestOptions()
                        .transform(new CenterCrop(), new RoundedCorners(UiUtils.dpToPx(context, 10))))
                .into(holder.imageView);

    }

    protected AudioBannerAdapter() {
        super(null);
    }

    /**
     * Inner class, so each holder keeps a reference to the adapter instance that built it.
     */
    public class BannerHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public BannerHolder(@NonNull ImageView itemView) {
            super(itemView);
            this.imageView = itemView;
        }
    }
}
