/*
 * Scans QR codes, either from live camera frames through an embedded capture fragment or from an
 * image picked in the gallery, and shows the decoded text in a bottom popup. Both paths end in
 * showResult. It rejects empty text, records each scan through QrCodeUtils, pauses the fragment
 * and offers copy, close and, for text starting with "http", opening in a browser. Close and copy
 * resume the fragment, while the browser choice finishes the screen. A failed live decode returns
 * result type 2 to the caller and closes, but a failed gallery decode only shows a toast. A
 * checkbox toggles the torch, and the torch is switched off before the gallery opens.
 */
package com.landanex.box.function.qrcode

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.common.QrCodeUtils
import app.util.ClipboardHelper
import app.util.DateUtils
import com.landanex.box.utils.IntentUtil
import app.util.PermissionHelper
import app.util.StringUtils
import app.util.ToastUtil
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.landanex.box.R
import com.landanex.box.databinding.ActivityCaptureBinding
import com.landanex.box.dialog.MyPermissionDialog
import com.landanex.box.ext.BaseActivity
import com.landanex.lib.entity.QRCodeBean
import com.uuzuche.lib_zxing.activity.CaptureFragment
import com.uuzuche.lib_zxing.activity.CodeUtils
import app.picker.GlideImageEngine
import app.ui.showPopup
import app.dialog.PopupDialog
import java.util.Date

class CaptureActivity : BaseActivity<ActivityCaptureBinding>(), View.OnClickListener {
    var captureFragment: CaptureFragment? = null
    var listButton: TextView? = null
    var albumButton: TextView? = null
    var torchCheckBox: CheckBox? = null


