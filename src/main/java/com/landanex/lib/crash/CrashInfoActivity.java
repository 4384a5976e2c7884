/*
 * Shows one stored crash, looked up by the "id" long extra, which defaults to 0 when absent. The
 * title shows the crash date, and the content shows every occurrence of the app package name in
 * red. The title bar's right action copies the raw content to the clipboard and shows a toast.
 */
package com.landanex.lib.crash;

import com.landanex.lib.crash.CrashStore;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.landanex.lib.BaseActivity;
import com.landanex.lib.entity.CrashBean;

import kotlin.text.StringsKt;

import com.landanex.lib.databinding.ActivityCrashInfoBinding;

import app.util.ClipboardHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CrashInfoActivity extends BaseActivity<ActivityCrashInfoBinding> {

    /**
     * Copies the unformatted content, not the highlighted text.
     */
    public static final void copyContent(CrashBean crashBean, View e) {
        ClipboardHelper.getInstance().copyToClipboard(crashBean.getContent());
        ToastUtils.showShort("复制成功");
    }

    @Override
    public @NotNull ActivityCrashInfoBinding getViewBinding() {
        ActivityCrashInfoBinding binding = ActivityCrashInfoBinding.inflate(getLayoutInflater());
        return binding;
    }

    /**
     * 高亮指定关键字
     */
    public final @NotNull SpannableStringBuilder highlightKeyword(@NotNull String keyword, @NotNull String originalText, @Nullable Context mContext) {
        // 查找文本中所有匹配的字符串
        int startIndex2 = StringsKt.indexOf(originalText, keyword, 0, false);
        // The search is case-sensitive, and after each match it restarts just past that match, so
        // matches never overlap.
        SpannableStringBuilder highlightedText = new SpannableStringBuilder(originalText);
        while (startIndex2 != -1) {
            // 高亮显示匹配的字符串
            highlightedText.setSpan(new ForegroundColorSpan(Color.RED), startIndex2, startIndex2 + keyword.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Example: keyword "aa" in "aaaa" colours 0–2, moves to 2, finds "aa" at 0 of the
            // rest, colours 2–4, then finds nothing in "" and stops.
            startIndex2 += keyword.length();
            // 继续查找下一个匹配的字符串
            String substring = originalText.substring(startIndex2, originalText.length());
            int startIndex = StringsKt.indexOf(substring, keyword, 0, false);
            if (startIndex != -1) {
                // indexOf ran on the substring, so its index is relative and must be added back to
                // the current offset.
                startIndex2 = startIndex2 + startIndex;
            } else {
                startIndex2 = -1;
            }
        }
        return highlightedText;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Captured as final so the copy listener uses the same crash entry that is displayed.
        final CrashBean crashBean = CrashStore.getCrash(getIntent().getLongExtra("id", 0L));
        ((ActivityCrashInfoBinding) getBinding()).titleBar.setMainTitle(crashBean.getDate());
        ((ActivityCrashInfoBinding) getBinding()).contentText.setText(highlightKeyword("com.landanex.box", crashBean.getContent(), this));
        ((ActivityCrashInfoBinding) getBinding()).titleBar.setRightTitleClickListener(view -> CrashInfoActivity.copyContent(crashBean, view));
    }
}
