/*
 * Binds ArticleBean items to image cards: a cropped, round-cornered photo, a title, a subtitle
 * taken from the article content, and a flag shown only for articles that carry a video address.
 * RecommendAdapter creates one of these for each theme row.
 */
package com.landanex.box.adapter;

import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import app.util.StringUtils;
import app.util.UiUtils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;

import com.bumptech.glide.Glide;
import com.landanex.box.R;
import com.landanex.box.entity.model.ArticleBean;

import com.bumptech.glide.request.RequestOptions;

public class ItemImageAdapter extends BGARecyclerViewAdapter<ArticleBean> {
    public ItemImageAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_content_img_cardview);
    }

    @Override
    public void fillData(BGAViewHolderHelper viewHolderHelper, int position, ArticleBean itemDTO) {

        // CenterCrop runs before RoundedCorners, so the corners are cut on the already cropped
        // frame. The 5 dp radius is converted to pixels for the current screen density.
        Glide.with(mContext)
                .load(itemDTO.getPhoto())
                .apply(new RequestOptions()
                        .transforms(new CenterCrop(), new RoundedCorners(UiUtils.dpToPx(mContext, 5.0F))))
                .into(viewHolderHelper.getImageView(R.id.image));

        viewHolderHelper.setText(R.id.title, itemDTO.getTitle());
        viewHolderHelper.setText(R.id.sub_title, itemDTO.getContent());

        // An empty or missing video address hides the flag with GONE, so the flag takes no space
        // in the card.
        viewHolderHelper.setVisibility(R.id.flag,
                StringUtils.isEmpty(itemDTO.getVideoUrl()) ? View.GONE : View.VISIBLE);
    }
}
