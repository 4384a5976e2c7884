/*
 * Shows daily English entries both as a list and as an HTML page built from an asset template. On
 * refresh, updateList shows content, fills the template from the entries, loads it into the web
 * view and then sets the adapter data. A tap on a row opens the detail screen for that entry, and
 * any non-refresh call shows the error state instead of appending.
 */
package com.landanex.box.presenter.vm;

import app.util.DateUtils;

import app.common.AppUtils;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.landanex.box.adapter.EnglishAdapter;
import com.landanex.box.core.BaseViewModel;
import com.landanex.box.databinding.FragmentEnglishBinding;
import com.landanex.box.entity.model.FindBean;
import com.landanex.box.ui.discover.EnglishDetailsActivity;

import java.io.IOException;
import java.util.Date;
import java.util.List;

public class EnglishViewModel extends BaseViewModel {

    public FragmentEnglishBinding binding;
    public EnglishAdapter adapter;

    public EnglishViewModel(FragmentEnglishBinding binding) {
        this.binding = binding;
        adapter = new EnglishAdapter(binding.recyclerView);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnRVItemClickListener((parent, itemView, position) -> onItemClick(parent, itemView, position));
    }


    /**
     * 更新列表
     */
    public void updateList(boolean isRefresh, List<FindBean> findBeans) {
        if (isRefresh) {
            binding.statusView.showContent();
            buildContent(findBeans);
            adapter.setData(findBeans);
        } else {
            binding.statusView.showError();
            binding.statusView.setOnClickListener(EnglishViewModel::onFooterClick);
        }
    }


    public final void buildContent(List<FindBean> list) {
        try {
            // The root view's context is cast to Activity. Any failure here, including that cast
            // or the asset read, is caught and printed, and the web view is left as it was.
            String content = AppUtils.readAssetFile((Activity) binding.getRoot().getContext(), "wenan1.txt");
            // The template marks the n-th entry as the digit n written three times
            for (int i = 1; i <= list.size(); i++) {
                // For entry 2, the token 222 is replaced by its escaped content, a line break and
                // its escaped title; from entry 10 on, tokens look like 101010.
                content = (content.replace(i + "" + i + i, htmlText(list.get(i - 1).getContent()) + "<br/>" + htmlText(list.get(i - 1).getTitle())));
            }
            content = content.replace("标题", "今日文案").replace("时间", DateUtils.formatDateOrEmpty(new Date(), "yyyy-MM-dd"));
            final String finalContent = content;
            binding.webView.setVisibility(View.VISIBLE);
            // Loading is posted to the web view's queue after the view is made visible.
            binding.webView.post(() -> loadHtml(finalContent));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static String htmlText(String text) {
        // String.valueOf turns a null field into the text null before HTML escaping.
        return TextUtils.htmlEncode(String.valueOf(text));
    }

    private void loadHtml(String html) {
        binding.webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    private void onItemClick(ViewGroup parent, View itemView, int position) {
        EnglishDetailsActivity.start(itemView.getContext(), adapter.getItem(position));
    }

    public static void onFooterClick(View view) {

    }
}
