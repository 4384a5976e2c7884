/*
 * Builds an editable poster preview. Each of the five buttons opens the image picker and fills the
 * preview with the picked bitmap and that button's preset title and content. Two text fields copy
 * typed text into the preview's title and content. The save button asks for storage write
 * permission and, if granted, saves the saveView area at three fixed sizes, each on its own
 * thread. The title and content fields are written by the button listeners and read by the picker
 * callback.
 */
package com.landanex.box.function2

import android.Manifest
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Bundle
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.common.ImageUtils
import app.util.FileUtils
import app.util.PermissionHelper
import app.util.ScreenshotUtils
import app.util.ToastUtil
import com.landanex.box.databinding.ActivityScreenshotBinding
import com.landanex.lib.BaseActivity
import app.picker.ImagePicker
import app.ui.FlashingTextHelper

class ScreenShotActivity : BaseActivity<ActivityScreenshotBinding>() {
    override fun getViewBinding(): ActivityScreenshotBinding {
        return ActivityScreenshotBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        com.blankj.utilcode.util.BarUtils.transparentStatusBar(this)

        initListener()
    }

    /**
     * Preset texts for the preview. The clicked button writes them and the selectPicture callback
     * reads them, so the callback shows whatever they hold when it runs.
     */
    private var title: String = ""
    private var content: String = ""


    private fun initListener() {

        // Each button ignores clicks within 450 ms of its last accepted click
        var lastClickTime1 = 0L
        // The lambda captures lastClickTime1, so the value lasts between clicks. Because it starts
        // at 0 and elapsedRealtime counts from boot, the first click almost always passes the
        // check.
        binding.btn1.setOnClickListener {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            if (Math.abs(elapsedRealtime - lastClickTime1) > 450L) {
                selectPicture()

                title = "功能丰富"
                content = "总有一个适合您"
                lastClickTime1 = elapsedRealtime
            }
        }

        var lastClickTime2 = 0L
        binding.btn2.setOnClickListener {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            if (Math.abs(elapsedRealtime - lastClickTime2) > 450L) {
                selectPicture()

                title = "阅读"
                content = "书中自有黄金屋"
                lastClickTime2 = elapsedRealtime
            }
        }

        var lastClickTime3 = 0L
        binding.btn3.setOnClickListener {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            if (Math.abs(elapsedRealtime - lastClickTime3) > 450L) {
                selectPicture()

                title = "文案"
                content = "句句都是经典"
                lastClickTime3 = elapsedRealtime
            }
        }

        var lastClickTime4 = 0L
        binding.btn4.setOnClickListener {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            if (Math.abs(elapsedRealtime - lastClickTime4) > 450L) {
                selectPicture()

                title = "二维码"
                content = "丰富多彩的样式"
                lastClickTime4 = elapsedRealtime
            }
        }

        var lastClickTime5 = 0L
        binding.btn5.setOnClickListener {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            if (Math.abs(elapsedRealtime - lastClickTime5) > 450L) {
                selectPicture()

                title = "二维码"
                content = "丰富多彩的样式"
                lastClickTime5 = elapsedRealtime
            }
        }

        // Apply flashing effect
        FlashingTextHelper.startFlashing(binding.tvTitle)

        binding.etTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Runs after every edit, so the preview title follows the field. A later picker
                // callback replaces the preview title with the preset but leaves the field
                // unchanged.
                binding.tvTitle.setText(s.toString())
            }
        }
        )

        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                binding.tvContent.setText(s.toString())
            }
        }
        )

        binding.btnSave.setOnClickListener(View.OnClickListener {
            PermissionHelper.requestPermissions(
                this,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            ) { result: Boolean ->
                if (result) {
                    // Each call starts its own thread, so the three captures and files are
                    // produced at the same time and finish in no fixed order. Each successful save
                    // shows its own toast.
                    saveScreenshotWithSize(450, 800)
                    saveScreenshotWithSize(480, 800)
                    saveScreenshotWithSize(1080, 1920)
                }
            }
        }
        )
    }
    // 选择图片
    private fun selectPicture() {
        // The callback uses title and content as they are when it is invoked, not as they were
        // when selectPicture was called.
        ImagePicker.selectImage(this) { imagePath ->
            // 将选择的图片显示到ImageView中
            binding.ivPicture
                .setImageBitmap(BitmapFactory.decodeFile(imagePath))

            binding.tvTitle.setText(title)

            binding.tvContent.setText(content)
        }
    }

    /**
     * Scales the saveView capture to cover targetWidth x targetHeight, crops it to that size, filters
     * it and saves it as PNG in the images directory.
     */
    private fun saveScreenshotWithSize(targetWidth: Int, targetHeight: Int) {
        // 开启子线程处理图像和保存操作
        Thread(object : Runnable {
            // All capture, scaling, filtering and file writing happens on this worker thread, away
            // from the UI thread.
            override fun run() {
                // 获取截图
                val screenshot: Bitmap = ScreenshotUtils.captureViewOnMainThread(binding.saveView)
                // 计算目标尺寸和原始尺寸的比例
                val scale = maxOf(targetWidth.toFloat() / screenshot.width, targetHeight.toFloat() / screenshot.height)

                // 设置缩放矩阵
                val matrix = Matrix()
                // Uniform scale keeps the aspect ratio; the factor is the larger one, so the scaled
                // capture covers the target size.
                matrix.postScale(scale, scale)

                // 缩放图像
                val scaledWidth = maxOf(targetWidth, (screenshot.width * scale).toInt())
                // Truncation can leave the height one pixel short of the exact product, so it is
                // kept at least the crop height.
                val scaledHeight = maxOf(targetHeight, (screenshot.height * scale).toInt())

                // Example: a 1080x1500 capture with a 450x800 target gives scale = max(0.4167,
                // 0.5333) = 0.5333. The width becomes max(450, 576) = 576. The height product
                // 799.99 truncates to 799, and max raises it to 800.
                val scaledBitmap = Bitmap.createScaledBitmap(screenshot, scaledWidth, scaledHeight, true)

                // 裁剪图像
                val croppedBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, targetWidth, targetHeight, null, false)
                // The crop keeps the top-left corner, so any overflow on the right or bottom is
                // dropped. In the example above, 126 columns on the right are cut.
                val processedBitmap =
                    ImageUtils.applyDefaultFilter(croppedBitmap)

                // The name includes the target size and the current time in milliseconds. Three
                // saves from one click therefore get different names even if they run in the same
                // millisecond.
                val fileName = FileUtils.getImagesDir().toString() + targetWidth + "_" + targetHeight + "_" + System.currentTimeMillis() +".png"

                var success = ScreenshotUtils.saveBitmap(processedBitmap, fileName)
                // The toast is shown through runOnUiThread because this code runs on the worker
                // thread. A failed save shows nothing.
                if (success) runOnUiThread(Runnable { ToastUtil.show(this@ScreenShotActivity, "Save Success") })
            }
        }).start()
    }


}
