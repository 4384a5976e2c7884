/*
 * Lets the user pick a photo and lay one of 18 bundled frame bitmaps over it, then save the
 * combined header view as an image file. initViews fills the grid with the frames, and
 * initPresenter wires imagePicker, whose callback decodes the chosen file into backIcon. Frame
 * taps, image taps and the toolbar's right title can all ask imagePicker for a photo. Saving
 * captures headerLayout on a worker thread. The worker reports back to the main-thread handler
 * with what 1 on success or 2 on failure.
 */
package com.landanex.box.function

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import androidx.recyclerview.widget.RecyclerView
import app.common.DialogUtils
import app.util.FileUtils
import app.util.ResourceUtils
import app.util.ScreenshotUtils
import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper
import com.landanex.box.R
import com.landanex.box.core.BaseActivity
import com.landanex.box.databinding.ActivityHeadBinding
import com.landanex.lib.widgets.RecyclerItemDecoration
import com.landanex.lib.base.BasePresenter
import app.util.DensityUtils
import ui.click.ClickBinder
import kotlin.math.abs

class HeadActivity : BaseActivity<ActivityHeadBinding>() {

    private var imagePicker: ClickBinder? = null

    /**
     * 圖片地址
     */
    private var imagePath: String? = null
    /**
     * Bound to the main looper, so messages sent from the save thread run their dialog work on the
     * UI thread. A what of 2 only closes the loading dialog, with no message to the user.
     */
    val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // The save thread can still post after the activity is gone, since onDestroy only
            // clears messages already queued, so this check stops dialog calls on a destroyed
            // activity.
            if (isDestroyed) return
            dismissLoadingDialog()
            if (msg.what == 1) {
                dismissLoadingDialog()
                DialogUtils.showPathDialog(activity, "已保存至：" + FileUtils.getImagesDir())
            }
        }
    }
    private var adapter: RvAdapter? = null


    override fun createPresenter(): BasePresenter<*, *>? {
        return null
    }

    override fun getViewBinding(): ActivityHeadBinding {
        return ActivityHeadBinding.inflate(layoutInflater)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Must run before any click can happen, because every listener below dereferences
        // imagePicker with !!.
        initPresenter()
        adapter = RvAdapter(binding.recyclerView)
        binding.recyclerView.addItemDecoration(
            RecyclerItemDecoration(
                DensityUtils.dp(3f), DensityUtils.dp(3f), DensityUtils.dp(3f), DensityUtils.dp(3f)
            )
        )
        binding.recyclerView.setAdapter(adapter)
        for (i in imageIds.indices) {
            // Items are added in imageIds order, so grid position n maps to head_frame_n.
            adapter!!.addLastItem(ResourceUtils.getBitmap(imageIds[i]))
        }

        // 事件
        adapter!!.setOnRVItemClickListener { _, _, position1 ->
            binding!!.imageView2.setImageBitmap(adapter!!.getItem(position1))

            // Until a photo has been picked, choosing a frame also asks for a photo; after that,
            // tapping a frame only swaps the frame.
            if (imagePath == null) {
                imagePicker!!.onSecondClick()
            }
        }
        // Clicks within 450 ms of the previous accepted click are ignored
        var imageClickTime = 0L
        binding.imageView2.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            if (abs(now - imageClickTime) > 450L) {
                imagePicker!!.onSecondClick()
                imageClickTime = now
            }
        }
        // Same 450 ms guard as the image click. For example, taps at 1000 and 1300 ms start only
        // one capture thread; a tap at 1500 ms starts another.
        var saveClickTime = 0L
        binding.btnSave.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            if (abs(now - saveClickTime) > 450L) {
                showLoadingDialog()
                Thread(object : Runnable {
                    override fun run() {
                        // The capture returns null on failure, and that null becomes message 2.
                        val path: String? = ScreenshotUtils.captureAndSave(activity, binding!!.headerLayout, FileUtils.getImagesDir())
                        handler.sendEmptyMessage(if (path != null) 1 else 2)
                    }
                }).start()
                saveClickTime = now
            }
        }
    }

    fun initPresenter() {
        imagePicker = ClickBinder(activity)
        // The picked path is kept in imagePath, so a later frame tap no longer reopens the picker.
        imagePicker!!.setCallback { path ->
            imagePath = path
            binding!!.backIcon.setImageBitmap(BitmapFactory.decodeFile(path))
        }
        binding!!.toolbar.setRightTitleClickListener { view ->
            imagePicker!!.onSecondClick()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops queued save results so no dialog is shown after destroy.
        handler.removeCallbacksAndMessages(null)
    }

    inner class RvAdapter(recyclerView: RecyclerView?) :
        BGARecyclerViewAdapter<Bitmap?>(recyclerView, R.layout.item_grid_head) {
        /**
         * Binds each frame bitmap into the icon view of item_grid_head.
         */
        protected override fun fillData(helper: BGAViewHolderHelper, position: Int, model: Bitmap?) {
            helper.setImageBitmap(R.id.icon, model)
        }
    }

    companion object {


        /**
         * The 18 frame resources shown in the grid. Their order sets the grid order.
         */
        private val imageIds: Array<Int> = arrayOf<Int>(
            R.mipmap.head_frame_0,
            R.mipmap.head_frame_1,
            R.mipmap.head_frame_2,
            R.mipmap.head_frame_3,
            R.mipmap.head_frame_4,
            R.mipmap.head_frame_5,
            R.mipmap.head_frame_6,
            R.mipmap.head_frame_7,
            R.mipmap.head_frame_8,
            R.mipmap.head_frame_9,
            R.mipmap.head_frame_10,
            R.mipmap.head_frame_11,
            R.mipmap.head_frame_12,
            R.mipmap.head_frame_13,
            R.mipmap.head_frame_14,
            R.mipmap.head_frame_15,
            R.mipmap.head_frame_16,
            R.mipmap.head_frame_17
        )
    }
}
