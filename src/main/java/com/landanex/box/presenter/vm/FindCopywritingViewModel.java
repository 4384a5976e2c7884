/*
 * Renders a list of copywriting items in two places: as rows in the recycler adapter, where
 * tapping a row opens the details screen for that row's bean, and as an HTML page built from an
 * asset template and shown in the web view. onLoadResult is the entry point. On success it builds
 * the page first and then fills the adapter with the same list. On failure it switches the status
 * view to its error state.
 */
package com.landanex.box.presenter.vm;

import app.util.DateUtils;

import app.common.AppUtils;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.landanex.box.adapter.FindCopyWritingAdapter;
import com.landanex.box.core.BaseViewModel;
import com.landanex.box.databinding.FragmentCopywritingFindBinding;
import com.landanex.box.entity.model.FindBean;
import com.landanex.box.ui.discover.CopywritingDetailsActivity;

import java.io.IOException;
import java.util.Date;
import java.util.List;

public class FindCopywritingViewModel extends BaseViewModel {

    public FragmentCopywritingFindBinding binding;
    public FindCopyWritingAdapter adapter;

    public FindCopywritingViewModel(FragmentCopywritingFindBinding binding) {
        this.binding = binding;
        this.adapter = new FindCopyWritingAdapter(binding.recyclerView);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnRVItemClickListener((parent, itemView, position) -> CopywritingDetailsActivity.start(itemView.getContext(), adapter.getItem(position)));
    }

    public final void showCopywriting(List<FindBean> list) {
        try {
            // The cast needs the binding's root to sit in an Activity context. A failed cast or
            // asset read lands in the catch below, before the web view is made visible.
            String wenan = AppUtils.readAssetFile((Activity) binding.getRoot().getContext(), "wenan1.txt");

            StringBuilder sb = new StringBuilder();

            // 模板中的 111、222… 占位符依次替换为各条标题
            for (int i = 1; i <= list.size(); i++) {
                // Each placeholder is the index written three times: i=2 gives "222" and i=10
                // gives "101010". Titles are HTML-escaped, so characters such as < or & show up as
                // text and don't change the markup.
                wenan = wenan.replace(i + "" + i + i, TextUtils.htmlEncode(list.get(i - 1).getTitle()));
            }
            wenan = wenan.replace("标题", "今日文案");

            wenan = wenan.replace("时间", DateUtils.formatDateOrEmpty(new Date(), "yyyy-MM-dd"));
            wenan = wenan.replace("kkkkkkkk", sb.toString());

            binding.webView.setVisibility(View.VISIBLE);
            final String htmlTxt = wenan;
            // Loading is posted to the web view's own queue, so it runs on the UI thread after the
            // visibility change above.
            binding.webView.post(() -> loadHtml(htmlTxt));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadHtml(String htmlTxt) {
        binding.webView.loadDataWithBaseURL(null, htmlTxt, "text/html", "utf-8", null);
    }

    public void onLoadResult(boolean success, List<FindBean> list) {
        if (success) {
            binding.statusView.showContent();
            showCopywriting(list);
            adapter.setData(list);
        } else {
            binding.statusView.showError();
            binding.statusView.setOnClickListener(FindCopywritingViewModel::ignoreClick);
        }
    }

    public static void ignoreClick(View view) {

    }
}
