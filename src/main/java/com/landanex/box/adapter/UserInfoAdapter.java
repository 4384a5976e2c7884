/*
 * Binds each UserInfoItemBean to a row that shows its title and, beneath it, its content text.
 */
package com.landanex.box.adapter;

import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;

import com.landanex.box.R;
import com.landanex.box.entity.UserInfoItemBean;

public class UserInfoAdapter extends BGARecyclerViewAdapter<UserInfoItemBean> {

    public UserInfoAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_user_info);
    }

    @Override
    public void fillData(BGAViewHolderHelper viewHolderHelper, int i, UserInfoItemBean itemBean) {
        // Both texts are set on every bind, so a recycled row always shows the current item's
        // values.
        viewHolderHelper.setText(R.id.tv_title, itemBean.getTitle());
        viewHolderHelper.setText(R.id.tv_article_sub_title, itemBean.getContent());

    }
}
