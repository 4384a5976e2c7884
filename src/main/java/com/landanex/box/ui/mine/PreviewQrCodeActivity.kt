/*
 * Lets the user share or save a bundled share-code image. Both buttons first request write-storage
 * permission through PermissionHelper and act only inside the granted callback. Sharing reuses the
 * image at shareFile if it exists, passed as a content URI; otherwise it inserts the bundled
 * bitmap into the MediaStore and shares that URI. Saving creates the images folder and writes the
 * bundled bitmap to shareFile once. shareFile is the only state the two paths share.
 */
package com.landanex.box.ui.mine

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.provider.MediaStore
import app.util.FileUtils
import app.util.PermissionHelper
import app.util.ResourceUtils
import app.util.ScreenshotUtils
import app.util.ToastUtil
import com.landanex.box.R
import com.landanex.box.core.BaseActivity
import com.landanex.box.utils.IntentUtil
import com.landanex.box.databinding.ActivityPreviewQrCodeBinding
import com.landanex.lib.base.BasePresenter
import java.io.File

class PreviewQrCodeActivity : BaseActivity<ActivityPreviewQrCodeBinding>() {

    override fun getViewBinding(): ActivityPreviewQrCodeBinding = ActivityPreviewQrCodeBinding.inflate(layoutInflater)

    /**
     * Built by plain string concatenation onto the images directory; both buttons read this path,
     * but only the save button writes to it.
     */
    private val shareFile = FileUtils.getImagesDir() + "app_share_code.jpg"

    override fun initViews(savedInstanceState: Bundle?) {

        binding!!.doneText.setOnClickListener {
            PermissionHelper.requestPermissions(
                this,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            ) { granted: Boolean ->
                if (granted) {
                    val srcFile = File(shareFile)
                    // When no saved copy exists, the bundled image goes into the media store and
                    // is not written to shareFile, so sharing never creates that file.
                    if (srcFile.exists()) {
                        share(IntentUtil.contentUri(this, srcFile))
                    } else {
                        val bitmap = ResourceUtils.getBitmap(R.mipmap.app_share_code)
                        val uri = Uri.parse(
                            MediaStore.Images.Media.insertImage(
                                contentResolver,
                                bitmap,
                                null,
                                null
                            )
                        )
                        share(uri)
                    }
                }
            }
        }
        // Captured by the save listener's lambda, so the throttle state lives with that listener;
        // starting at 0 lets the first tap through.
        var lastClickTime = 0L
        binding!!.btnSave.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            // ignore repeated taps within 450 ms
            if (Math.abs(now - lastClickTime) > 450L) {
                PermissionHelper.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                ) { granted: Boolean ->
                    if (granted) {
                        val folder = File(FileUtils.getImagesDir())
                        if (!folder.exists()) {
                            folder.mkdirs()
                        }

                        val file = File(shareFile)
                        // An existing file is reported as saved without being rewritten, so later
                        // taps keep the copy already on disk.
                        if (file.exists()) {
                            ToastUtil.showToast("保存成功$shareFile")
                        } else {
                            val bitmap = ResourceUtils.getBitmap(R.mipmap.app_share_code)

                            val result = ScreenshotUtils.saveBitmap(bitmap, shareFile)
                            // On a failed write no message is shown.
                            if (result) {

                                ToastUtil.showToast("保存成功$shareFile")
                            }
                        }
                    }
                }
                // Set when the permission request is made, not when it completes. Example: taps at
                // 1000 and 1300 ms differ by 300, which is not above 450, so the second is
                // ignored; a tap at 1500 ms passes.
                lastClickTime = now
            }
        }
    }

    /**
     * Wraps an ACTION_SEND for the image in a chooser and grants read access to the URI, so the
     * receiving app can open a content URI it does not own.
     */
    private fun share(uri: Uri) {
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.putExtra(Intent.EXTRA_TEXT, "")
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        intent.type = "image/*"
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(Intent.createChooser(intent, "分享"))
    }

    override fun createPresenter(): BasePresenter<*, *>? = null
}
