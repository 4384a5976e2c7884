/*
 * Center popup that inflates its tip layout through view binding and, once shown, schedules its
 * own dismissal, so no close action from the user is needed.
 */
package com.landanex.box.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.landanex.box.databinding.DialogAdTipsBinding;
import com.landanex.lib.dialog.MyCenterPopupView;

import org.jetbrains.annotations.NotNull;

public final class AdTipsDialog extends MyCenterPopupView<DialogAdTipsBinding> {


    public AdTipsDialog(@NotNull Context context) {
        super(context);
    }

    @Override
    public void onShow() {
        super.onShow();
        // Called after the base onShow so the popup is fully shown before the delayed dismiss of
        // 2000 is scheduled.
        dismissDelay(2000);
    }

    @NotNull
    @Override
    public DialogAdTipsBinding createBinding(@NotNull Context context, @NotNull ViewGroup viewGroup) {
        DialogAdTipsBinding inflate = DialogAdTipsBinding.inflate(LayoutInflater.from(context), viewGroup, false);
        return inflate;
    }

}
