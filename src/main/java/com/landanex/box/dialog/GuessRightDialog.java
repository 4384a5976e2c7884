/*
 * Center popup shown after a correct guess. It inflates its layout through view binding, dismisses
 * itself after a fixed delay, and only then runs the callback the caller passed in, so the
 * caller's next step follows the popup's closing.
 */
package com.landanex.box.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.landanex.box.databinding.DialogGuessRightBinding;
import com.landanex.lib.dialog.MyCenterPopupView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class GuessRightDialog extends MyCenterPopupView<DialogGuessRightBinding> {

    /**
     * Caller-supplied action, run from the dismiss runnable that onShow schedules.
     */
    @NotNull
    public final Function0<Unit> guessCallback;


    public GuessRightDialog(@NotNull Context context, @NotNull Function0<Unit> callBack) {
        super(context);
        this.guessCallback = callBack;
    }

    @Override
    public void onShow() {
        super.onShow();
        // The dialog closes 1500 ms after showing; the callback runs once it is gone.
        delayDismissWith(1500, () -> invokeGuessCallback(this));

    }

    /**
     * Static helper called by the lambda in onShow; it takes the dialog explicitly and invokes
     * that dialog's stored callback.
     */
    public static final void invokeGuessCallback(GuessRightDialog this$0) {
        this$0.guessCallback.invoke();
    }


    @NotNull
    @Override
    public DialogGuessRightBinding createBinding(@NotNull Context context, @NotNull ViewGroup viewGroup) {
        DialogGuessRightBinding inflate = DialogGuessRightBinding.inflate(LayoutInflater.from(context), viewGroup, false);
        return inflate;
    }

}
