/*
 * Lets the user choose a color from a palette or from a point on a gallery image, shows it as a
 * decimal int and a #RRGGBB string that copy to the clipboard when tapped, and can return it to
 * the caller. start launches it for result with request code 101 and a boolean extra that adds a
 * confirm button. Both palette listeners funnel into setSelectedColor, which records the color and
 * sets the flag onConfirmClicked checks before finishing with RESULT_OK.
 */
package com.landanex.box.function

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import app.util.ClipboardHelper
import app.util.PermissionHelper
import app.util.ToastUtil
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.landanex.box.core.BaseActivity
import com.landanex.box.databinding.ActivityColorPickerBinding
import com.landanex.lib.base.BasePresenter
import app.picker.GlideImageEngine

class ColorPickerActivity : BaseActivity<ActivityColorPickerBinding>() {


    /**
     * The chosen color; confirming is refused until a color has been chosen.
     */
    private var selectedColor: Int = -1

    /**
     * Kept apart from selectedColor because -1 is itself a real color (opaque white, 0xFFFFFFFF),
     * so that starting value alone cannot mean that nothing was chosen.
     */
    private var hasSelectedColor: Boolean = false

    companion object {

        @JvmStatic
        fun start(
            c: Activity,
            selectColor: Boolean,
        ) {
            val intent = Intent(c, ColorPickerActivity::class.java)
            // The same key carries a Boolean here and, on return, the Int color written by
            // onConfirmClicked.
            intent.putExtra("selectColor", selectColor)
            c.startActivityForResult(intent, 101)
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {

        binding!!.toolbar.setRightTitleClickListener { view -> onGalleryRequested(view) }
        binding!!.colorPalette.setOnColorSelectListener { color -> onSliderColorChanged(color) }
        binding!!.titleTextView.setOnClickListener { onHexTextClicked(it) }
        binding!!.subtitleTextView.setOnClickListener { onHexLabelClicked(it) }
        // The confirm action exists only when the caller asked for a selection; otherwise the
        // screen just shows and copies colors.
        if (intent.getBooleanExtra("selectColor", false)) {
            binding!!.toolbar.setRightTitleText("确定") { view -> onConfirmClicked(view) }
        }
    }

    fun onHexTextClicked(view: View) {
        ClipboardHelper.getInstance().copyToClipboard(binding!!.titleTextView.text.toString())
    }

    fun onHexLabelClicked(view: View) {
        ClipboardHelper.getInstance().copyToClipboard(binding!!.subtitleTextView.text.toString())
    }

    fun onGalleryRequested(view: View) {

        // The image palette's listener is attached on each gallery request, before the permission
        // prompt, so colors picked from the loaded image reach setSelectedColor.
        binding!!.colorPalette3.setOnColorSelectListener {
            color -> onPickerColorChanged(color)
        }

        PermissionHelper.requestPermissions(
            this,
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ) { allGranted ->
            if (allGranted) {
                PictureSelector.create(this)
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(GlideImageEngine.getInstance())
                    .setMaxSelectNum(1)
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: ArrayList<LocalMedia>) {
                            // Only the first item is used, as selection is capped at one; the
                            // default palette is hidden and the image palette shown with the
                            // decoded file.
                            if (result.size > 0) {
                                binding!!.colorPalette.visibility = View.GONE
                                binding!!.colorPalette3.visibility = View.VISIBLE
                                binding!!.colorPalette3.colorPicker.setBp(
                                    BitmapFactory.decodeFile(
                                        result[0].getRealPath()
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

    fun setSelectedColor(color: Int) {
        selectedColor = color
        hasSelectedColor = true
        binding!!.titleTextView.visibility = View.VISIBLE
        binding!!.subtitleTextView.visibility = View.VISIBLE
        binding!!.titleTextView.text = color.toString()
        // Masking drops the alpha byte, so -16776961 (0xFF0000FF) shows as #0000FF here, while
        // titleTextView shows the raw signed int -16776961.
        binding!!.subtitleTextView.text = String.format("#%06X", 0xFFFFFF and color)
        binding!!.titleTextView.setTextColor(color)
        binding!!.subtitleTextView.setTextColor(color)
    }

    private fun onPickerColorChanged(newColor: Int) {
        setSelectedColor(newColor)
    }

    private fun onSliderColorChanged(newColor: Int) {
        setSelectedColor(newColor)
    }

    fun onConfirmClicked(view: View) {
        if (!hasSelectedColor) {
            ToastUtil.show("请选择颜色")
            return
        }
        // Reuses the launching intent, so the boolean selectColor extra is replaced by the Int
        // color under the same key.
        val intent = getIntent()
        intent.putExtra("selectColor", selectedColor)
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun getViewBinding(): ActivityColorPickerBinding {
        return ActivityColorPickerBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): BasePresenter<*, *>? {
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        binding!!.colorPalette.release()
    }

}
