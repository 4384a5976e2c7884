/*
 * Lets the user pick up to nine images, compresses them with Luban into the app's images directory
 * and lists each original beside its compressed copy with dimensions and file sizes. A debounced
 * tap on the add button opens the picker; a non-empty selection replaces originPhotos, clears the
 * list and starts a batch. Each Luban callback advances index, so a result is paired with the
 * original at that position, which relies on one callback per photo in load order. After the last
 * result the loading dialog closes and the save location is shown.
 */
package com.landanex.box.function.compress

import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.common.ImageUtils
import app.util.FileUtils
import com.blankj.utilcode.util.CollectionUtils
import app.util.ScreenshotUtils
import app.common.DialogUtils
import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter
import com.landanex.box.R
import com.landanex.box.databinding.ActivityCompressBinding
import com.landanex.box.ext.BaseActivity
import com.landanex.lib.widgets.RecyclerItemDecoration
import java.io.File
import java.util.ArrayList
import java.util.Locale
import kotlin.math.abs
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper
import app.picker.ImagePicker

class CompressActivity : BaseActivity<ActivityCompressBinding>() {

    /**
     * Position in originPhotos of the most recent result; startCompress resets it to -1 so the
     * first callback raises it to 0.
     */
    private var index = -1
    private var mAdapter: RvAdapter? = null
    /**
     * Originals of the current batch, kept in picker order; showResult reads them by index to
     * label each compressed file.
     */
    private val originPhotos: MutableList<File> = ArrayList()


    /**
     * Builds one list row from the original at index and its compressed copy; a 4000 by 3000
     * original shows as "4000*3000" beside the copy's own width and height and formatted size.
     */
    private fun showResult(file: File) {
        val originSize = ImageUtils.getImageSize(originPhotos[index])
        val thumbSize = ImageUtils.getImageSize(file)
        val bean = ImageBean(
            originSize[0].toString() + "*" + originSize[1],
            thumbSize[0].toString() + "*" + thumbSize[1],
            file.absolutePath,
            ImageUtils.getFormattedSize(originPhotos[index]),
            ImageUtils.getFormattedSize(file)
        )
        mAdapter!!.addLastItem(bean)
    }

    /**
     * Does nothing on a null or empty list, so the loading dialog and path dialog only appear when
     * there is something to compress.
     */
    private fun <T> startCompress(list: List<T?>?) {
        if (CollectionUtils.isEmpty(list)) {
            return
        }
        index = -1
        Luban.with(this)
            .load(list)
            .ignoreBy(50)
            .setTargetDir(FileUtils.getImagesDir())
            .filter { path: String? ->
                !TextUtils.isEmpty(path)
                        && !path!!.lowercase(Locale.getDefault()).endsWith(".gif")
            }
            .setRenameListener { path -> FileUtils.getFileName(path) }
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {
                    showLoadingDialog("压缩中...")
                }

                override fun onSuccess(i: Int, file: File) {
                    // The index is raised before showResult so that it points at the original this
                    // result belongs to.
                    index++
                    showResult(file)
                    ScreenshotUtils.notifyMediaScanner(file.absolutePath)
                    showSavedPathIfLast()
                }

                override fun onError(i: Int, e: Throwable) {
                    index++
                    e.printStackTrace()
                    println(e.toString())
                    // The loading dialog closes on the first error, even if other photos are still
                    // being compressed.
                    dismissLoadingDialog()
                    showSavedPathIfLast()
                }
            })
            .launch()
    }

    // The batch is done once the last index is reached, whether that picture was compressed or
    // failed. With 3 photos, the dialog shows after the third result, when index is 2.
    private fun showSavedPathIfLast() {
        if (index == originPhotos.size - 1) {
            dismissLoadingDialog()
            DialogUtils.showPathDialog(this, "已保存至：" + FileUtils.getImagesDir())
        }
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
                    // The picker allows at most 9 images; an empty selection leaves the previous
                    // batch and its rows in place.
                    ImagePicker.selectImages(this@CompressActivity, 9) { list ->
                        if (list.size > 0) {
                            // Both lists are cleared together so that originPhotos positions stay
                            // in step with the new results.
                            originPhotos.clear()
                            mAdapter!!.clear()
                            for (media in list) {
                                originPhotos.add(File(media.realPath))
                            }
                            startCompress(originPhotos)
                        }
                    }
                    mLastClickTime = time
                }
            }
        })
    }


    class RvAdapter(recyclerView: RecyclerView?) :
        BGARecyclerViewAdapter<ImageBean>(recyclerView, R.layout.item_compress) {
        override fun fillData(helper: BGAViewHolderHelper, position: Int, model: ImageBean) {
            // Decodes the compressed file at full size from its saved path for the thumbnail.
            helper.setImageBitmap(R.id.iv, BitmapFactory.decodeFile(model.image))
            helper.setText(
                R.id.tva,
                model.originArg
            )
            helper.setText(
                R.id.tvb,
                model.thumbArg
            )
            // Concatenating with an empty string turns the size value into text.
            helper.setText(R.id.tva_str, "" + model.originSize)
            helper.setText(R.id.tvb_str, "" + model.thumbSize)
        }
    }

    override fun getViewBinding(): ActivityCompressBinding {
        return ActivityCompressBinding.inflate(layoutInflater)
    }
}
