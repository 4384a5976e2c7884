/*
 * Lets the user pick an image file, show it in nine shaped image views, resize all of them
 * together with a seek bar, and save any one of them through its own button. The picker result is
 * decoded into every view, and the seek bar scales each view as a percentage of a base size read
 * once from bubbleImage. Each save button passes its view and the images directory to
 * ScreenshotUtils.captureAndSave, then shows a path dialog when a non-null path comes back.
 * initViews wires the seek bar and buttons first, then calls setupPicker, so every listener is in
 * place before the toolbar action can deliver a file.
 */
package com.landanex.box.function.shapeimage

import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import app.common.DialogUtils
import ui.click.ClickBinder
import com.landanex.lib.base.BasePresenter
import app.util.FileUtils
import app.util.ScreenshotUtils
import app.util.ViewUtils
import com.landanex.box.core.BaseActivity
import com.landanex.box.databinding.ActivityShapeImageBinding
import com.xuexiang.xui.widget.picker.XSeekBar
import kotlin.math.abs

class ShapeImageActivity : BaseActivity<ActivityShapeImageBinding>() {
    /**
     * Stays null until setupPicker runs; the toolbar listener dereferences it with !!, so that
     * listener must only be set after this field is assigned.
     */
    private var filePicker: ClickBinder? = null

    /**
     * Only works after the binding exists, because both the callback and the toolbar listener use
     * binding!!; initViews calls it as its last step.
     */
    private fun setupPicker() {
        filePicker = ClickBinder(activity)
        // The file is decoded once per view, so each of the nine views gets its own Bitmap instead
        // of sharing one. If the file can't be decoded, decodeFile returns null and
        // setImageBitmap(null) clears that view.
        filePicker!!.setCallback { filePath ->
            binding!!.bubbleImage.setImageBitmap(BitmapFactory.decodeFile(filePath))
            binding!!.roundedImage.setImageBitmap(BitmapFactory.decodeFile(filePath))
            binding!!.circularImage.setImageBitmap(BitmapFactory.decodeFile(filePath))
            binding!!.diamondImage.setImageBitmap(BitmapFactory.decodeFile(filePath))
            binding!!.pentagonImage.setImageBitmap(BitmapFactory.decodeFile(filePath))
            binding!!.hexagonImage.setImageBitmap(BitmapFactory.decodeFile(filePath))
            binding!!.octogonImage.setImageBitmap(BitmapFactory.decodeFile(filePath))
            binding!!.starImage.setImageBitmap(BitmapFactory.decodeFile(filePath))
            binding!!.heartImage.setImageBitmap(BitmapFactory.decodeFile(filePath))
        }
        // The clicked toolbar view is handed to the picker's onFirstClick, which is the only link
        // between the toolbar and the callback above.
        binding!!.toolbar.setRightTitleClickListener {
            filePicker!!.onFirstClick(it)
        }
    }

    /**
     * Base size for seek-bar scaling; zero means not yet read. Both fields are public and mutable,
     * so resetting either one to zero makes the next seek-bar change read it again.
     */
    var viewWidth: Int = 0
    var viewHeight: Int = 0

    override fun getViewBinding(): ActivityShapeImageBinding =
        ActivityShapeImageBinding.inflate(layoutInflater)

