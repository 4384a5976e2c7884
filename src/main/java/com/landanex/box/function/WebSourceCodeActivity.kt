/*
 * Fetches the text at a user-typed URL and shows it on screen. The Go button stores the field's
 * text in currentUrl, shows a loading dialog and runs fetchHtml on a new thread. The result goes
 * as a Message bundle to a main-looper handler, which writes it into titleText and dismisses the
 * dialog. Both buttons ignore clicks within 450 ms of the last handled one.
 */
package com.landanex.box.function

import com.landanex.lib.base.BasePresenter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import app.common.HttpUtil
import app.util.LogUtils
import app.util.ToastUtil
import app.util.UiUtils
import com.landanex.box.core.BaseActivity
import com.landanex.box.databinding.ActivityWebSourceCodeBinding

class WebSourceCodeActivity : BaseActivity<ActivityWebSourceCodeBinding?>() {
    /**
     * Set on the main thread before the worker thread starts; fetchHtml reads it from that thread.
     */
    private var currentUrl = ""
    override fun getViewBinding(): ActivityWebSourceCodeBinding {
        return ActivityWebSourceCodeBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): BasePresenter<*,*>?= null
    override fun initViews(savedInstanceState: Bundle?) {}
    override fun onAfterCreate() {
        super.onAfterCreate()

        // Clicks within 450 ms of the last handled one are ignored
        var lastReturnClick = 0L
        binding!!.tvReturn.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            if (Math.abs(now - lastReturnClick) > 450L) {
                finish()
                lastReturnClick = now
            }
        }

        var lastGoClick = 0L
        binding!!.tvGo.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            if (Math.abs(now - lastGoClick) > 450L) {
                currentUrl = binding!!.searchEdit.text.toString()
                // Only empty text is rejected; any other text, even text that is not a URL, goes
                // to the download.
                if ("" == currentUrl) {
                    ToastUtil.show("请输入正确的网址！")
                } else {
                    UiUtils.hideKeyboard(this@WebSourceCodeActivity)
                    showLoadingDialog()
                    Thread(htmlTask).start()
                }
                lastGoClick = now
            }
        }
    }

    val htmlTask = Runnable { fetchHtml() }

    private fun fetchHtml() {
        try {
            val html = HttpUtil.downloadString(currentUrl)
            val msg = Message()
            val bundle = Bundle()
            // Concatenating with "" turns a null result into the text "null" rather than storing
            // null.
            bundle.putString("value", "" + html)
            msg.data = bundle
            uiHandler.sendMessage(msg)
        } catch (e: Exception) {
            LogUtils.logInfo("程序出现异常：", e.toString())
            // On failure nothing is posted, so titleText keeps its old text; the dialog is
            // dismissed from the worker thread.
            dismissLoadingDialog()
        }
    }

    private val uiHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val bundle = msg.data
            val html = bundle.getString("value")
            binding!!.titleText.text = html
            dismissLoadingDialog()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any queued result so that handleMessage cannot touch the binding after the
        // activity is destroyed.
        uiHandler.removeCallbacksAndMessages(null)
    }
}
