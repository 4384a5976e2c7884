/*
 * Builds a wallpaper category card from an ImageListBean. The card has three preview thumbnails
 * from the first three entries of the bean's image list, a larger picture from the category's
 * first image, and the category title. Each of the three previews uses the same crop-and-round
 * request and the ALTERNATE transition.
 */
package com.landanex.box.adapter;

import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import app.util.UiUtils;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;

import com.bumptech.glide.Glide;
import com.landanex.box.R;
import com.landanex.box.entity.model.ImageListBean;
import com.landanex.box.entity.model.ImageTypeBean;

import com.bumptech.glide.request.RequestOptions;

import app.util.TransitionOptions;

public class WallpaperTypeAdapter extends BGARecyclerViewAdapter<ImageListBean> {
    public WallpaperTypeAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.layout_item_image_type);
    }

    @Override
    public void fillData(BGAViewHolderHelper viewHolderHelper, int position, ImageListBean imageListBean) {
        // Entries 0, 1 and 2 are read without a size check, so every bean must carry at least
        // three images or binding throws IndexOutOfBoundsException. Each entry is also cast to
        // ImageTypeBean, so it must be of that type. As in ItemImageAdapter, the crop runs before
        // the 5 dp corner rounding.
        Glide.with(mContext)
                .load(((ImageTypeBean) imageListBean.getImageList().get(0)).getUrl())
                .transition(TransitionOptions.ALTERNATE)
                .apply(new RequestOptions()
                        .transforms(new CenterCrop(), new RoundedCorners(UiUtils.dpToPx(mContext, 5.0F))))
                .into(viewHolderHelper.getImageView(R.id.one));

        // This is the second preview: the same request with entry 1, drawn into the middle view.
        Glide.with(mContext)
                .load(((ImageTypeBean) imageListBean.getImageList().get(1)).getUrl())
                .transition(TransitionOptions.ALTERNATE)
                .apply(new RequestOptions()
                        .transforms(new CenterCrop(), new RoundedCorners(UiUtils.dpToPx(mContext, 5.0F))))
                .into(viewHolderHelper.getImageView(R.id.two));

        // This is the third preview, using entry 2.
        Glide.with(mContext)
                .load(((ImageTypeBean) imageListBean.getImageList().get(2)).getUrl())
                .transition(TransitionOptions.ALTERNATE)
                .apply(new RequestOptions()
                        .transforms(new CenterCrop(), new RoundedCorners(UiUtils.dpToPx(mContext, 5.0F))))
                .into(viewHolderHelper.getImageView(R.id.three));


        // The main picture uses the DEFAULT transition and no crop or rounding, unlike the three
        // previews.
        Glide.with(mContext)
                .load(imageListBean.getTypeBean().getFirstImage())
                .transition(TransitionOptions.DEFAULT)
                .into(viewHolderHelper.getImageView(R.id.iv_pic));

        // The title comes from the same type bean that supplies the main picture.
        viewHolderHelper.setText(R.id.tv_title, imageListBean.getTypeBean().getTitle());

    }
}
