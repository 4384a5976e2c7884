/*
 * Loads a picked image, previews it blurred with Glide's BlurTransformation at a radius set by the
 * seek bar, and saves the blurred view as a JPEG in the images directory. loadImage keeps the
 * unblurred bitmap and its pixel size, and each radius change blurs again from that source.
 * Tapping textView captures the ImageView's drawing cache, then a worker thread scales the capture
 * back to the source size, saves it, and posts 1 or 2 to uiHandler. The toolbar action first
 * checks write-storage permission, then calls the picker's second-click action. sourceBitmap,
 * workBitmap, bitmapWidth and bitmapHeight are shared between these steps and across the worker
 * thread.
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
import android.view.View.OnClickListener
import androidx.core.content.ContextCompat
import app.common.DialogUtils
import app.util.FileUtils
import app.util.PermissionHelper
import app.util.ScreenshotUtils
import com.bumptech.glide.Glide
import com.landanex.box.R
import com.landanex.box.core.BaseActivity
import com.landanex.box.databinding.ActivityBlurBinding
import com.landanex.box.dialog.MyPermissionDialog
import com.xuexiang.xui.widget.picker.XSeekBar
import com.bumptech.glide.request.RequestOptions
import jp.wasabeef.glide.transformations.BlurTransformation
import ui.click.ClickBinder
import app.ui.showPopup
import com.landanex.lib.base.BasePresenter

class BlurActivity : BaseActivity<ActivityBlurBinding>() {
    private var imagePicker: ClickBinder? = null
    /**
     * Unblurred decode of the picked file; every blur is rebuilt from it, so radius changes do not
     * stack.
     */
    private var sourceBitmap: Bitmap? = null
    /**
     * Holds the captured blurred view, then the scaled copy that gets saved.
     */
    private var workBitmap: Bitmap? = null
    /**
     * Original pixel width, and the height below, used as the target size when saving; both stay 0
     * until an image is loaded.
     */
    private var bitmapWidth = 0
    private var bitmapHeight = 0
    private val uiHandler: Handler

    init {
        uiHandler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                // Every message closes the dialog; only 1 shows the save path, and 2 gives no
                // further feedback.
                dismissLoadingDialog()
                if (msg.what == 1) {
                    dismissLoadingDialog()
                    DialogUtils.showPathDialog(
                        activity, "已保存至：" + FileUtils.getImagesDir()
                    )
                }
            }
        }
    }

    override fun getViewBinding(): ActivityBlurBinding {
        return ActivityBlurBinding.inflate(layoutInflater)
    }

    override fun initViews(bundle: Bundle?) {
        // 初始化 SeekBar
        setupSeekBar()

        // 初始化操作
        setupListeners()
    }

    override fun createPresenter(): BasePresenter<*, *>? {
        return null
    }

    private fun setupSeekBar() {
        // Sets the starting radius; loadImage reads the bar's selected number for the first blur.
        binding!!.seekBar.setDefaultValue(10)
        binding!!.seekBar.setOnSeekBarListener { seekBar: XSeekBar?, number: Int ->
            onRadiusChanged(
                this@BlurActivity, seekBar, number
            )
        }
    }

    private fun setupListeners() {
        imagePicker = ClickBinder(this)
        // The ClickBinder callback delivers the picked file path.
        imagePicker!!.setCallback { file -> loadImage(this@BlurActivity, file) }
        binding!!.toolbar.setRightTitleClickListener(OnClickListener { view: View? ->
            onSaveClick(
                this@BlurActivity, view
            )
        })
        binding!!.textView.setOnClickListener(OnClickListener { view: View? ->
            captureAndBlur(
                this@BlurActivity, view
            )
        })
    }

    private fun loadImage(activity: BlurActivity, file: String?) {
        // decodeFile yields null for a path it cannot decode, and the !! below then throws.
        sourceBitmap = BitmapFactory.decodeFile(file)
        activity.bitmapWidth = sourceBitmap!!.width
        activity.bitmapHeight = sourceBitmap!!.height
        // The plain bitmap shows at once; Glide then replaces it with the blurred version.
        activity.binding!!.imageView.setImageBitmap(sourceBitmap)
        activity.binding!!.controlsLayout.visibility = View.VISIBLE

        // 初始化模糊效果
        val radius = activity.binding!!.seekBar.selectedNumber
        Glide.with(applicationContext).load(sourceBitmap)
            .apply(RequestOptions.bitmapTransform(BlurTransformation(radius, 3))).into(
                activity.binding!!.imageView
            )
    }

    companion object {
        private fun onSaveClick(activity: BlurActivity, view: View?) {
            if (ContextCompat.checkSelfPermission(
                    activity, Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // Without the permission, a dialog explains it and requests it, and nothing else
                // happens on this tap; the request's result is not acted on.
                val permissionDialog = MyPermissionDialog(
                    activity, R.string.storage_permission_title, R.string.storage_permission_tip
                ) {
                    PermissionHelper.requestPermissions(
                        activity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        { isGranted: Boolean -> }
                    )
                }
                activity.showPopup(permissionDialog)
                return
            }
            // With the permission held, control passes to the picker's second-click action.
            activity.imagePicker!!.onSecondClick()
        }

        private fun onRadiusChanged(
            activity: BlurActivity, seekBar: XSeekBar?, radius: Int
        ) {
            // Blurs again from sourceBitmap each time, so the preview always shows exactly the
            // current radius.
            Glide.with(activity.applicationContext).load(activity.sourceBitmap).apply(
                RequestOptions.bitmapTransform(BlurTransformation(radius, 3))
            ).into(activity.binding!!.imageView)
        }

        private fun captureAndBlur(activity: BlurActivity, view: View?) {
            activity.showLoadingDialog()

            // 获取 ImageView 的视图作为位图
            activity.binding!!.imageView.setDrawingCacheEnabled(true)
            activity.workBitmap = Bitmap.createBitmap(activity.binding!!.imageView.getDrawingCache())
            activity.binding!!.imageView.setDrawingCacheEnabled(false)

            // 在后台线程中缩放并保存图片
            Thread(Runnable { saveBlurredImage(activity) }).start()
        }

        private fun saveBlurredImage(activity: BlurActivity) {
            // 缩放位图以适配原图尺寸
            activity.workBitmap = ScreenshotUtils.INSTANCE.scaleBitmap(
                activity.workBitmap,
                activity.bitmapWidth,
                activity.bitmapHeight
            )

            // The file name is the current time in milliseconds plus .jpg, so saves made in
            // different milliseconds do not overwrite each other.
            val isSaved = ScreenshotUtils.saveBitmap(
                activity.workBitmap,
                FileUtils.getImagesDir() + System.currentTimeMillis() + ".jpg"
            )
            activity.uiHandler.sendEmptyMessage(if (isSaved) 1 else 2) // 定义消息类型：1 - 成功，2 - 失败
        }
    }
}
