/*
 * Shows one recorded request, looked up by the "id" long extra. The URL is split at its first "?",
 * and the query part is rendered in orange through an HTML font tag. Tapping the URL copies it,
 * the title bar's right action copies the body, and the title shows the request date.
 */
package com.landanex.lib.crash;

import com.landanex.lib.crash.RequestStore;

import android.os.Bundle;
import android.text.Html;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.landanex.lib.BaseActivity;
import com.landanex.lib.entity.DataBean;

import kotlin.text.StringsKt;

import com.landanex.lib.databinding.ActivityRequestInfoBinding;

import app.util.ClipboardHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RequestInfoActivity extends BaseActivity<ActivityRequestInfoBinding> {

    public static final void copyUrl(DataBean dataBean, View d) {
        ClipboardHelper.getInstance().copyToClipboard(dataBean.getUrl());
        ToastUtils.showShort("复制成功");
    }

    public static final void copyContent(DataBean dataBean, View it) {
        ClipboardHelper.getInstance().copyToClipboard(dataBean.getContent());
        ToastUtils.showShort("复制成功");
    }

    @Override
    public @NotNull ActivityRequestInfoBinding getViewBinding() {
        ActivityRequestInfoBinding binding = ActivityRequestInfoBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final DataBean data = RequestStore.getRequest(getIntent().getLongExtra("id", 0L));
        String urlStr = data.getUrl();
        // Example: "/api/user?id=5" gives index 9, so the path is "/api/user" and the params are
        // "?id=5", keeping the "?". With no "?", index becomes the length, the params are empty
        // and the whole URL stays uncoloured.
        int index = StringsKt.indexOf(urlStr, "?", 0, false);
        if (index == -1) {
            // 没有查询参数时整个地址都作为路径显示
            index = urlStr.length();
        }
        String pathName = urlStr.substring(0, index);
        String paramsStr = urlStr.substring(index, urlStr.length());
        String urlInfo = pathName + "<font color='#e87400'>" + paramsStr + "</font>";
        ((ActivityRequestInfoBinding) getBinding()).urlText.setText(Html.fromHtml(urlInfo));
        ((ActivityRequestInfoBinding) getBinding()).urlText.setOnClickListener(view -> RequestInfoActivity.copyUrl(data, view));
        ((ActivityRequestInfoBinding) getBinding()).contentView.setText(data.getContent());
        ((ActivityRequestInfoBinding) getBinding()).titleBar.setMainTitle(data.getDate());
        ((ActivityRequestInfoBinding) getBinding()).titleBar.setRightTitleClickListener(view -> RequestInfoActivity.copyContent(data, view));
    }
}
