/*
 * Shows one line of text fetched from a web service. initViews fetches once, and each tap on
 * wordText fetches again. A successful reply is shown with a fixed prefix in titleText, and
 * imageView is rebound to copy that latest line to the clipboard. Failures only show a toast and
 * leave the last text in place.
 */
package com.landanex.box.function;

import kotlin.jvm.internal.Intrinsics;

import com.landanex.lib.base.BasePresenter;

import app.util.ClipboardHelper;
import app.util.ToastUtil;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.landanex.box.core.BaseActivity;
import com.landanex.box.databinding.ActivityOneWordsBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OneWordsActivity extends BaseActivity<ActivityOneWordsBinding> {
    /**
     * Static target for the wordText click listener; it just starts another fetch.
     */
    public static final void onFetchClick(OneWordsActivity oneWordsActivity, View view) {
        Intrinsics.checkNotNullParameter(oneWordsActivity, "this$0");
        oneWordsActivity.fetchWord();
    }

    public static final ActivityOneWordsBinding bindingOf(OneWordsActivity ref) {
        return (ActivityOneWordsBinding) ref.getBinding();
    }

    @Override
    @NotNull
    public ActivityOneWordsBinding getViewBinding() {
        ActivityOneWordsBinding inflate = ActivityOneWordsBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        return inflate;
    }

    @Override
    @Nullable
    public BasePresenter<?, ?> createPresenter() {
        return null;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // The first fetch starts before the tap listener is attached, so a line can load without
        // any tap.
        fetchWord();
        ((ActivityOneWordsBinding) getBinding()).wordText.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                OneWordsActivity.onFetchClick(OneWordsActivity.this, view);
            }
        });
    }

    public final void fetchWord() {
        ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get("https://api.vvhan.com/api/ian").tag(this)).cacheKey("cachekey")).cacheMode(CacheMode.NO_CACHE)).execute(new StringCallback() {
            @Override
            public void onError(@NotNull Response<String> response) {
                Intrinsics.checkNotNullParameter(response, "response");
                // Shows a fixed error toast and leaves the title text unchanged.
                ToastUtil.showToast("数据获取失败，请稍后重试！");
            }

            @Override
            public void onSuccess(@NotNull Response<String> response) {
                Intrinsics.checkNotNullParameter(response, "response");
                // Only successful responses change the UI; any other response is silently ignored.
                if (response.isSuccessful()) {
                    String str = response.body();
                    Log.i("-----------get", str);
                    // Each successful reply replaces the whole title, so only the latest line is
                    // shown.
                    OneWordsActivity.bindingOf(OneWordsActivity.this).titleText.setText("【微语】" + str);
                    // Tapping the image copies the fetched sentence
                    OneWordsActivity.bindingOf(OneWordsActivity.this).imageView.setOnClickListener(view -> ClipboardHelper.getInstance().copyToClipboard(str));
                }
            }
        });
    }
}
