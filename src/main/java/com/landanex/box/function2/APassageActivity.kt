/*
 * Shows an editable screen made of a text line filled from the clipboard, today's date and a
 * background image, then saves the saveView region as a JPEG. The background image can come from a
 * URL, the image picker or a popup form. Saving captures, scales, filters and writes the image on
 * a worker thread, then reports back through the main-thread handler with message 1 or 2. The same
 * handler also runs the delayed clipboard read, and onDestroy clears it of both.
 */
package com.landanex.box.function2

import com.landanex.lib.base.BasePresenter
import app.dialog.PopupDialog
import app.picker.ImagePicker
import app.common.DialogUtils
import app.common.GlideImageLoader.instance as GlideImageLoader
import app.common.ImageUtils
import app.util.ClipboardHelper
import app.util.DateUtils
import app.util.FileUtils
import app.util.PermissionHelper
import app.util.ScreenshotUtils
import app.util.StringUtils
import android.Manifest
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.EditText
import com.landanex.box.R
import com.landanex.box.core.BaseActivity
import com.landanex.box.databinding.ActivityApassageBinding
import java.util.Date
import app.ui.FragmentUtils

class APassageActivity : BaseActivity<ActivityApassageBinding>() {

    /**
     * Runs on the main looper, so the worker thread's save result and the delayed clipboard read
     * both reach the views on the UI thread. Any message closes the loading dialog, but only what
     * == 1 (save succeeded) also shows the images directory path. The isDestroyed check drops
     * messages that arrive after the screen is gone.
     */
    val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (this@APassageActivity.isDestroyed) return
            dismissLoadingDialog()
            when (msg.what) {
                1 -> {
                    dismissLoadingDialog()
                    DialogUtils.showPathDialog(activity, "已保存至：${FileUtils.getImagesDir()}")
                }
            }
        }
    }

    override fun getViewBinding(): ActivityApassageBinding {
        return ActivityApassageBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): BasePresenter<*, *>? = null

    override fun initViews(savedInstanceState: Bundle?) {
        // 初始化
        updateClipboardText()
        binding!!.textView2.text = DateUtils.formatDate(Date(), "yyyy.MM.dd")
        // Only the date popup, the background image load and the click handlers on ivBg and
        // textView1 depend on canAttach; the toolbar save action below is wired either way.
        if (FragmentUtils.canAttach(this)) {
            binding!!.textView2.setOnClickListener { view: View -> onShowPopupClick(view) }
            GlideImageLoader.loadImage(
                "https://mmbiz.qpic.cn/mmbiz_png/4fFpayuMx0iaPicRYkJRgN3o36JgnGhWQugJW7w92bic0IuFly7OKzEWV3ZGRQcMtNwNwSb3rhzSLxpgj0xkIezyg/640?wx_fmt=png&wxfrom=5&wx_lazy=1&wx_co=1",
                binding!!.ivBg
            )
            binding!!.ivBg.setOnClickListener { view: View -> onPickImageClick(view) }
            binding!!.textView1.setOnClickListener { view: View -> onRefreshClick(view) }
        }
        binding!!.toolbar.setRightTitleClickListener { view: View -> onSaveClick(view) }
    }

    /**
     * 监听剪贴板内容
     */
    private fun onRefreshClick(view: View) {
        updateClipboardText()
    }

    /**
     * The clipboard is read 1000 ms later through the handler, so a read still pending at
     * onDestroy is cancelled there. Empty text and text starting with "http" leave textView1
     * unchanged; otherwise line breaks are removed, so "a\nb" becomes "ab".
     */
    fun updateClipboardText() {
        handler.postDelayed({
            val content = ClipboardHelper.getInstance().text2
            if (!StringUtils.isEmpty(content)) {
                if (!content.startsWith("http")) {
                    binding!!.textView1.text = content.replace("\n", "")
                }
            }
        }, 1000)
    }

    private fun onShowPopupClick(view: View) {
        val popupDialog = PopupDialog(this, R.layout.layout_popup, true)
        popupDialog.showAsDropDown(view)

        popupDialog.findViewById(R.id.confirm).setOnClickListener { v: View ->
            onPopupConfirmClick(popupDialog, v)
        }
    }

    /**
     * Each field overrides its target only when it is non-empty, so a blank field keeps what is
     * already on screen. Time goes to textView3, image is loaded into ivBg through the image
     * loader, and content goes to textView1 with line breaks removed, like clipboard text. The
     * popup is dismissed whatever was entered.
     */
    private fun onPopupConfirmClick(popupDialog: PopupDialog, view: View) {
        val time = (popupDialog.findViewById(R.id.timeET) as EditText).text.toString()
        val content = (popupDialog.findViewById(R.id.contentET) as EditText).text.toString()
        val image = (popupDialog.findViewById(R.id.imageET) as EditText).text.toString()
        if (time.isNotEmpty()) {
            binding!!.textView3.text = time
        }
        if (image.isNotEmpty()) {
            GlideImageLoader.loadImage(image, binding!!.ivBg)
        }
        if (content.isNotEmpty()) {
            binding!!.textView1.text = content.replace("\n", "")
        }
        popupDialog.dismiss()
    }

    /**
     * The picker hands back a file path, which is decoded and replaces whatever the loader or the
     * popup had put in ivBg.
     */
    private fun onPickImageClick(view: View) {
        ImagePicker.selectImage(this) { path: String ->
            val cropImage = BitmapFactory.decodeFile(path)
            binding!!.ivBg.setImageBitmap(cropImage)
        }
    }

    private fun onSaveClick(view: View) {
        // Nothing is saved unless saveView is visible. The loading dialog appears only after the
        // storage permission is granted; a refusal ends silently.
        if (binding!!.saveView.visibility != View.VISIBLE) return
        PermissionHelper.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)) { success ->
            if (success) {
                showLoadingDialog()
                Thread { saveScreenshot() }.start()
            }
        }
    }

    /**
     * Runs on the worker thread started by onSaveClick. The captured view goes through scaleBitmap
     * with 1500 and then the default filter before it is written. The file name is the current
     * time in milliseconds appended straight to getImagesDir(), so that path must end in a
     * separator. The outcome goes to the handler as 1 for success or 2 for failure, and both close
     * the loading dialog.
     */
    private fun saveScreenshot() {
        val layout = binding!!.saveView
        val cropBitmap = ScreenshotUtils.captureViewOnMainThread(layout)
        val scaleBitmap = ImageUtils.scaleBitmap(cropBitmap, 1500)
        val resultBitmap = ImageUtils.applyDefaultFilter(scaleBitmap)

        val result = ScreenshotUtils.saveBitmap(resultBitmap, "${FileUtils.getImagesDir()}${System.currentTimeMillis()}.jpg")
        handler.sendEmptyMessage(if (result) 1 else 2)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Passing null removes every pending callback and message on this handler, including the
        // delayed clipboard read and a save result that has not been handled yet.
        handler.removeCallbacksAndMessages(null)
    }
}
