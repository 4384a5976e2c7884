/*
 * Shows the image URLs passed in through the intent and lets the user save the whole list as one
 * JPEG. The static start stores the URLs under the extra that initViews reads back. Tapping the
 * toolbar's right title asks for storage write permission, shows a loading dialog and starts a
 * background thread. That thread captures the RecyclerView, filters the bitmap, writes the file
 * and posts the result to the main-thread handler, which closes the dialog and, on success, shows
 * the save folder.
 */
package com.landanex.box.function2

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper
import com.landanex.box.R
import com.landanex.box.core.BaseActivity
import com.landanex.box.databinding.ActivityCoverBinding
import com.landanex.lib.base.BasePresenter
import app.common.DialogUtils
import app.common.GlideImageLoader.instance as GlideImageLoader
import app.common.ImageUtils
import app.util.FileUtils
import app.util.PermissionHelper
import app.util.ScreenshotUtils

class CoverActivity : BaseActivity<ActivityCoverBinding>() {

    // what == 1: image saved, what == 2: saving failed
    val handler: Handler = object : Handler(Looper.getMainLooper()) {

        override fun handleMessage(msg: Message) {
            // The save thread can finish after the activity is gone, so the message is dropped
            // then instead of touching the dialog of a destroyed window.
            if (this@CoverActivity.isDestroyed) return
            // Both outcomes close the loading dialog opened before the thread started; only a
            // success shows anything further.
            dismissLoadingDialog()
            if (msg.what == 1) {
                DialogUtils.showPathDialog(activity, "已保存至：${FileUtils.getImagesDir()}")
            }
            super.handleMessage(msg)
        }
    }

    override fun getViewBinding() = ActivityCoverBinding.inflate(layoutInflater)

    override fun initViews(savedInstanceState: Bundle?) {
        // Reads the array that start stored under the same key; the array order becomes the
        // display order.
        val imageArray = intent.getStringArrayExtra("imageUrls")
        val rvAdapter = RvAdapter(binding!!.mRecyclerView)
        rvAdapter.setData(listOf(*imageArray))
        binding!!.mRecyclerView.adapter = rvAdapter

        binding!!.toolbar.setRightTitleClickListener { v ->
            requestPermissionThenSave(this, v)
        }
    }

    override fun createPresenter(): BasePresenter<*, *>? = null

    class RvAdapter(view: RecyclerView?) : BGARecyclerViewAdapter<String>(view, R.layout.rv_item_cover) {

        override fun fillData(helper: BGAViewHolderHelper, i: Int, s: String?) {
            GlideImageLoader.loadImage(s!!, helper.getImageView(R.id.imageView))
        }
    }

    companion object {

        fun start(c: Context, imageListData: List<String>) {
            val intent = Intent(c, CoverActivity::class.java)
            val array = imageListData.toTypedArray()
            intent.putExtra("imageUrls", array)
            c.startActivity(intent)
        }

        private fun requestPermissionThenSave(activity: CoverActivity, v: View) {
            PermissionHelper.requestPermissions(
                activity,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            ) { granted: Boolean ->
                if (granted) {
                    // Nothing starts when permission is denied, so the dialog is shown only when a
                    // thread will later post the message that dismisses it.
                    activity.showLoadingDialog()
                    Thread {
                        saveImage(activity)
                    }.start()
                }
            }
        }

        /**
         * Runs off the main thread, except the view capture which is handed to the main thread, and
         * reports back only through the handler message, never by touching views after capture.
         */
        private fun saveImage(activity: CoverActivity) {
            val recyclerView = activity.binding!!.mRecyclerView
            val bitmap = ScreenshotUtils.captureViewOnMainThread(recyclerView)
            val bitmap1 = ImageUtils.applyDefaultFilter(bitmap)
            // The name is the current time in milliseconds plus ".jpg", appended to the directory
            // string with no separator added, so that string must already end with one.
            val result = ScreenshotUtils.saveBitmap(
                bitmap1,
                "${FileUtils.getImagesDir()}${System.currentTimeMillis()}.jpg"
            )
            activity.handler.sendEmptyMessage(if (result) 1 else 2)
        }
    }
}
