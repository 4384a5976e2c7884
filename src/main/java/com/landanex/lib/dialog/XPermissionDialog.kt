/*
 * Shows a permission explanation popup with a title and message taken from the resource ids passed
 * in, plus refuse and confirm buttons. Refuse only dismisses the popup. Confirm dismisses it and
 * hands the callback to dismissWith, so the callback runs as part of that dismissal. Each button
 * ignores repeat taps that come within 450 ms.
 */
package com.landanex.lib.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.util.ResourceUtils
import com.landanex.lib.R
import com.landanex.lib.databinding.PermissionRequestTipsBinding

@SuppressLint("ViewConstructor")
open class XPermissionDialog(
    context: Context,
    private val titleResId: Int,
    private val contentResId: Int,
    private val callBack: () -> Unit
) : MyCenterPopupView<PermissionRequestTipsBinding>(context) {

    /**
     * Views are found by id on first use, which is when onCreate sets their text and listeners.
     */
    private val titleLazy = lazy {
        findViewById<TextView>(R.id.tv_title)
    }

    private val contentLazy = lazy {
        findViewById<TextView>(R.id.tv_content)
    }

    private val cancelLazy = lazy {
        findViewById<TextView>(R.id.btn_refuse)
    }

    private val confirmLazy = lazy {
        findViewById<TextView>(R.id.tvConfirm)
    }

    private val tvTitle by titleLazy
    private val tvContent by contentLazy
    private val tvCancel by cancelLazy
    private val tvConfirm by confirmLazy


    override fun createBinding(context: Context, parent: ViewGroup): PermissionRequestTipsBinding {
        // The binding is inflated unattached, so MyCenterPopupView adds the root itself with
        // centered layout params.
        return PermissionRequestTipsBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
    }

    override fun onCreate() {
        super.onCreate()
        tvTitle.text = ResourceUtils.getString2(titleResId)
        tvContent.text = ResourceUtils.getString2(contentResId)
        clickNoRepeat(tvCancel) {
            dismiss()
        }
        clickNoRepeat(tvConfirm) {
            dismissWith {
                callBack.invoke()
            }
        }
    }

    // Runs the action only if more than [interval] ms passed since the last handled click
    private inline fun clickNoRepeat(view: View, interval: Long = 450L, crossinline action: () -> Unit) {
        // Each call captures its own timestamp, so the debounce is tracked per view. It starts at
        // 0, so the first tap passes.
        var lastClickTime = 0L
        view.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            // For example, taps at 1000 and 1300 ms differ by 300, so the second tap is ignored. A
            // tap at 1500 differs by 500 from the last handled tap and runs.
            if (Math.abs(now - lastClickTime) > interval) {
                action()
                lastClickTime = now
            }
        }
    }
}
