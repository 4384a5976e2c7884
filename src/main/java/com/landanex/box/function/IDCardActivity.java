/*
 * Looks up an identity number typed by the user and shows the details returned for it. A click on
 * the secondary text trims the input and, when it is not empty, sends it as the "id" parameter of
 * a GET request. A body that is not wrapped in braces is shown as a toast. Otherwise the body is
 * parsed into IDCardData, formatted into labelled lines in the primary text, and the image view is
 * set to copy that text. No presenter is involved: the request and its callbacks live in this
 * activity.
 */
package com.landanex.box.function;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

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
import com.landanex.box.databinding.ActivityIdcardBinding;
import com.landanex.box.entity.data.IDCardData;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class IDCardActivity extends BaseActivity<ActivityIdcardBinding> {
    /**
     * Wires the search trigger; the lambda passes this activity so the static handler can reach
     * the binding and queryIdCard.
     */
    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        ((ActivityIdcardBinding) this.getBinding()).secondaryText.setOnClickListener(
            (view) -> IDCardActivity.onSearchClick$lambda0(IDCardActivity.this, view)
        );
    }

    /**
     * There is no presenter, so the base class gets null; all network work is done by queryIdCard.
     */
    @Override
    @Nullable
    public BasePresenter<?, ?> createPresenter() {
        return null;
    }

    @Override
    @NotNull
    public ActivityIdcardBinding getViewBinding() {
        ActivityIdcardBinding inflate = ActivityIdcardBinding.inflate(this.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        return inflate;
    }

    /**
     * Reads the edit text, trims it, and either shows an input prompt or starts the lookup.
     */
    public static final void onSearchClick$lambda0(IDCardActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        CharSequence text = String.valueOf(this$0.getBinding().editText.getText());
        // trim characters <= ' ' from both ends
        int end = text.length() - 1;
        int start = 0;
        boolean startFound = false;
        // Two phases: start moves past leading chars with code <= 32, then end moves back past
        // trailing ones. For example, "  12 " ends with start 2 and end 3, giving subSequence(2,
        // 4) = "12". An all-blank input leaves start > end, which gives an empty string.
        while (start <= end) {
            boolean isBlank = Intrinsics.compare(text.charAt(!startFound ? start : end), 32) <= 0;
            if (!startFound) {
                if (!isBlank) {
                    startFound = true;
                    continue;
                }
                start++;
                continue;
            }
            if (!isBlank) {
                break;
            }
            end--;
        }
        String id = text.subSequence(start, end + 1).toString();
        // Empty input only shows a prompt toast and returns before any request is sent.
        if(StringUtils.isEmpty(id)) {
            ToastUtil.showToast("请输入身份证号码");
            return;
        }
        // The keyboard is hidden before the request so the result area is not covered.
        UiUtils.hideKeyboard(this$0);
        this$0.queryIdCard(id);
    }

    /**
     * Tagging with this activity groups the request under it in OkGo, and NO_CACHE makes every
     * call go to the network. Results arrive on the callback below, which writes straight into
     * this activity's binding.
     */
    public final void queryIdCard(String id) {
        ((GetRequest)((GetRequest)((GetRequest)((GetRequest)OkGo.get("https://api.guaqb.cn/music/id/card.php").tag(this)).params("id", id, new boolean[0])).cacheKey(
            "cachekey")).cacheMode(CacheMode.NO_CACHE)).execute(new StringCallback() {
            @Override
            public void onSuccess(@NotNull Response<String> response) {
                Intrinsics.checkNotNullParameter(response, "response");
                // An unsuccessful response returns without any change to the UI or any toast.
                if(!response.isSuccessful()) {
                    return;
                }

                Object object0 = response.body();
                Intrinsics.checkNotNullExpressionValue(object0, "response.body()");
                String allText = (String)object0;
                Log.i("-----------get", "response length " + allText.length());
                // A body that does not both start with "{" and end with "}" is taken as a plain
                // message. The result layout is set to GONE (8) and the raw body is shown as a
                // toast.
                if(!StringsKt.startsWith(allText, "{", false) || !StringsKt.endsWith(allText, "}", false)) {
                    IDCardActivity.this.getBinding().layout.setVisibility(8);
                    ToastUtil.showToast(allText);
                    return;
                }

                Object parsed = JsonUtils.getInstance().fromJson2(allText, IDCardData.class);
                Intrinsics.checkNotNullExpressionValue(parsed, "getInstance()\n          …, IDCardData::class.java)");
                IDCardData idCardData = (IDCardData)parsed;
                // The layout is made VISIBLE (0) before it is filled, undoing an earlier GONE.
                IDCardActivity.this.getBinding().layout.setVisibility(0);
                // Five labelled lines (region, birthday, gender, age, zodiac) followed by the
                // adult value with no label.
                String text = "身份证地区：" + idCardData.getRegion() + "\n" + "出生日期：" + idCardData.getBirthday() + "\n" + "性别：" + idCardData.getGender() + "\n" + "年龄：" + idCardData.getAge() + "\n" + "生肖：" + idCardData.getZodiac() + "\n" + idCardData.getAdult();
                IDCardActivity.this.getBinding().primaryText.setText(text);
                // The copy listener is replaced on each successful query, so a tap copies the
                // latest text.
                IDCardActivity.this.getBinding().imageView.setOnClickListener((View oView) -> {
                    ClipboardHelper.getInstance().copyToClipboard(text);
                });
            }

            @Override
            public void onError(@NotNull Response<String> response) {
                Intrinsics.checkNotNullParameter(response, "response");
                // A failed request shows a generic error toast; the result layout keeps whatever
                // state it had before.
                ToastUtil.showError("数据获取失败，请稍后重试！");
            }
        });
    }
}