    /**
     * Receives results for frames decoded by the live camera fragment; onCreate registers it on
     * the fragment.
     */
    private val decodeCallback = object : CodeUtils.AnalyzeCallback {
        override fun onAnalyzeSuccess(mBitmap: Bitmap, result: String) {
            showResult(result)
        }

        override fun onAnalyzeFailed() {
            val resultIntent = Intent()
            val bundle = Bundle()
            // Result type 2 with an empty string reports the failure to the caller, and the screen
            // then closes rather than scanning again.
            bundle.putInt("result_type", 2)
            bundle.putString("result_string", "")
            resultIntent.putExtras(bundle)
            this@CaptureActivity.setResult(RESULT_OK, resultIntent)
            this@CaptureActivity.finish()
            // The toast still shows, because finish only schedules the close and does not stop
            // this method.
            Toast.makeText(this@CaptureActivity, "解析二维码失败", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Called at the end of onCreate; both buttons are routed to this activity's onClick.
     */
    private fun bindViews() {
        listButton = findViewById<View>(R.id.btn_tip) as TextView
        albumButton = findViewById<View>(R.id.btn_book) as TextView
        torchCheckBox = findViewById(R.id.checkbox)
        // the checkbox switches the flashlight
        torchCheckBox!!.setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { buttonView, isChecked
            ->
            if (isChecked) {
                CodeUtils.isLightEnable( true)
            } else {
                CodeUtils.isLightEnable(false)
            }
        })
        albumButton!!.setOnClickListener(this)
        listButton!!.setOnClickListener(this)
    }

    /**
     * Shared by the live-camera and gallery paths.
     */
    private fun showResult(content: String){
        // Empty text is stopped here, so nothing is recorded and no popup appears.
        if (StringUtils.isEmpty(content)) {
            ToastUtil.showMessage("二维码内容为空！")
            return
        }
        // Records the scan before the popup opens, using the current epoch milliseconds and a
        // month-day-time string of the same moment.
        QrCodeUtils.onQrCodeScanned(
            QRCodeBean(
                System.currentTimeMillis(), content, DateUtils.monthDayTimeFormat.format(
                    Date()
                )
            )
        )
        // The fragment stays paused while the popup is open; only the close and copy buttons
        // resume it.
        captureFragment!!.onPause()
        val popupDialog = PopupDialog(this, R.layout.dialog_scan_result_layout, true)
        popupDialog.setAnimationStyle(android.R.style.Animation_InputMethod)
        // The popup is anchored to the album button's view.
        popupDialog.show(findViewById(R.id.btn_book), Gravity.BOTTOM)
        popupDialog.setText(R.id.dialogText,content)
        // The match is on the raw prefix, so text starting with "https" also gets the jump button.
        if(!StringUtils.isEmpty(content) && content.startsWith("http")){
            popupDialog.getView(R.id.dialogJumpBtn).visibility = View.VISIBLE
            popupDialog.setOnClickListener(R.id.dialogJumpBtn) { view ->
                popupDialog.dismiss()
                IntentUtil.openInBrowser(this,content)
                this@CaptureActivity.finish()
            }
        }
        popupDialog.setOnClickListener(R.id.dialogCloseBtn) { view ->
            popupDialog.dismiss()
            captureFragment!!.onResume()
        }
        popupDialog.setOnClickListener(R.id.dialogCopyBtn) {
            popupDialog.dismiss()
            ClipboardHelper.getInstance().copyToClipboard(content)
            ToastUtil.showSuccess("复制成功")
            captureFragment!!.onResume()
        }
    }

    override fun getViewBinding(): ActivityCaptureBinding {
        return ActivityCaptureBinding.inflate(layoutInflater)
    }



    /**
     * Handles the two buttons wired in bindViews; any other view id is ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_tip -> {
                CodeDialogFragment().showDialog(supportFragmentManager)
            }

            R.id.btn_book -> {
                // Without the storage permission, an explanation dialog is shown first and its
                // callback opens the album; otherwise the album opens directly.
                if (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    showPopup(
                        MyPermissionDialog(
                            this,
                            R.string.title_storage_permission_access,
                            R.string.text_permission_always
                        ) {
                            openAlbum()
                        })
                } else {
                    openAlbum()
                }
            }

            else -> {}
        }
    }

    /**
     * The fragment is created, given its layout arguments and callback, and added to the
     * container, and only then are the views bound.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        captureFragment = CaptureFragment()
        // Passes the custom camera layout through the fragment's arguments, which must be done
        // before the fragment is committed below.
        CodeUtils.setFragmentArgs(captureFragment,R.layout.my_camera)
        captureFragment!!.setAnalyzeCallback(decodeCallback)
        val beginTransaction = supportFragmentManager.beginTransaction()
        beginTransaction.replace(R.id.fl_my_container, captureFragment!!).commit()
        bindViews()
    }

    /**
     * The gallery opens only if the permission request reports that the permission was granted; a
     * denial does nothing.
     */
    private  fun openAlbum(){
        PermissionHelper.requestPermissions(
            this, arrayOf(
                Manifest.permission.CAMERA
            )
        ) {
            if (it) {
                // Clears the checkbox as well as turning the torch off, so the checkbox and the
                // torch agree when the user returns.
                torchCheckBox!!.isChecked = false
                CodeUtils.isLightEnable(  false)
                PictureSelector.create(this)
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(GlideImageEngine.getInstance())
                    .setMaxSelectNum(9)
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: ArrayList<LocalMedia>) {
                            // Up to nine images can be picked, but only the real path of the first
                            // one is decoded. An empty list does nothing.
                            if(result.size>0){
                                val path = result[0].realPath
                                CodeUtils.analyzeBitmap(
                                    path,
                                    object : CodeUtils.AnalyzeCallback {
                                        override fun onAnalyzeSuccess(
                                            mBitmap: Bitmap,
                                            result: String
                                        ) {
                                            showResult(result)
                                        }

                                        // Unlike the live callback, this keeps the screen open so
                                        // the user can try again.
                                        override fun onAnalyzeFailed() {
                                            ToastUtil.showToast(
                                                this@CaptureActivity,
                                                "解析二维码失败"
                                            )
                                        }
                                    })
                            }
                        }
                        // Cancelling the picker leaves the screen as it was, with the torch still
                        // off.
                        override fun onCancel() {

                        }

                    })
            }
        }
    }

}
