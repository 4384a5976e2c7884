/*
 * Lets the user pick one gallery image into a mosaic view and save a screenshot of that view to
 * the images directory. Picking goes through a storage-permission check: without the permission, a
 * permission dialog appears first, and its action only requests the permission, so opening the
 * picker takes another tap. Saving shows a loading dialog and captures the view on a worker
 * thread. It then reports back through a main-looper Handler, which closes the loading dialog and,
 * on success, shows where the image was saved.
 */
package com.landanex.box.function2

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import androidx.core.content.ContextCompat
import app.common.DialogUtils
import app.util.FileUtils
import app.util.PermissionHelper
import app.util.ScreenshotUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.landanex.box.R
import com.landanex.box.databinding.ActivityMosaicBinding
import com.landanex.box.dialog.MyPermissionDialog
import com.landanex.box.ext.BaseActivity
import app.picker.GlideImageEngine
import app.ui.showPopup

class MosaicActivity : BaseActivity<ActivityMosaicBinding>() {
    /**
     * Bound to the main looper, so dialog work runs on the UI thread even though saveMosaicImage
     * posts from a worker thread. 0x0001 means a bitmap came back; any other code only closes the
     * loading dialog.
     */
    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            dismissLoadingDialog()
            if (msg.what == 0x0001) {
                dismissLoadingDialog()
                DialogUtils.showPathDialog(
                    this@MosaicActivity,
                    "已保存至：" + FileUtils.getImagesDir()
                )
            }
        }
    }

    override fun getViewBinding(): ActivityMosaicBinding {
        return ActivityMosaicBinding.inflate(layoutInflater);
    }

    private fun saveMosaicImage() {
        // Runs on the worker thread from onSaveClick; the posted code depends only on whether
        // captureAndSave returned a non-null bitmap.
        val bitmap = ScreenshotUtils.captureAndSave(this, binding?.mosaicView, FileUtils.getImagesDir())
        handler.sendEmptyMessage(if (null != bitmap) 0x0001 else 0x0002)
    }

    private fun onSelectImageClick(view: View) {
        if (ContextCompat.checkSelfPermission(
                this, Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // The dialog's action requests the permission with an empty result callback, and the
            // early return means the gallery does not open on this tap.
            showPopup(
                MyPermissionDialog(this, R.string.storage_permission_title, R.string.storage_permission_tip) {
                    PermissionHelper.requestPermissions(
                        this, arrayOf<String>(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    ) { _: Boolean -> }
                })

            return
        }

        PermissionHelper.requestPermissions(
            this, arrayOf<String>(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ) { allGranted: Boolean ->
            if (allGranted) {
                // Limited to one image, and only the first result entry is decoded into
                // mosaicView.
                PictureSelector.create(this).openGallery(SelectMimeType.ofImage())
                    .setImageEngine(GlideImageEngine.getInstance()).setMaxSelectNum(1)
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: ArrayList<LocalMedia>) {
                            if (result.size > 0) {
                                // Reveals textView, the save trigger bound in onCreate, once an
                                // image is loaded.
                                binding.textView.visibility = View.VISIBLE
                                binding.mosaicView.setImageBitmap(
                                    BitmapFactory.decodeFile(
                                        result.get(0).realPath
                                    )
                                )
                            }
                        }

                        override fun onCancel() {
                        }
                    })
            }
        }
    }

    private fun onSaveClick(view: View) {
        // The handler closes this dialog once the worker thread posts its result code.
        showLoadingDialog()

        var runnable = object : Runnable {
            override fun run() {
                saveMosaicImage()
            }
        }

        // A plain thread keeps the capture off the UI thread; its only link back is the handler
        // message.
        Thread(runnable).start()
    }

    private fun initListener() {
        // The toolbar's right title opens the image picker.
        binding.toolbar.setRightTitleClickListener(View.OnClickListener { view: View -> this.onSelectImageClick(view) })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.textView.setOnClickListener(View.OnClickListener { view: View ->
            this.onSaveClick(
                view
            )
        })

        initListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any result message still queued, so no dialog is handled after destruction.
        handler.removeCallbacksAndMessages(null)
    }
}