    /**
     * This screen has no presenter.
     */
    override fun createPresenter(): BasePresenter<*, *>? {
        return null
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Read once and shared by all nine save listeners.
        val imageSavePath: String = FileUtils.getImagesDir()
        binding!!.seekBar.setOnSeekBarListener { seekbar: XSeekBar, value: Int ->
            // 通过viewSize来动态设置图片尺寸
            if (viewWidth == 0 || viewHeight == 0) {
                // The size is read before this callback resizes anything, so the base is the
                // laid-out size rather than a scaled one. If the view has not been laid out yet,
                // width or height is still zero, and the check repeats on the next change.
                viewWidth = binding!!.bubbleImage.width
                viewHeight = binding!!.bubbleImage.height
            }
            // Multiplying before dividing keeps integer precision: with a width of 300 and a value
            // of 33 this gives 9900 / 100 = 99, whereas 33 / 100 first would give 0. A value of
            // 100 restores the base size, and 0 shrinks every view to zero.
            ViewUtils.setViewSize(binding!!.bubbleImage, viewWidth * value / 100, viewHeight * value / 100)
            ViewUtils.setViewSize(binding!!.roundedImage, viewWidth * value / 100, viewHeight * value / 100)
            ViewUtils.setViewSize(binding!!.circularImage, viewWidth * value / 100, viewHeight * value / 100)
            ViewUtils.setViewSize(binding!!.diamondImage, viewWidth * value / 100, viewHeight * value / 100)
            ViewUtils.setViewSize(binding!!.pentagonImage, viewWidth * value / 100, viewHeight * value / 100)
            ViewUtils.setViewSize(binding!!.hexagonImage, viewWidth * value / 100, viewHeight * value / 100)
            ViewUtils.setViewSize(binding!!.octogonImage, viewWidth * value / 100, viewHeight * value / 100)
            ViewUtils.setViewSize(binding!!.starImage, viewWidth * value / 100, viewHeight * value / 100)
            ViewUtils.setViewSize(binding!!.heartImage, viewWidth * value / 100, viewHeight * value / 100)
        }

        binding!!.btnBubbleImageView.setOnClickListener(object : View.OnClickListener {
            // Each button's listener has its own timestamp, so a click on one button never blocks
            // another button.
            private var lastClickTime: Long = 0

            override fun onClick(v: View) {
                // elapsedRealtime counts from boot and doesn't jump when the wall clock changes.
                // The first click passes because lastClickTime starts at 0.
                val currentClickTime = SystemClock.elapsedRealtime()
                // 阻止重复点击
                if (abs(currentClickTime - lastClickTime) > 450L) {
                    // A null result means nothing was saved, and no dialog is shown.
                    var savePath: String? = ScreenshotUtils.captureAndSave(activity, binding!!.bubbleImage, imageSavePath);
                    if (savePath != null) {
                        // The message shows the images directory from a new getImagesDir call, not
                        // the returned savePath.
                        DialogUtils.showPathDialog(activity, "已保存至：" + FileUtils.getImagesDir());
                    }
                    // The time is updated only for accepted clicks, so ignored clicks don't extend
                    // the window: clicks at 1000 ms, 1300 ms and 1500 ms give one accepted, one
                    // ignored (300 ≤ 450) and one accepted (500 > 450).
                    lastClickTime = currentClickTime
                }
            }
        })

        binding!!.btnRoundedImageView.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0

            override fun onClick(v: View) {
                val currentClickTime = SystemClock.elapsedRealtime()
                // 阻止重复点击
                if (abs(currentClickTime - lastClickTime) > 450L) {
                    // Same capture-and-dialog sequence as the bubble button, applied to
                    // roundedImage.
                    var savePath: String? = ScreenshotUtils.captureAndSave(activity, binding!!.roundedImage, imageSavePath);
                    if (savePath != null) {
                        DialogUtils.showPathDialog(activity, "已保存至：" + FileUtils.getImagesDir());
                    }
                    lastClickTime = currentClickTime
                }
            }
        })

        binding!!.btnCircularImageView.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0

            override fun onClick(v: View) {
                val currentClickTime = SystemClock.elapsedRealtime()
                // 阻止重复点击
                if (abs(currentClickTime - lastClickTime) > 450L) {
                    // Same sequence for circularImage.
                    var savePath: String? = ScreenshotUtils.captureAndSave(activity, binding!!.circularImage, imageSavePath);
                    if (savePath != null) {
                        DialogUtils.showPathDialog(activity, "已保存至：" + FileUtils.getImagesDir());
                    }
                    lastClickTime = currentClickTime
                }
            }
        })

        binding!!.btnDiamondImageView.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0

            override fun onClick(v: View) {
                val currentClickTime = SystemClock.elapsedRealtime()
                // 阻止重复点击
                if (abs(currentClickTime - lastClickTime) > 450L) {
                    // Same sequence for diamondImage.
                    var savePath: String? = ScreenshotUtils.captureAndSave(activity, binding!!.diamondImage, imageSavePath);
                    if (savePath != null) {
                        DialogUtils.showPathDialog(activity, "已保存至：" + FileUtils.getImagesDir());
                    }
                    lastClickTime = currentClickTime
                }
            }
        })

        binding!!.btnPentagonImageView.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0

            override fun onClick(v: View) {
                val currentClickTime = SystemClock.elapsedRealtime()
                // 阻止重复点击
                if (abs(currentClickTime - lastClickTime) > 450L) {
                    // Same sequence for pentagonImage.
                    var savePath: String? = ScreenshotUtils.captureAndSave(activity, binding!!.pentagonImage, imageSavePath);
                    if (savePath != null) {
                        DialogUtils.showPathDialog(activity, "已保存至：" + FileUtils.getImagesDir());
                    }
                    lastClickTime = currentClickTime
                }
            }
        })

        binding!!.btnHexagonImageView.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0

            override fun onClick(v: View) {
                val currentClickTime = SystemClock.elapsedRealtime()
                // 阻止重复点击
                if (abs(currentClickTime - lastClickTime) > 450L) {
                    // Same sequence for hexagonImage.
                    var savePath: String? = ScreenshotUtils.captureAndSave(activity, binding!!.hexagonImage, imageSavePath);
                    if (savePath != null) {
                        DialogUtils.showPathDialog(activity, "已保存至：" + FileUtils.getImagesDir());
                    }
                    lastClickTime = currentClickTime
                }
            }
        })

        binding!!.btnOctogonImageView.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0

            override fun onClick(v: View) {
                val currentClickTime = SystemClock.elapsedRealtime()
                // 阻止重复点击
                if (abs(currentClickTime - lastClickTime) > 450L) {
                    // Same sequence for octogonImage.
                    var savePath: String? = ScreenshotUtils.captureAndSave(activity, binding!!.octogonImage, imageSavePath);
                    if (savePath != null) {
                        DialogUtils.showPathDialog(activity, "已保存至：" + FileUtils.getImagesDir());
                    }
                    lastClickTime = currentClickTime
                }
            }
        })

        binding!!.btnStarImageView.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0

            override fun onClick(v: View) {
                val currentClickTime = SystemClock.elapsedRealtime()
                // 阻止重复点击
                if (abs(currentClickTime - lastClickTime) > 450L) {
                    // Same sequence for starImage.
                    var savePath: String? = ScreenshotUtils.captureAndSave(activity, binding!!.starImage, imageSavePath);
                    if (savePath != null) {
                        DialogUtils.showPathDialog(activity, "已保存至：" + FileUtils.getImagesDir());
                    }
                    lastClickTime = currentClickTime
                }
            }
        })

        binding!!.btnHeartImageView.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0

            override fun onClick(v: View) {
                val currentClickTime = SystemClock.elapsedRealtime()
                // 阻止重复点击
                if (abs(currentClickTime - lastClickTime) > 450L) {
                    // Same sequence for heartImage, the last of the nine save buttons.
                    var savePath: String? = ScreenshotUtils.captureAndSave(activity, binding!!.heartImage, imageSavePath);
                    if (savePath != null) {
                        DialogUtils.showPathDialog(activity, "已保存至：" + FileUtils.getImagesDir());
                    }
                    lastClickTime = currentClickTime
                }
            }
        })

        // Called last, after the binding has been used for every listener above, so the toolbar
        // action is wired only once the rest of the screen is ready.
        setupPicker()
    }
}
