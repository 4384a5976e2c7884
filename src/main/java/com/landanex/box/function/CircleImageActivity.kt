/*
 * Shows a picked image with rounded corners whose radius a seek bar sets, and saves the displayed
 * view as a PNG. imageChooser's callback hands a path to applyPickedImage, which keeps it in
 * resultPath so later radius changes can redraw the image. Saving captures the image view on a
 * worker thread and reports back through handler on the main looper.
 */
package com.landanex.box.function

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import android.view.View
import android.widget.SeekBar
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import app.common.DialogUtils
import app.util.FileUtils
import app.util.ScreenshotUtils
import com.landanex.box.core.BaseActivity
import com.landanex.box.databinding.ActivityCircleImageBinding
import ui.click.ClickBinder
import com.landanex.lib.base.BasePresenter

class CircleImageActivity : BaseActivity<ActivityCircleImageBinding>() {

    private var imageChooser: ClickBinder? = null
    private var sourceBitmap: Bitmap? = null
    private var resultPath: String? = null
    /**
     * Corner radius handed to RoundedBitmapDrawable; also the seek bar's starting progress and the
     * radius each newly picked image gets.
     */
    private var cornerRadius: Int = 30

    override fun initViews(savedInstanceState: Bundle?) {

        binding?.seekBar?.progress = cornerRadius
        setupListeners()
    }

    fun setupListeners() {
        imageChooser = ClickBinder(activity)
        imageChooser!!.setCallback {
            imagePath ->
            applyPickedImage(imagePath)
        }

        binding!!.toolbar.setRightTitleClickListener {
            view ->
            onSaveClicked(view)
        }

        // Taps within 450 ms of the last handled one are ignored
        var lastClickTime = 0L
        // lastClickTime moves only on accepted taps, so with taps at 1000, 1400 and 1500 ms the
        // second (400 ms gap) is dropped and the third (500 ms after 1000) runs. The first tap is
        // compared against 0.
        binding!!.btnSave.setOnClickListener {
            val currentClickTime = SystemClock.elapsedRealtime()
            val clickInterval = Math.abs(currentClickTime - lastClickTime)
            if (clickInterval <= 450) {
                return@setOnClickListener
            }

            showLoadingDialog()
            // Capture and file write run off the main thread; the outcome comes back as message 1
            // (saved) or 2 (failed) so dialog work happens in handler.
            Thread {
                val view = binding!!.imageView
                sourceBitmap = ScreenshotUtils.captureViewOnMainThread(view)
                // Each save gets a fresh name from the images directory plus the current
                // millisecond time, e.g. <dir>123456789.png.
                val success = ScreenshotUtils.saveBitmap(sourceBitmap, FileUtils.getImagesDir() + System.currentTimeMillis() + ".png")
                if (success) {
                    handler.sendEmptyMessage(1)
                } else {
                    handler.sendEmptyMessage(2)
                }
            }.start()

            lastClickTime = currentClickTime
        }
    }

    /**
     * Bound to the main looper so dialog calls run on the UI thread; every message closes the
     * loading dialog, and only what == 1 also opens the dialog naming the images directory.
     */
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            dismissLoadingDialog()
            if (msg.what == 1) {
                DialogUtils.showPathDialog(activity, "已保存至：${FileUtils.getImagesDir()}")
            }
        }
    }

    override fun onAfterCreate() {
        super.onAfterCreate()
        binding!!.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            @SuppressLint("SetTextI18n")
            override fun onProgressChanged(seekBar: SeekBar, i: Int, b: Boolean) {
                cornerRadius = i
                binding!!.bottomTextView.text = "圆角度数：$cornerRadius°"

            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            // The image is redrawn only when dragging ends, decoding resultPath from disk again;
            // before any image is picked resultPath is null and nothing changes.
            override fun onStopTrackingTouch(seekBar: SeekBar) {

                val path = resultPath
                if (path == null) {
                    return
                }

                val bitmap = BitmapFactory.decodeFile(path)
                val roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(activity.resources, bitmap)
                roundedBitmapDrawable.cornerRadius = seekBar.progress.toFloat()
                binding!!.imageView.setImageDrawable(roundedBitmapDrawable)

            }
        })
    }

    /**
     * Shows the save button, keeps the path for later radius changes, and draws the decoded bitmap
     * with the current cornerRadius.
     */
    fun applyPickedImage(imagePath: String?) {

        binding!!.btnSave.visibility = View.VISIBLE
        val filePath = imagePath
        resultPath = filePath

        val drawable = BitmapFactory.decodeFile(filePath)
        val roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(
            activity.resources,
            drawable
        )
        roundedBitmapDrawable.cornerRadius = cornerRadius.toFloat()
        binding!!.imageView.setImageDrawable(roundedBitmapDrawable)
    }

    /**
     * Toolbar right-title tap; imageChooser must already exist from setupListeners, and its
     * callback passes the chosen path to applyPickedImage.
     */
    fun onSaveClicked(view: View) {
        imageChooser!!.onFirstClick(view)
    }

    override fun getViewBinding(): ActivityCircleImageBinding {
        return ActivityCircleImageBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): BasePresenter<*, *>? {
        return null
    }

}
