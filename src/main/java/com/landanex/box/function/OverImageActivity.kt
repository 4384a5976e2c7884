/*
 * Adds a text watermark to an image the user picks, shows the result, and saves it as a PNG. The
 * ClickBinder callback decodes the chosen file into selectedBitmap. A tap on one of six labels
 * then passes that bitmap, the trimmed input text and the label's number to WatermarkUtils and
 * stores the output in resultBitmap. The save button stays hidden until a watermark is made.
 * Saving runs SaveTask on a new thread, which reports back to the main-looper handler with message
 * 1 for success or 2 for failure.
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
import com.landanex.box.R
import com.landanex.box.databinding.ActivityOverImageBinding
import com.landanex.box.ext.BaseActivity
import app.common.DialogUtils
import app.common.WatermarkUtils
import ui.click.ClickBinder
import app.util.FileUtils
import app.util.ScreenshotUtils
import app.util.StringUtils
import app.util.ToastUtil

class OverImageActivity : BaseActivity<ActivityOverImageBinding>(), View.OnClickListener {
    override fun getViewBinding(): ActivityOverImageBinding {
        return ActivityOverImageBinding.inflate(layoutInflater)
    }

    /**
     * Stays null until an image is picked, and becomes null again if BitmapFactory cannot decode
     * the chosen path, so the label taps keep showing the pick-an-image toast.
     */
    var selectedBitmap: Bitmap? = null

    /**
     * The image check runs before the text check, so with neither present only the image toast
     * appears; trimming drops every character at or below a space.
     */
    override fun onClick(view: View) {
        if (selectedBitmap == null) {
            ToastUtil.showToast("请选择图片")
            return
        }
        //获取输入内容：
        val inputcontent = binding.searchInput.text.toString().trim { it <= ' ' }
        if (StringUtils.isBlank(inputcontent)) {
            ToastUtil.showToast("请输入水印文字")
            return
        }
        // onCreate registers this listener only on the six labels, so every click reaches one
        // branch, and the number passed always matches the label's index.
        when(view.id){
            R.id.label1->{
                // 添加水印
                resultBitmap = WatermarkUtils.addWatermark(selectedBitmap!!, inputcontent, 1);
            }
            R.id.label2->{
                resultBitmap = WatermarkUtils.addWatermark(
                    selectedBitmap!!,  // 原始图片
                    inputcontent,  // 水印文字
                    2
                );
            }
            R.id.label3->{
                resultBitmap = WatermarkUtils.addWatermark(
                    selectedBitmap!!,  // 原始图片
                    inputcontent,  // 水印文字
                    3
                );
            }
            R.id.label4->{
                resultBitmap = WatermarkUtils.addWatermark(
                    selectedBitmap!!,  // 原始图片
                    inputcontent,  // 水印文字
                    4
                );
            }
            R.id.label5->{
                resultBitmap = WatermarkUtils.addWatermark(
                    selectedBitmap!!,  // 原始图片
                    inputcontent,  // 水印文字
                    5
                );
            }
            R.id.label6->{
                resultBitmap = WatermarkUtils.addWatermark(
                    selectedBitmap!!,  // 原始图片
                    inputcontent,  // 水印文字
                    6
                );
            }
        }
        // The watermarked bitmap replaces the original in the preview, and only from here on can
        // the user save.
        binding.icon.setImageBitmap(resultBitmap)
        binding.btnSave.visibility = View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.label1.setOnClickListener(this)
        binding.label2.setOnClickListener(this)
        binding.label3.setOnClickListener(this)
        binding.label4.setOnClickListener(this)
        binding.label5.setOnClickListener(this)
        binding.label6.setOnClickListener(this)
        setupViews()
    }

    fun setupViews() {
        watermarkHelper = ClickBinder(this)

        // Picking a new image replaces selectedBitmap but leaves resultBitmap as it was, so saving
        // before tapping a label again writes the earlier result.
        watermarkHelper!!.setCallback { path ->
            selectedBitmap = BitmapFactory.decodeFile(path)
            binding.icon.setImageBitmap(selectedBitmap)
        }
        // The toolbar's right-title click goes to the helper, and the chosen path comes back
        // through the callback above.
        binding.toolbar.setRightTitleClickListener { v ->
            watermarkHelper!!.onFirstClick(v)
        }
        // Repeat taps within 450 ms are ignored, so one burst of taps starts only one save thread
        // and one loading dialog.
        binding.btnSave.setOnClickListener(
            object : SaveClickListener(450) {
                override fun dispatchTouch() {
                    showLoadingDialog()
                    Thread(SaveTask(this@OverImageActivity)).start()
                }
            }
        )

    }

    private var watermarkHelper: ClickBinder? = null

    private var resultBitmap //最终生成的图片（带水印）
            : Bitmap? = null
    /**
     * Bound to the main looper so the dialog and toast calls run on the UI thread even though
     * SaveTask posts from a worker thread; after the activity is destroyed, results are dropped.
     */
    val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (isDestroyed) return
            // Message 1, a successful save, dismisses the loading dialog and shows the path;
            // message 2, a failed save, dismisses it and shows a toast.
            when(msg.what){
               1->{
                   dismissLoadingDialog()
                   DialogUtils.showPathDialog(this@OverImageActivity, "已保存至：" + FileUtils.getImagesDir())
               }
               2->{
                   dismissLoadingDialog()
                   ToastUtil.showToast("保存失败")
               }
            }
        }
    }

    /**
     * Names the file after the current time in milliseconds plus ".png" inside the images
     * directory, so saves made in different milliseconds never overwrite each other.
     */
    class SaveTask(val activity: OverImageActivity) : Runnable {
        override fun run() {
            val save_result = ScreenshotUtils.saveBitmap(activity.resultBitmap, FileUtils.getImagesDir() + System.currentTimeMillis() + ".png")
            activity.handler.sendEmptyMessage(if(save_result) 1 else 2)
        }
    }

    /**
     * A click fires only when more than interval ms have passed since the last accepted click. For
     * example, with 450, clicks at 1000, 1300 and 1500 ms fire at 1000, skip 1300 (300 apart) and
     * fire at 1500 (500 apart), because ref moves only on accepted clicks.
     */
    abstract class SaveClickListener(val interval: Int = 450) :
        View.OnClickListener {
        private var ref: Long = 0
        override fun onClick(v: View) {
            val initializedTime = SystemClock.elapsedRealtime()
            if (kotlin.math.abs(initializedTime - ref) > interval) {
                dispatchTouch()
                ref = initializedTime
            }
        }

        /**
         * click
         */
        abstract fun dispatchTouch()
    }

}
