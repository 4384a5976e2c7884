/*
 * Generic confirm popup that fills its title and body from the string resource ids passed to the
 * constructor. Confirm hands callBack to dismissWith, while cancel only dismisses and never calls
 * it. Because the class is open, it can be subclassed for specific permission prompts.
 */
package com.landanex.box.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import app.util.ResourceUtils
import com.landanex.box.R
import com.landanex.lib.databinding.PermissionRequestTipsBinding
import com.landanex.lib.dialog.MyCenterPopupView

@SuppressLint("ViewConstructor")
open class MyPermissionDialog(
    context: Context,
    val titleRes: Int,
    val contentRes: Int,
    val callBack: () -> Unit
) : MyCenterPopupView<PermissionRequestTipsBinding>(context) {

    /**
     * Each view is looked up by id on first access rather than at construction. These ids must
     * exist in the inflated layout, or the non-null TextView lookup fails at that point.
     */
    private val tvCancel: TextView by lazy { findViewById(R.id.btn_refuse) }
    private val tvTitle: TextView by lazy { findViewById(R.id.tv_title) }
    private val tvConfirm: TextView by lazy { findViewById(R.id.tvConfirm) }
    private val tvContent: TextView by lazy { findViewById(R.id.tv_content) }

    override fun createBinding(
        context: Context,
        viewGroup: ViewGroup
    ): PermissionRequestTipsBinding {
        return PermissionRequestTipsBinding.inflate(
            LayoutInflater.from(context),
            viewGroup,
            false
        )
    }

    override fun onCreate() {
        super.onCreate()

        tvTitle.text = ResourceUtils.getString2(titleRes)
        tvContent.text = ResourceUtils.getString2(contentRes)

        // Cancelling just closes the popup, so the caller gets no signal that the request was
        // declined.
        tvCancel.clickWithTrigger { dismiss() }

        tvConfirm.clickWithTrigger {
            dismissWith {
                callBack()
            }
        }
    }
}
