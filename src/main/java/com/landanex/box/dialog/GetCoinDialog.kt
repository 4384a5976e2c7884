/*
 * Shows a centered coin dialog that, once created, displays an ad if the device is online. The
 * close icon dismisses it, and the sign view dismisses it while handing the constructor's callback
 * to dismissWith. Clicks on the sign view that come within 450 ms of the last accepted one are
 * dropped.
 */
package com.landanex.box.dialog

import android.content.Context
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ads.AdController
import com.blankj.utilcode.util.NetworkUtils
import com.landanex.box.databinding.DialogGetCoinBinding
import com.landanex.lib.dialog.MyCenterPopupView

class GetCoinDialog : MyCenterPopupView<DialogGetCoinBinding> {

    /**
     * The callback is assigned in the constructor body, so the lateinit field is set before
     * onCreate's click handler can read it.
     */
    constructor(context: Context, bottomCallBack: () -> Unit) : super(context) { this.bottomCallBack = bottomCallBack }

    private lateinit var bottomCallBack: () -> Unit

    private fun onCloseClick(view: View) {
        dismiss()
    }

    override fun onCreate() {
        super.onCreate()
        if (NetworkUtils.isConnected()) {
            AdController.showAd(activity)
        }

        vb.imageView.setOnClickListener { v: View -> onCloseClick(v) }
        var lastClickTime = 0L
        vb.llSignView.setOnClickListener {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // ignore repeated clicks within 450 ms
            if (Math.abs(elapsedRealtime - lastClickTime) > 450L) {
                dismissWith { bottomCallBack.invoke() }
                lastClickTime = elapsedRealtime
            }
        }
    }

    override fun createBinding(context: Context, viewGroup: ViewGroup): DialogGetCoinBinding {
        return DialogGetCoinBinding.inflate(LayoutInflater.from(context), viewGroup, false)
    }

}
