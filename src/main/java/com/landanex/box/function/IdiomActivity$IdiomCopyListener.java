/*
 * Positive-button handler for the idiom dialog. It holds the idiom it was built for, closes the
 * dialog, then copies that idiom to the clipboard.
 */
package com.landanex.box.function;

import kotlin.jvm.internal.Intrinsics;

import app.util.ClipboardHelper;

import android.content.DialogInterface;

import com.landanex.box.entity.model.IdiomBean;

import org.jetbrains.annotations.NotNull;

public final class IdiomActivity$IdiomCopyListener implements DialogInterface.OnClickListener {
    public final IdiomBean bean;

    public IdiomActivity$IdiomCopyListener(IdiomBean bean) {
        this.bean = bean;
    }

    @Override
    public void onClick(@NotNull DialogInterface dialog, int which) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        dialog.dismiss();
        // The copied text is the idiom value followed by the same explanation label and paraphrase
        // the dialog shows.
        ClipboardHelper.getInstance().copyToClipboard(this.bean.getValue() + "【解释】：" + this.bean.getParaphrase());
    }
}
