/*
 * Wires the two texts of the overlay-permission tips layout to optional confirm and cancel
 * listener interfaces. The caller registers listeners through the setters. createBinding inflates
 * the layout and installs click handlers that call whichever listener is set when the tap happens.
 */
package com.landanex.box.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.landanex.box.R
import com.landanex.box.databinding.DialogOverlaysPermissionTipsBinding
import com.landanex.lib.dialog.MyCenterPopupView

/**
 * Asks for the "draw over other apps" permission that the floating mini player needs: the action
 * text confirms (the caller opens the system setting), the footer text cancels.
 */
class OverlayDialog(context: Context) : MyCenterPopupView<DialogOverlaysPermissionTipsBinding>(context) {

    interface ConfirmListener {
        fun onConfirm()
    }

    interface CancelListener {
        fun onCancel()
    }

    /**
     * Read at click time, not at binding time, so the setters may be called before or after
     * createBinding. While a listener is null, a tap on its text does nothing.
     */
    private var confirmListener: ConfirmListener? = null
    private var cancelListener: CancelListener? = null

    fun setConfirmListener(listener: ConfirmListener) {
        confirmListener = listener
    }

    fun setCancelListener(listener: CancelListener) {
        cancelListener = listener
    }

    override fun createBinding(context: Context, parent: ViewGroup): DialogOverlaysPermissionTipsBinding {
        val binding = DialogOverlaysPermissionTipsBinding.inflate(LayoutInflater.from(context), parent, false)
        // Both handlers only forward the tap; nothing here dismisses the popup.
        binding.actionText.setOnClickListener { confirmListener?.onConfirm() }
        // The cancel control is found by id under the binding root.
        binding.root.findViewById<View>(R.id.agreementText).setOnClickListener { cancelListener?.onCancel() }
        return binding
    }
}
