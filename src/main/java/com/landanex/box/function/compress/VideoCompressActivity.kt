/*
 * Lets the user pick one video, compress it at the quality chosen in a radio group and see its
 * size before and after in a list. A debounced tap calls chooseVideo, which first checks storage
 * permission. If the permission is missing, it shows a request dialog and stops. Otherwise, the
 * chosen path and a new output path are stored in fields, and one of three VideoCompress calls
 * runs. The shared listener reports progress in the text view, and on success it adds a row and
 * asks the media scanner to index the output. Because the listener reads the fields when
 * compression finishes, they always describe the most recently chosen video.
 */
package com.landanex.box.function.compress

import android.Manifest
import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.common.ImageUtils
import app.util.FileUtils
import app.util.ScreenshotUtils
import app.util.PermissionHelper
import app.ui.showPopup
import app.util.ToastUtil
import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter
import com.blankj.utilcode.util.PermissionUtils
import com.landanex.box.R
import com.landanex.box.databinding.ActivityVideoCompressBinding
import com.landanex.box.ext.BaseActivity
import com.landanex.box.function.compress.videocompressor.VideoCompress
import com.landanex.lib.dialog.XPermissionDialog
import com.landanex.lib.widgets.RecyclerItemDecoration
import java.io.File
import java.io.IOException
import kotlin.math.abs
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper
import app.picker.ImagePicker

class VideoCompressActivity : BaseActivity<ActivityVideoCompressBinding>() {

    private var mAdapter: RvAdapter? = null
    /**
     * Source video path of the latest selection; the listener reads it to show the original size.
     */
    private var selectPath = ""
    /**
     * Output path for the latest selection, named from the current time in milliseconds with an
     * .mp4 extension.
     */
    private var destPath = ""

    fun chooseVideo() {
        // Only storage write access is checked here, although the dialog requests camera access as
        // well.
        if (!PermissionUtils.isGranted(
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            // The permission result is ignored, so after granting the user must tap the add button
            // again to pick a video.
            showPopup(XPermissionDialog(this, R.string.permission_title_camera, R.string.permission_content_camera) {
                PermissionHelper.requestPermissions(
                    this@VideoCompressActivity,
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                    )
                ) { isAllGranted: Boolean -> }
            })
            return
        }
        ImagePicker.selectVideo(this) { path: String ->
            selectPath = path
            destPath = FileUtils.getFilesDir() + System.currentTimeMillis() + ".mp4"
            // If no radio button is checked, no branch matches and the selected video is not
            // compressed.
            when (binding.radioGroup.checkedRadioButtonId) {
                R.id.radioHide -> {
                    compressHighVideo()
                }
                R.id.radioLow -> {
                    compressLowVideo()
                }
                R.id.radioMid -> {
                    compressMediumVideo()
                }
            }
        }
    }

    private fun compressHighVideo() {
        VideoCompress.compressVideoHigh(selectPath, destPath, compressListener)
    }

    private fun compressLowVideo() {
        VideoCompress.compressVideoLow(selectPath, destPath, compressListener)
    }

    private fun compressMediumVideo() {
        VideoCompress.compressVideoMedium(selectPath, destPath, compressListener)
    }

    private val compressListener = object : VideoCompress.CompressListener {
        override fun onStart() {}

        override fun onSuccess() {
            showResult(selectPath, destPath)
            ScreenshotUtils.notifyMediaScanner(destPath)
        }

        // Only a toast is shown; no row is added and the media scanner is not notified.
        override fun onFail() {
            ToastUtil.showToast(this@VideoCompressActivity, "压缩失败！")
        }

        @SuppressLint("SetTextI18n")
        override fun onProgress(percent: Float) {
            // Values up to 99 are truncated, so 99.6 shows "99%"; anything above 99 shows the
            // finished text.
            binding.textView.text = if (percent <= 99) "压缩中:" +
                    percent.toInt() + "%" else "压缩完成:100%"
        }
    }

    /**
     * The original size comes from the source file and the compressed size from the output file at
     * the moment compression reports success.
     */
    private fun showResult(path: String?, outPutFile: String) {
        val bean = ImageBean(
            outPutFile,
            ImageUtils.getFormattedSize(File(path)),
            ImageUtils.getFormattedSize(File(outPutFile)),
            outPutFile
        )
        mAdapter!!.addLastItem(bean)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mAdapter = RvAdapter(binding.recyclerView)
        binding.recyclerView.adapter = mAdapter
        binding.recyclerView.addItemDecoration(RecyclerItemDecoration(0, 0, 0, 10))
        // Ignore clicks that come within 450 ms of the last handled one
        binding.ivAdd.setOnClickListener(object : View.OnClickListener {
            var mLastClickTime: Long = 0
            override fun onClick(view: View?) {
                val time = SystemClock.elapsedRealtime()
                if (abs(time - mLastClickTime) > 450) {
                    chooseVideo()
                    mLastClickTime = time
                }
            }
        })
    }


    class RvAdapter(recyclerView: RecyclerView?) :
        BGARecyclerViewAdapter<ImageBean>(recyclerView, R.layout.item_compress) {
        /**
         * Opens the file with MediaMetadataRetriever, takes a representative frame and releases
         * the retriever before returning, so each row bind opens the video anew.
         */
        @Throws(IOException::class)
        fun getVideoThumb(path: String?): Bitmap? {
            val media = MediaMetadataRetriever()
            media.setDataSource(path)
            val bitmap = media.frameAtTime
            media.release()
            return bitmap
        }

        override fun fillData(helper: BGAViewHolderHelper, position: Int, model: ImageBean) {
            try {
                // An IOException from the thumbnail is rethrown unchecked, so it aborts the bind
                // rather than leaving the image empty.
                helper.setImageBitmap(R.id.iv, getVideoThumb(model.path))
            } catch (e: IOException) {
                throw RuntimeException(e)
            }
            // The same row layout is shared with the image screen, so the labels are overwritten
            // here to describe video sizes.
            helper.setText(R.id.tva_label, "压缩前视频大小：")
            helper.setText(R.id.tvb_label, "压缩后视频大小：")
            helper.setText(R.id.tva_str, model.originSize)
            helper.setText(R.id.tvb_str, model.thumbSize)
        }
    }

    override fun getViewBinding(): ActivityVideoCompressBinding {
        return ActivityVideoCompressBinding.inflate(layoutInflater)
    }
}
