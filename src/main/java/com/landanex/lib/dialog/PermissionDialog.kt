/*
 * Shows a centered popup whose title and text come from string resource ids. Cancel only dismisses
 * it, while confirm dismisses it and then runs callBack. Views are looked up lazily, so they are
 * first resolved in onCreate.
 */
package com.landanex.lib.dialog

import app.util.ResourceUtils

import android.annotation.SuppressLint
import android.content.Context
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import com.landanex.lib.R
import com.landanex.lib.databinding.PermissionRequestTipsBinding

@SuppressLint("ViewConstructor")
open class PermissionDialog(
    context: Context,
    private val titleRes: Int,
    private val contentRes: Int,
    private val callBack: () -> Unit,
) : MyCenterPopupView<PermissionRequestTipsBinding>(context) {

    private val tvCancel: TextView by lazy {
        findViewById(R.id.btn_refuse)
    }

    private val tvTitle: TextView by lazy {
        findViewById(R.id.tv_title)
    }

    private val tvConfirm: TextView by lazy {
        findViewById(R.id.tvConfirm)
    }

    private val tvContent: TextView by lazy {
        findViewById(R.id.tv_content)
    }

    override fun onCreate() {
        super.onCreate()
        tvTitle.text = ResourceUtils.getString2(titleRes)
        tvContent.text = ResourceUtils.getString2(contentRes)
        // Clicks within 450 ms of the last handled one are ignored
        var lastCancelClick = 0L
        tvCancel.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            // Taps at 10,000 ms and then 10,300 ms differ by 300, so the second is ignored.
            if (Math.abs(now - lastCancelClick) > 450L) {
                dismiss()
                // Only handled taps update the timestamp, so ignored taps do not extend the
                // window.
                lastCancelClick = now
            }
        }

        // Each listener closes over its own timestamp, so the two buttons debounce independently.
        var lastConfirmClick = 0L
        tvConfirm.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            if (Math.abs(now - lastConfirmClick) > 450L) {
                // callBack runs only after the dismissal finishes.
                dismissWith {
                    callBack()
                }
                lastConfirmClick = now
            }
        }
    }

    override fun createBinding(context: Context, viewGroup: ViewGroup): PermissionRequestTipsBinding {
        // Passing false for attachToParent means viewGroup only supplies layout params, and the
        // root comes back unattached.
        val binding = PermissionRequestTipsBinding.inflate(
            LayoutInflater.from(context),
            viewGroup,
            false
        )
        return binding
    }
}
