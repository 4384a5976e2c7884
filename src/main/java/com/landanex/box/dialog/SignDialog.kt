/*
 * Popup with two clickable areas, each passing a fixed number to selectCallback and then
 * dismissing; the image view dismisses without reporting anything.
 */
package com.landanex.box.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.landanex.box.databinding.DialogSignBinding
import com.landanex.lib.dialog.MyCenterPopupView

class SignDialog(context: Context) :
    MyCenterPopupView<DialogSignBinding>(context) {

    /**
     * Must be assigned before either area is tapped, otherwise the lateinit access throws.
     */
    lateinit var selectCallback: (Int) -> Unit

    override fun onCreate() {
        super.onCreate()

        vb.imageView.setOnClickListener { dismiss() }

        vb.llSignView.clickWithTrigger {
            // Unlike the other dialogs, the callback runs before dismiss here, while the popup is
            // still showing.
            selectCallback(10)
            dismiss()
        }

        vb.tvSign.clickWithTrigger {
            selectCallback(1)
            dismiss()
        }
    }

    override fun createBinding(context: Context, viewGroup: ViewGroup): DialogSignBinding {
        return DialogSignBinding.inflate(LayoutInflater.from(context), viewGroup, false)
    }

}
