/*
 * Lets the user pick an image, shows it with a sample title and content (both editable through two
 * text fields), and saves the composed view as PNG files at three fixed sizes. Each sample button
 * stores its title and content in the shared title and content fields before starting the picker.
 * The picker callback copies those fields into the view. The save button asks for storage
 * permission first and only then starts the background saves.
 */
package com.landanex.box

import android.Manifest
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Bundle
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.landanex.lib.BaseActivity
import com.landanex.box.databinding.ActivityTestBinding
import app.common.ImageUtils
import app.util.PermissionCallback
import app.util.PermissionHelper
import app.picker.ImagePicker
import app.picker.OnImagePickedListener
import app.util.ScreenshotUtils
import app.util.FileUtils
import app.util.ToastUtil
import app.ui.FlashingTextHelper

class TestActivity : BaseActivity<ActivityTestBinding>() {
    /**
     * Holds the title of the most recently clicked sample button; read by the picker callback when
     * an image arrives.
     */
    private var title = ""
    private var content = ""
    /**
     * Supplies the binding that the base class uses as binding in every method here.
     */
    override fun getViewBinding(): ActivityTestBinding {
        return ActivityTestBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        com.blankj.utilcode.util.BarUtils.transparentStatusBar(this)
        // Listeners are attached once per creation, after the base class has set up binding.
        bindListeners()
    }

    private fun bindListeners() {
        // Each sample button ignores clicks that come within the interval of its previous click.
        binding.btn1.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L
            private val interval = 450L
            override fun onClick(v: View) {
                val now = SystemClock.elapsedRealtime()
                // Example: clicks at 10,000 and 10,300 ms differ by 300, so the second is ignored
                // and lastClickTime stays 10,000; a click at 10,500 differs by 500 and runs. Since
                // lastClickTime starts at 0, the first click passes once uptime exceeds 450 ms.
                if (kotlin.math.abs(now - lastClickTime) > interval) {
                    // The picker is started before title and content are assigned; the callback
                    // reads whichever values the fields hold when it runs.
                    pickImage()
                    title = "功能丰富"
                    content = "总有一个适合您"
                    lastClickTime = now
                }
            }
        })
        binding.btn2.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L
            private val interval = 450L
            override fun onClick(v: View) {
                val now = SystemClock.elapsedRealtime()
                if (kotlin.math.abs(now - lastClickTime) > interval) {
                    pickImage()
                    title = "阅读"
                    content = "书中自有黄金屋"
                    lastClickTime = now
                }
            }
        })
        binding.btn3.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L
            private val interval = 450L
            override fun onClick(v: View) {
                val now = SystemClock.elapsedRealtime()
                if (kotlin.math.abs(now - lastClickTime) > interval) {
                    pickImage()
                    title = "文案"
                    content = "句句都是经典"
                    lastClickTime = now
                }
            }
        })
        binding.btn4.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L
            private val interval = 450L
            override fun onClick(v: View) {
                val now = SystemClock.elapsedRealtime()
                if (kotlin.math.abs(now - lastClickTime) > interval) {
                    pickImage()
                    title = "二维码"
                    content = "丰富多彩的样式"
                    lastClickTime = now
                }
            }
        })
        binding.btn5.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L
            private val interval = 450L
            override fun onClick(v: View) {
                val now = SystemClock.elapsedRealtime()
                if (kotlin.math.abs(now - lastClickTime) > interval) {
                    pickImage()
                    title = "二维码"
                    content = "丰富多彩的样式"
                    lastClickTime = now
                }
            }
        })
        FlashingTextHelper.start(binding.tvTitle)
        // Each finished edit replaces the title shown in the view, including one set by a sample
        // button.
        binding.etTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                binding.tvTitle.text = s.toString()
            }
        })
        // Mirrors the content field into the view the same way, so what is typed is what gets
        // captured when saving.
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                binding.tvContent.text = s.toString()
            }
        })
        binding.btnSave.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The saves run only from accept; on refuse nothing happens and no message is
                // shown.
                PermissionHelper.request(
                    this@TestActivity,
                    object : PermissionCallback {
                        override fun accept() {
                            // Each call starts its own thread and takes its own capture, so the
                            // three files can finish in any order.
                            saveImageAsync(450, 800)
                            saveImageAsync(480, 800)
                            saveImageAsync(1080, 1920)
                        }

                        override fun refuse() {
                        }
                    },
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                )
            }
        })
    }

    private fun pickImage() {
        ImagePicker.pick(this, object : OnImagePickedListener {
            override fun onPicked(path: String) {
                // Shows the picked file decoded at full size.
                binding.ivImage.setImageBitmap(BitmapFactory.decodeFile(path))
                binding.tvTitle.text = title
                binding.tvContent.text = content
            }
        })
    }

    // Scales the captured view to cover the given size and saves a width x height crop of it.
    private fun saveImageAsync(width: Int, height: Int) {
        object : Thread() {
            override fun run() {
                val bitmap = ScreenshotUtils.captureViewOnMainThread(binding.saveView)
                val dstW = width.toFloat()
                val widthPer = dstW / bitmap.width
                // The larger of the two ratios makes the scaled view cover both target sides.
                // Example: a 1080x1920 capture saved at 480x800 gives ratios 0.444 and 0.417, so
                // 0.444 is used; the scaled view is 480x853, and 480x800 of it is kept.
                val percent = maxOf(widthPer, height.toFloat() / bitmap.height)
                val matrix = Matrix()
                matrix.postScale(percent, percent)
                // maxOf keeps each side at least the target size even when the float product
                // truncates one pixel short, so the following crop stays inside the bitmap.
                val scaled = Bitmap.createScaledBitmap(
                    bitmap,
                    maxOf(width, (bitmap.width * percent).toInt()),
                    maxOf(height, (bitmap.height * percent).toInt()),
                    true,
                )
                // The crop always starts at the top-left corner, so only the top of the scaled
                // view is kept; the scaled view is always at least width x height.
                val center = Bitmap.createBitmap(scaled, 0, 0, width, height, null, false)
                // Files are named as width_height_millis.png in the images directory, for example
                // 450_800_<millis>.png. The timestamp keeps files from separate presses apart.
                if (ScreenshotUtils.saveBitmap(
                        ImageUtils.applyDefaultFilter(center),
                        FileUtils.getImagesDir() + width + "_" + height + "_" + System.currentTimeMillis() + ".png",
                    )
                ) {
                    // The toast is posted to the UI thread because this code runs on the worker
                    // thread; a failed save shows nothing.
                    runOnUiThread(Runnable {
                        ToastUtil.show(this@TestActivity, "Save Success")
                    })
                }
            }
        }.start()
    }
}
