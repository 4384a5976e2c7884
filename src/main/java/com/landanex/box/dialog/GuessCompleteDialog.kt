/*
 * Centered dialog whose close button dismisses it and passes activity.finish to dismissWith,
 * ignoring clicks within 450 ms of the last accepted one.
 */
package com.landanex.box.dialog

import android.content.Context
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.ViewGroup
import com.landanex.box.databinding.DialogGuessCompleteBinding
import com.landanex.lib.dialog.MyCenterPopupView

class GuessCompleteDialog(context: Context) : MyCenterPopupView<DialogGuessCompleteBinding>(context) {

    override fun createBinding(context: Context, viewGroup: ViewGroup): DialogGuessCompleteBinding {
        return DialogGuessCompleteBinding.inflate(LayoutInflater.from(context), viewGroup, false)
    }

    override fun onCreate() {
        super.onCreate()
        // This timestamp lives in onCreate, so each creation starts at 0. With an accepted click
        // at 1000, a click at 1300 gives 300 and is dropped, while one at 1500 passes.
        var lastClickTime = 0L
        vb.btnClose.setOnClickListener {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // ignore repeated clicks within 450 ms
            if (Math.abs(elapsedRealtime - lastClickTime) > 450L) {
                dismissWith { activity.finish() }
                lastClickTime = elapsedRealtime
            }
        }
    }

}
