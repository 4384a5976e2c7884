/*
 * Lets the user pick one gallery image, adjust it with three seek bars that drive a PhotoEnhance
 * instance, and save the current result as a JPEG. Picking decodes the file, hands it to the
 * enhancer, shows it and resets the bars to 128. While a bar is dragged, its value goes into the
 * shared progress field. On release, that value is applied to the bar's setting, and the
 * enhancer's output replaces both the bitmap and the preview. Saving runs on a worker thread and
 * reports back through a main-looper handler, and initViews must create the enhancer before any
 * other method uses it.
 */
package com.landanex.box.function

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import app.common.DialogUtils
import app.picker.GlideImageEngine
import app.ui.showPopup
import app.util.FileUtils
import app.util.PermissionHelper
import app.util.ScreenshotUtils
import app.util.ToastUtil
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.landanex.box.R
import com.landanex.box.core.BaseActivity
import com.landanex.box.databinding.ActivityImageEnhanceBinding
import com.landanex.box.dialog.MyPermissionDialog
import com.xuexiang.xui.widget.imageview.edit.PhotoEnhance
import com.landanex.lib.base.BasePresenter

class ImageEnhanceActivity : BaseActivity<ActivityImageEnhanceBinding?>(), SeekBar.OnSeekBarChangeListener {
    /**
     * Holds the current image: the decoded pick at first, then each enhanced result, so saving
     * writes whatever was produced last.
     */
    private var bitmap: Bitmap? = null
    /**
     * Shared by all three bars, so it holds the released bar's value when onStopTrackingTouch
     * reads it.
     */
    private var progress = 0
    override fun getViewBinding(): ActivityImageEnhanceBinding {
        return ActivityImageEnhanceBinding.inflate(layoutInflater)
    }

    private fun selectPicture() {
        PermissionHelper.requestPermissions(
            this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ) { result: Boolean ->
            if (result) {
                // The gallery is limited to images and to one selection.
                PictureSelector.create(this).openGallery(SelectMimeType.ofImage())
                    .setImageEngine(GlideImageEngine.getInstance())
                    .setMaxSelectNum(1).forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: ArrayList<LocalMedia>) {
                            if (result.isNotEmpty()) {
                                // Only the first entry is used, since at most one can be selected.
                                val path: String = result[0].realPath
                                // The save control is shown only once an image has been loaded.
                                binding!!.textView.visibility = View.VISIBLE
                                bitmap = BitmapFactory.decodeFile(path)
                                enhancer!!.setBitmap(bitmap)
                                binding!!.imageView.setImageBitmap(bitmap)
                                // Returns every bar to the 128 midpoint so the bars match the
                                // freshly loaded image.
                                resetSeekBars()
                            }
                        }

                        override fun onCancel() { /* 用户取消操作 */
                        }
                    })
            }
        }
    }

    private fun resetSeekBars() {
        binding!!.seekBar3.progress = 128
        binding!!.seekBar1.progress = 128
        binding!!.seekBar2.progress = 128
        progress = 128
    }

    private fun selectImage() {
        // 选择图片
        binding!!.toolbar.setRightTitleClickListener { view: View? ->
            if (ContextCompat.checkSelfPermission(
                    this@ImageEnhanceActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // Without storage permission, a dialog explains the request and asks for it from
                // its callback, which does nothing with the answer, so the picker opens only on a
                // later click.
                showPopup(
                    MyPermissionDialog(
                        this@ImageEnhanceActivity, R.string.storage_permission_title, R.string.storage_permission_tip
                    ) {
                        PermissionHelper.requestPermissions(
                            this@ImageEnhanceActivity,
                            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        ) { result: Boolean ->
                        }
                    })
            } else {
                selectPicture()
            }
        }
        // 执行处理
        binding!!.textView.setOnClickListener { view: View? ->
            if (bitmap == null) return@setOnClickListener
            // The file write runs off the main thread, and the file is named after the current
            // millisecond time inside the images directory.
            Thread {
                val path = FileUtils.getImagesDir() + System.currentTimeMillis() + ".jpg"
                val result = ScreenshotUtils.saveBitmap(bitmap, path)
                // The result is posted to the main-looper handler, with 1 for success and 2 for
                // failure.
                handler.sendEmptyMessage(if (result) 1 else 2)
            }.start()
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Must run before the listeners below are wired, because every later enhancer!! expects
        // this instance.
        enhancer = PhotoEnhance()
        // Each bar runs from 0 to 255, and 128 is the starting midpoint.
        val progressMax = 255
        val default = 128
        binding!!.seekBar3.max = progressMax
        binding!!.seekBar3.progress = default
        binding!!.seekBar3.setOnSeekBarChangeListener(this)
        binding!!.seekBar1.max = progressMax
        binding!!.seekBar1.progress = default
        binding!!.seekBar1.setOnSeekBarChangeListener(this)
        binding!!.seekBar2.max = progressMax
        binding!!.seekBar2.progress = default
        binding!!.seekBar2.setOnSeekBarChangeListener(this)
        selectImage()
    }

    override fun onProgressChanged(seekBar: SeekBar, p: Int, fromUser: Boolean) {
        progress = p
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}
    /**
     * Work is done once per drag, on release, rather than on every progress step.
     */
    override fun onStopTrackingTouch(seekBar: SeekBar) {
        if (!enhancer!!.hasSetBitmap()) {
            ToastUtil.toast("请先选择图片")
            return
        }
        // Each bar applies its value to its own setting and selects the operator code passed to
        // handleImage, while an unknown id sets nothing and uses 0.
        val operator = when (seekBar.id) {
            R.id.seekBar_1 -> {
                enhancer!!.setContrast(progress)
                2
            }

            R.id.seekBar_2 -> {
                enhancer!!.setSaturation(progress)
                0
            }

            R.id.seekBar_3 -> {
                enhancer!!.setBrightness(progress)
                1
            }

            else -> 0
        }
        (enhancer!!.handleImage(operator).also { bitmap = it }).let {
            // The enhanced bitmap has already replaced the field here, so the next save writes it.
            binding!!.imageView.setImageBitmap(bitmap)
        }
    }

    override fun createPresenter(): BasePresenter<*, *>? {
        return null
    }

    private var enhancer: PhotoEnhance? = null
    /**
     * Bound to the main looper so the dialog calls run on the UI thread. The loading dialog is
     * dismissed for either result code.
     */
    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            dismissLoadingDialog()
            // Only code 1 shows the path dialog.
            if (msg.what == 1) {
                // 保存成功
                DialogUtils.showPathDialog(
                    activity, "已保存至：" + FileUtils.getImagesDir()
                )
            }
        }
    }
}
