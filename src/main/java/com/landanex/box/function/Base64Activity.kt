/*
 * Lets the user pick an image and shows its Base64 text, which can be copied by tapping it. The
 * toolbar's right title forwards to the ClickBinder's first-click action, and its callback hands a
 * file path to startEncoding. startEncoding shows the loading dialog and decodes and encodes the
 * image on a new thread. The result returns to uiHandler as a message with what 1, and the handler
 * shows the text, enables copying and closes the dialog. Companion functions reach activity state
 * only through the instance passed to them.
 */
package com.landanex.box.function

import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.view.View.OnClickListener
import app.util.ClipboardHelper
import app.common.ImageUtils
import com.landanex.box.core.BaseActivity
import com.landanex.box.databinding.ActivityBase64Binding
import ui.click.ClickBinder
import com.landanex.lib.base.BasePresenter

class Base64Activity : BaseActivity<ActivityBase64Binding?>() {
    private var imagePicker: ClickBinder? = null
    /**
     * Runs on the main looper, so a worker thread can hand results to the UI through it.
     */
    private val uiHandler: Handler

    init {
        uiHandler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                // Only what 1 updates the views; any message still closes the dialog below.
                if (msg.what == 1) {
                    val result = msg.obj as String
                    runOnUiThread { showResult(this@Base64Activity, result) }

                    // 显示点击复制按钮
                    binding!!.textView.setVisibility(View.VISIBLE)
                    // The listener is set again on each result, so a tap always copies the most
                    // recent string.
                    binding!!.textView.setOnClickListener(OnClickListener { view: View ->
                        copyToClipboard(
                            result, view
                        )
                    })
                }
                dismissLoadingDialog()
            }
        }
    }

    public override fun getViewBinding(): ActivityBase64Binding {
        return ActivityBase64Binding.inflate(layoutInflater)
    }

    public override fun initViews(bundle: Bundle?) {
        setupPicker()
    }

    public override fun onDestroy() {
        // Clears queued results before the activity is torn down.
        uiHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    public override fun createPresenter(): BasePresenter<*, *>? {
        // This screen has no presenter; its work is done by the companion functions.
        return null
    }

    /**
     * Bitmap and encoding work stays off this method; it only wires the toolbar to the picker and
     * the picker to encoding.
     */
    private fun setupPicker() {
        // The click lambda reads imagePicker when tapped, so it may be registered before the picker
        // is created just below.
        binding!!.toolbar.setRightTitleClickListener(OnClickListener { view: View? ->
            imagePicker!!.onFirstClick(
                view
            )
        })
        imagePicker = ClickBinder(
            getActivity()
        )
        imagePicker!!.setCallback { file: String? ->
            startEncoding(
                this@Base64Activity,
                file
            )
        }
    }

    companion object {
        private fun copyToClipboard(result: String?, view: View?) {
            // Copies the whole encoded string.
            ClipboardHelper.getInstance().copyToClipboard(result)
        }

        fun showResult(activity: Base64Activity?, text: String?) {
            activity!!.binding!!.textView.setText(text)
        }

        /**
         * Runs on the worker thread: it decodes the file, converts the bitmap to Base64, and sends
         * the string as a what 1 message so view changes happen on the main thread.
         */
        fun encodeImageAndSend(file: String?, activity: Base64Activity?) {
            val bitmap = BitmapFactory.decodeFile(file)
            val base64 = ImageUtils.bitmapToBase64(bitmap)
            val message = Message()
            message.what = 1
            message.obj = base64
            activity!!.uiHandler.sendMessage(message)
        }

        private fun startEncoding(
            activity: Base64Activity, file: String?
        ) {
            activity.showLoadingDialog()
            // Encoding runs off the main thread so a large image does not block the UI; the
            // handler closes the dialog shown just before.
            Thread(Runnable { encodeImageAndSend(file, activity) }).start()
        }
    }
}
