/*
 * Lists copywriting entries and copies an entry's text to the clipboard when it is tapped. The
 * constructor sets up the adapter and its click handler once. updateList then either replaces the
 * data on refresh and reopens paging, or appends later pages and ends paging when a page comes
 * back empty.
 */
package com.landanex.box.presenter.vm;

import cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemClickListener;

import app.util.ClipboardHelper;
import com.blankj.utilcode.util.CollectionUtils;
import app.util.StringUtils;

import android.view.View;
import android.view.ViewGroup;

import com.landanex.box.adapter.CopyWritingAdapter;
import com.landanex.box.core.BaseViewModel;
import com.landanex.box.databinding.FragmentCopyWritingBinding;
import com.landanex.box.entity.model.ArticleBean;

import java.util.List;

public class CopyWritingModel extends BaseViewModel {

    public FragmentCopyWritingBinding binding;
    public CopyWritingAdapter adapter;

    public CopyWritingModel(FragmentCopyWritingBinding binding) {
        this.binding = binding;
        initAdapter();
    }

    public static CopyWritingAdapter getAdapter(CopyWritingModel model) {
        return model.adapter;
    }

    public final void initAdapter() {
        adapter = new CopyWritingAdapter(binding.recyclerView);
        binding.recyclerView.setAdapter(adapter);
        // Tapping an item copies its text; the English type copies title and content together
        adapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                // The type check runs first, so an entry of that type copies its title, a newline
                // and its content even when the title is empty.
                if ("励志英语".equals(getAdapter(CopyWritingModel.this).getItem(position).getType())) {
                    ClipboardHelper.getInstance().copyToClipboard(getAdapter(CopyWritingModel.this).getItem(position).getTitle() + "\n" + getAdapter(CopyWritingModel.this).getItem(position).getContent());
                } else if (StringUtils.isEmpty(getAdapter(CopyWritingModel.this).getItem(position).getTitle())) {
                    ClipboardHelper.getInstance().copyToClipboard(getAdapter(CopyWritingModel.this).getItem(position).getContent());

                } else {
                    ClipboardHelper.getInstance().copyToClipboard(getAdapter(CopyWritingModel.this).getItem(position).getTitle());
                }
            }
        });
    }

    public void updateList(boolean isRefresh, List<ArticleBean> articleList) {
        if (isRefresh) {
            binding.refreshLayout.finishRefresh();
            // A refresh clears the no-more flag so paging can resume after an earlier page ended
            // the list.
            binding.refreshLayout.setNoMoreData(false);
            adapter.setData(articleList);
        } else {
            binding.refreshLayout.finishLoadMore();
            // An empty or null page ends paging and leaves the adapter unchanged.
            if (CollectionUtils.isEmpty(articleList)) {
                binding.refreshLayout.setNoMoreData(true);
            } else {
                adapter.addMoreData(articleList);
            }
        }
    }
}
