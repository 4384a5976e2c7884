/*
 * Loads a web page's HTML off the main thread and shows it in the fragment's WebView. Each call to
 * loadContent starts a new thread. That thread downloads the page, rewrites its first timestamp
 * span and, when the download is non-empty, posts the result back to the WebView's thread. Any
 * exception along the way is only logged, and the WebView is left unchanged.
 */
package com.landanex.box.presenter.vm;

import app.util.LogUtils;
import app.util.ViewUtils;
import app.util.DateUtils;

import app.common.HttpUtil;

import android.text.TextUtils;

import com.landanex.box.core.BaseViewModel;
import com.landanex.box.databinding.FragmentReadBinding;

import java.util.Date;

public class ReadViewModel extends BaseViewModel {

    public FragmentReadBinding binding;

    public ReadViewModel(FragmentReadBinding binding) {
        this.binding = binding;
    }


    private void processContent(String url) {
        try {
            String html = HttpUtil.downloadString(url);
            // The first timestamp span is swapped for a coloured label and today's date; a page
            // without one is shown as it is (replacing "" would insert the label between every character).
            String result = ViewUtils.matchGroup(html, "<span class=\"timestamp\">(.*?)</span>");
            String finalHtml = result.isEmpty() ? html : html.replace(result, "<font color='#0098FF'>发表于</font> " + DateUtils.formatDateOrEmpty(new Date(), "yyyy-MM-dd"));
            if (!TextUtils.isEmpty(html)) {
                // A WebView may only be touched on its UI thread, so the load is posted instead of
                // run on this worker thread.
                binding.webView.post(new Runnable() {
                    @Override
                    public void run() {
                        loadHtml(finalHtml);
                    }
                });
            }
        } catch (Exception e) {
            LogUtils.logInfo("程序出现异常：", e.toString());
        }
    }

    private void loadHtml(String html) {
        // With a null base URL, relative links in the page are not resolved against the address it
        // was downloaded from.
        binding.webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }


    public void loadContent(String url) {
        new Thread(() -> processContent(url)).start();

    }
}
