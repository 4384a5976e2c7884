/*
 * A centered popup that shows a permission notice: it inflates its layout through createBinding,
 * fills the title and body from the two string resource ids in onCreate, and wires two buttons.
 * Refusing only closes the popup, while confirming closes it and then runs callBack.
 */
package com.landanex.box.dialog

import app.util.ResourceUtils.getString2
import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.landanex.box.R
import com.landanex.lib.databinding.PermissionRequestTipsBinding
import com.landanex.lib.dialog.MyCenterPopupView

@SuppressLint("ViewConstructor")
class PermissionDialog(
    context: Context
    ,val titleResId: Int
    ,val contentResId: Int
    ,val callBack :()-> Unit ): MyCenterPopupView<PermissionRequestTipsBinding>(context) {

    /**
     * These views are looked up by id on first use, which happens in onCreate after
     * super.onCreate().
     */
    private val tvCancel by lazy { findViewById<TextView>(R.id.btn_refuse) }
    private val tvTitle by lazy { findViewById<TextView>(R.id.tv_title) }
    private val tvConfirm by lazy { findViewById<TextView>(R.id.tvConfirm) }

    private val tvContent by lazy { findViewById<TextView>(R.id.tv_content) }

    override fun createBinding(context: Context, viewGroup: ViewGroup): PermissionRequestTipsBinding {
        // Passing false keeps inflate from adding the view to viewGroup itself.
        val view = PermissionRequestTipsBinding.inflate(LayoutInflater.from(context), viewGroup,false)
        return view
    }

    override fun onCreate() {
        super.onCreate()

        tvTitle.text = getString2(titleResId)

        tvContent.text = getString2(contentResId)

        // Refusing never calls callBack, so the caller gets no signal for this choice.
        tvCancel.clickWithTrigger {
            dismiss()
        }

        // The callback runs only once the dialog has been dismissed
        tvConfirm.clickWithTrigger {
            dismissWith {
                callBack()
            }
        }
    }
}
