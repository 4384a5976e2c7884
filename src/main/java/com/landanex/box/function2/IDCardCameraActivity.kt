/*
 * Lets the user capture an ID card front, an ID card back or a general photo through
 * CameraActivity, then shows the captured card images in place. Each of the three image views
 * first requests camera and storage permission. Only when every permission is granted does it
 * launch CameraActivity with a contentType extra under the shared request code 321.
 * onActivityResult then reads the returned contentType and file path, shows a dialog naming the
 * images directory, and decodes the file into the view that started the capture.
 */
package com.landanex.box.function2

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import app.common.DialogUtils
import app.util.FileUtils
import app.util.PermissionHelper
import app.util.UiUtils
import app.util.ViewUtils
import com.landanex.box.core.BaseActivity
import com.landanex.box.databinding.ActivityIdcardCameraBinding
import com.landanex.box.widgets.orcameralib.CameraActivity
import com.landanex.lib.base.BasePresenter

class IDCardCameraActivity : BaseActivity<ActivityIdcardCameraBinding>() {

    /**
     * Bound to secondImageView in initViews, so the IDCardFront result is later decoded back into
     * that same view.
     */
    private fun onIdCardFrontClick(view: View) {
        PermissionHelper.requestPermissions(
            this,
            arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ) { allGranted ->
            if (allGranted) {
                val intent = Intent(getActivity(), CameraActivity::class.java)
                intent.putExtra(
                    "contentType",
                    "IDCardFront"
                )
                // All three launches share request code 321, so onActivityResult tells them apart
                // only by the contentType carried in the returned intent.
                startActivityForResult(intent, 321)
            }
        }
    }


    /**
     * Bound to firstImageView; the IDCardBack result is decoded back into firstImageView.
     */
    private fun onIdCardBackClick(view: View) {
        PermissionHelper.requestPermissions(
            this,
            arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ) { allGranted ->
            if (allGranted) {
                val intent = Intent(getActivity(), CameraActivity::class.java)
                intent.putExtra(
                    "contentType",
                    "IDCardBack"
                )
                startActivityForResult(intent, 321)
            }
        }
    }


    /**
     * Bound to thirdImageView; a general result still shows the saved-path dialog, but its when
     * branch is empty, so no view changes.
     */
    private fun onGeneralClick(view: View) {
        PermissionHelper.requestPermissions(
            this,
            arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ) { allGranted ->
            if (allGranted) {
                val intent = Intent(getActivity(), CameraActivity::class.java)
                intent.putExtra("contentType", "general")
                startActivityForResult(intent, 321)
            }
        }
    }

    /**
     * Returns no presenter; this screen works only from its views and activity results.
     */
    override fun createPresenter(): BasePresenter<*, *>? {
        return null
    }

    override fun getViewBinding(): ActivityIdcardCameraBinding {
        return ActivityIdcardCameraBinding.inflate(layoutInflater)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // The screen width less 50dp of margins.
        val screenWidth = UiUtils.getScreenWidth(getActivity()) - UiUtils.dpToPx(getActivity(), 50f)
        // Keeps both card previews at a 495:300 width-to-height ratio. For example, a usable width
        // of 990 px gives 990 * 300 / 495 = 600 px of height.
        val height = screenWidth * 300 / 495
        ViewUtils.setSize(binding!!.secondImageView,screenWidth, height)
        ViewUtils.setSize(binding!!.firstImageView,screenWidth, height)

        binding!!.secondImageView.setOnClickListener { view -> onIdCardFrontClick(view) }
        binding!!.firstImageView.setOnClickListener { view -> onIdCardBackClick(view) }
        binding!!.thirdImageView.setOnClickListener { view -> onGeneralClick(view) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled captures and other request codes are ignored, leaving the views unchanged.
        if (requestCode == 321 && resultCode == Activity.RESULT_OK) {
            // data is force-unwrapped, so a RESULT_OK reply must carry an intent or this throws.
            val contentType = data!!.getStringExtra("contentType")
            val filePath = data.getStringExtra("result")
            DialogUtils.showPathDialog(
                getActivity(),
                "已保存至：" + FileUtils.getImagesDir()
            )
            when (contentType) {
                "IDCardFront" -> binding!!.secondImageView.setImageBitmap(
                    BitmapFactory.decodeFile(
                        filePath
                    )
                )
                "IDCardBack" -> binding!!.firstImageView.setImageBitmap(
                    BitmapFactory.decodeFile(
                        filePath
                    )
                )
                "bankCard" -> {}
                "general" -> {}
            }
        }
    }
}
