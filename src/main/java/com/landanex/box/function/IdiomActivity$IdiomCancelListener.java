/*
 * Dismisses its dialog and does nothing else; IdiomActivity uses it as the cancel button of the
 * idiom detail dialog.
 */
package com.landanex.box.function;

import kotlin.jvm.internal.Intrinsics;

import android.content.DialogInterface;

import org.jetbrains.annotations.NotNull;

public final class IdiomActivity$IdiomCancelListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(@NotNull DialogInterface dialog, int which) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        dialog.dismiss();
    }
}
