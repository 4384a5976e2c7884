/*
 * Drives a fragment that pairs two lists with an article web view. The constructor attaches a
 * title adapter to secondRecyclerView and a content adapter to recyclerView, and updateContents
 * fills or extends the content list page by page. loadArticle sets up the web view, then a worker
 * thread downloads the page, strips its timestamp span and posts the result back to the web view.
 * The status view shows until the page is more than half loaded, or shows an error if the download
 * fails.
 */
package com.landanex.box.presenter.vm;

import app.common.HttpUtil;
import app.util.CheckUtils;
import app.util.LogUtils;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.landanex.box.adapter.WenAnContentAdapter;
import com.landanex.box.adapter.WenAnTitleAdapter;
import com.landanex.box.core.BaseViewModel;
import com.landanex.box.databinding.FragmentWenanBinding;
import com.landanex.box.entity.model.WenAnContentBean;

import java.util.List;

public class WenAnViewModel extends BaseViewModel {
    public FragmentWenanBinding binding;
    public WenAnContentAdapter contentAdapter;
    public WenAnTitleAdapter titleAdapter;

    public WenAnViewModel(FragmentWenanBinding binding) {
        this.binding = binding;

        titleAdapter = new WenAnTitleAdapter(binding.secondRecyclerView);
        binding.secondRecyclerView.setAdapter(titleAdapter);

        contentAdapter = new WenAnContentAdapter();
        binding.recyclerView.setAdapter(contentAdapter);
    }

    private void scrollToTop() {
        ((LinearLayoutManager) this.binding.recyclerView.getLayoutManager()).scrollToPositionWithOffset(0, 0);
    }

    /**
     * Runs on the thread started by loadArticle and touches no view directly; each view update
     * goes through webView.post, so it runs on the UI thread.
     */
    private void prepareHtml(String url) {
        try {
            String html = HttpUtil.downloadString(url);

            //去掉页面中的时间戳
            String time = CheckUtils.matchGroup(html, "<span class=\"timestamp\">(.*?)</span>");

            // The span is rebuilt around the captured text so that exact element is removed, e.g.
            // "<span class="timestamp">12:00</span>" becomes "".
            String content = html.replace("<span class=\"timestamp\">" + time + "</span>", "");

            if (!TextUtils.isEmpty(html)) {
                binding.webView.post(() -> loadHtml(content));
            }
        } catch (Exception ex) {
            // Any download or matching failure is logged. No page is loaded, so the status
            // view shows its error instead of staying as it was.
            LogUtils.logInfo("程序出现异常：", ex.toString());
            binding.webView.post(() -> binding.statusView.showError());
        }
    }

    private void loadHtml(String html) {
        // With a null base URL, the page is loaded from the HTML string itself and decoded as
        // UTF-8 text.
        binding.webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    public WenAnContentAdapter getContentAdapter() {
        return contentAdapter;
    }

    public WenAnTitleAdapter getTitleAdapter() {
        return titleAdapter;
    }

    public void loadArticle(String url) {
        binding.statusView.setVisibility(View.VISIBLE);

        binding.webView.setLongClickImage();
        binding.webView.getSettings().setTextZoom(80);
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {

            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The status view shown by loadArticle stays up until progress exceeds 50, then
                // gives way to the content.
                if (newProgress > 50) {
                    binding.statusView.showContent();
                }
            }
        });

        // Each call starts a new thread, so loadArticle returns before the download finishes.
        new Thread(() -> prepareHtml(url)).start();
    }

    /**
     * isInit replaces the list, clears the no-more-data flag and scrolls to the top; otherwise the
     * page is appended, and a page under 20 items, e.g. 12, marks the end.
     */
    public void updateContents(boolean isInit, List<WenAnContentBean> list) {
        handleLoadResult(CheckUtils.isNotEmpty(list));

        if (isInit) {
            binding.progressBar.setVisibility(View.GONE);
            binding.refreshLayout.setNoMoreData(false);
            contentAdapter.setList(list);
            scheduleScrollToTop();
        } else {
            contentAdapter.addData(list);
            if (list.size() < 20)
                binding.refreshLayout.setNoMoreData(true);
        }
    }

    public final void scheduleScrollToTop() {
        // The scroll is posted to run 50 ms later rather than at once.
        binding.recyclerView.postDelayed(() -> scrollToTop(), 50);
    }
}
