/*
 * Looks up a phone number typed into the input field by sending it as a GET parameter to a remote
 * service, then shows the details that come back. initViews wires the action button to
 * onQueryClick. onQueryClick trims the input and, if anything is left, hides the keyboard and
 * calls queryPhone. The callback in queryPhone parses the JSON body into MobileData. It then
 * either fills the result text and rebinds the copy button, or toasts the service's own message.
 * The static helpers let the lambdas and the anonymous callback reach the activity's binding.
 */
package com.landanex.box.function;

import kotlin.jvm.internal.Intrinsics;

import com.landanex.lib.base.BasePresenter;

import app.util.ToastUtil;
import app.util.StringUtils;
import app.util.ClipboardHelper;
import app.util.UiUtils;
import app.util.JsonUtils;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.landanex.box.core.BaseActivity;
import com.landanex.box.databinding.ActivityFindMobileBinding;
import com.landanex.box.entity.data.MobileData;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FindMobileActivity extends BaseActivity<ActivityFindMobileBinding> {

    /**
     * Static accessor that lets the anonymous StringCallback in queryPhone reach the binding
     * through the enclosing activity.
     */
    public static final ActivityFindMobileBinding getBindingOf(FindMobileActivity activity) {
        return activity.getBinding();
    }

    /**
     * Runs from the listener set in initViews. On empty input only a toast is shown and no request
     * is sent.
     */
    public static final void onQueryClick(FindMobileActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ActivityFindMobileBinding binding = activity.getBinding();
        Intrinsics.checkNotNull(binding);
        CharSequence phone = String.valueOf(binding.inputText.getText());
        // strip leading and trailing characters up to and including ' '
        int end = phone.length() - 1;
        int start = 0;
        boolean startFound = false;
        // Any char with code 32 or below counts as blank, so tabs and newlines are trimmed too.
        // The first phase advances start and the second moves end back. Example: "  13800 \n"
        // (indices 0..8) gives start 2. End then drops 8 and 7 and stops at 6, so subSequence(2,
        // 7) is "13800". All-blank input ends with start past end, which yields an empty string.
        while (start <= end) {
            boolean isSpace = Intrinsics.compare(phone.charAt(!startFound ? start : end), 32) <= 0;
            if (!startFound) {
                if (!isSpace) {
                    startFound = true;
                    // Continues without moving start, so the next pass reads charAt(end) within
                    // the same bounds.
                    continue;
                }
                start++;
                continue;
            }
            if (!isSpace) {
                break;
            }
            end--;
        }
        String phoneNumber = phone.subSequence(start, end + 1).toString();
        if (StringUtils.isEmpty(phoneNumber)) {
            ToastUtil.show("请输入手机号码");
        } else {
            UiUtils.hideKeyboard(activity);
            activity.queryPhone(phoneNumber);
        }
    }

    @Override
    @NotNull
    public ActivityFindMobileBinding getViewBinding() {
        ActivityFindMobileBinding inflate = ActivityFindMobileBinding.inflate(getLayoutInflater());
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
        ActivityFindMobileBinding binding = getBinding();
        Intrinsics.checkNotNull(binding);
        // The listener is bound once during setup, and each click reads whatever text the input
        // holds at that moment.
        binding.actionView.setOnClickListener(view -> onQueryClick(this, view));
    }

    /**
     * Sends the number as the tel query parameter. tag(this) groups the request under this
     * activity so OkGo can cancel it by tag. With CacheMode.NO_CACHE the cache key is neither read
     * nor written. No loading dialog is shown for this request.
     */
    public final void queryPhone(String phoneNumber) {
        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get("https://api.vvhan.com/api/phone").tag(this))
                .params("tel", phoneNumber, new boolean[0])).cacheKey("cachekey")).cacheMode(CacheMode.NO_CACHE))
                .execute(new StringCallback() {
            @Override
            public void onError(@NotNull Response<String> response) {
                Intrinsics.checkNotNullParameter(response, "response");
                ToastUtil.showError("\u6570\u636e\u83b7\u53d6\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5\uff01");
            }

            @Override
            public void onSuccess(@NotNull Response<String> response) {
                Intrinsics.checkNotNullParameter(response, "response");
                // A response whose isSuccessful is false is dropped with no message, leaving any
                // earlier result on screen.
                if (response.isSuccessful()) {
                    String body = response.body();
                    Log.i("-----------get", body);
                    MobileData data = JsonUtils.getInstance().fromJson(body, MobileData.class);
                    // When the service reports failure, its message is toasted and the result
                    // layout keeps its current visibility.
                    if (data.getSuccess()) {
                        ActivityFindMobileBinding binding = FindMobileActivity.getBindingOf(FindMobileActivity.this);
                        Intrinsics.checkNotNull(binding);
                        binding.resultLayout.setVisibility(View.VISIBLE);
                        String location = "\u53f7\u7801\u5f52\u5c5e\u5730\uff1a" + data.getInfo().getLocal();
                        // Each trimIndent segment loses its blank first and last lines and its
                        // common indent. That leaves a newline followed by the label and value, so
                        // the text becomes one line per field under the location line.
                        String result = location
                                + StringsKt.trimIndent("\n                            \n                            \u53f7\u7801\u6bb5\uff1a"
                                + data.getInfo().getDuan() + "\n                            ")
                                + StringsKt.trimIndent("\n                            \n                            \u5361\u7c7b\u578b\uff1a"
                                + data.getInfo().getType() + "\n                            ")
                                + StringsKt.trimIndent("\n                            \n                            \u8fd0\u8425\u5546\uff1a"
                                + data.getInfo().getYys() + "\n                            ")
                                + StringsKt.trimIndent("\n                            \n                            \u901a\u8baf\u6807\u51c6\uff1a"
                                + data.getInfo().getYys() + "\n                            ");
                        FindMobileActivity.getBindingOf(FindMobileActivity.this).resultText.setText(result);
                        // The listener is replaced on every successful query, so the copy button
                        // copies the most recent result text.
                        FindMobileActivity.getBindingOf(FindMobileActivity.this).copyButton.setOnClickListener(view -> copyResult(result, view));
                    } else {
                        ToastUtil.show(data.getMessage());
                    }
                }
            }
        });
    }

    /**
     * Receives the text captured by the lambda in queryPhone. The View argument is not used.
     */
    public static final void copyResult(String result, View view) {
        Intrinsics.checkNotNullParameter(result, "$result");
        ClipboardHelper.getInstance().copyToClipboard(result);
    }
}
