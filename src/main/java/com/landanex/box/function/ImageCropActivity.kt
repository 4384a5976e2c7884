/*
 * Lets the user open an image, rotate it and crop a region, then saves the crop as a PNG. The
 * toolbar's right title opens ImagePicker. The picked file is decoded into cropImageView, which
 * also enables the rotate and crop buttons. Cropping hands the bitmap to a worker thread that
 * writes the file, and the worker reports back to the main-thread handler with what 1 on success
 * or 2 on failure.
 */
package com.landanex.box.function

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import android.view.View
import app.common.DialogUtils
import app.util.FileUtils
import app.util.ScreenshotUtils
import com.landanex.box.core.BaseActivity
import com.landanex.box.databinding.ActivityImageCropBinding
import com.landanex.lib.base.BasePresenter
import app.picker.ImagePicker
import kotlin.math.abs

class ImageCropActivity : BaseActivity<ActivityImageCropBinding>() {

    val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // The loading dialog is dismissed for both outcomes. Only success (1) shows the saved
            // location.
            if (msg.what == 1) {
                DialogUtils.showPathDialog(activity, "已保存至：" + FileUtils.getImagesDir())
            }
            dismissLoadingDialog()
        }
    }

    override fun getViewBinding(): ActivityImageCropBinding {
        return ActivityImageCropBinding.inflate(layoutInflater)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding.cropImageView.setGuidelines(2)
        binding.cropImageView.setFixedAspectRatio(false)
        // Rotate and crop stay disabled until an image has been loaded, so croppedImage is never
        // read from an empty view.
        binding.btnRotate.setEnabled(false)
        binding.btnCrop.setEnabled(false)
        // This only registers the toolbar listener; no picker opens until the user taps it.
        selectImage()
    }

    override fun onAfterCreate() {
        super.onAfterCreate()

        // 事件
        // Clicks within 450 ms of the previous accepted click are ignored
        var rotateClickTime = 0L
        binding.btnRotate.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            if (abs(now - rotateClickTime) > 450L) {
                // Each accepted tap turns the image a further 90 degrees, so four taps bring it
                // back to the start.
                binding.cropImageView.rotateImage(90)
                rotateClickTime = now
            }
        }
        var cropClickTime = 0L
        binding.btnCrop.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            if (abs(now - cropClickTime) > 450L) {
                // The crop is read here on the UI thread, so the worker only handles the finished
                // bitmap.
                val bitmap: Bitmap = binding.cropImageView.croppedImage
                // Both buttons stay disabled after a save until another image is picked, so the
                // same crop is not written twice.
                binding.btnRotate.setEnabled(false)
                binding.btnCrop.setEnabled(false)
                showLoadingDialog()
                Thread(object : Runnable {
                    override fun run() {
                        val result =
                            ScreenshotUtils.saveBitmap(bitmap, FileUtils.getImagesDir() + System.currentTimeMillis() + ".png")
                        handler.sendEmptyMessage(if (result) 1 else 2)
                    }
                }).start()
                cropClickTime = now
            }
        }
    }

    fun selectImage() {
        binding.toolbar.setRightTitleClickListener { view ->
            ImagePicker.selectImage(this) {
                binding.layout.setVisibility(View.VISIBLE)
                binding.cropImageView.setImageBitmap(BitmapFactory.decodeFile(it))
                binding.btnRotate.setEnabled(true)
                binding.btnCrop.setEnabled(true)
            }
        }
    }

    override fun createPresenter(): BasePresenter<*, *>? {
        return null
    }
}
