/*
 * Saves typed text as an image. Tapping the toolbar's right title runs onConvertClick, which
 * rejects empty input, clears focus, and once READ_EXTERNAL_STORAGE is granted captures the
 * wordInput view into FileUtils.getImagesDir() and shows a success toast.
 */
package com.landanex.box.function

import android.Manifest
import android.os.Bundle
import android.view.View
import com.landanex.lib.base.BasePresenter
import app.util.FileUtils
import app.util.PermissionHelper
import app.util.ScreenshotUtils
import app.util.StringUtils
import app.util.ToastUtil
import com.landanex.box.R
import com.landanex.box.core.BaseActivity
import com.landanex.box.databinding.ActivityWordsToImageBinding

class WordsToImageActivity : BaseActivity<ActivityWordsToImageBinding>() {
    override fun getViewBinding(): ActivityWordsToImageBinding {
        return ActivityWordsToImageBinding.inflate(layoutInflater)
    }

    override fun initViews(bundle: Bundle?) {
        binding!!.toolbar.setRightTitleClickListener { v: View? -> this.onConvertClick(v) }
    }


    private fun onConvertClick(v: View?) {
        // The text is not trimmed here, so input made only of spaces passes this check.
        if (StringUtils.isEmpty(binding!!.wordInput.getText().toString())) {
            ToastUtil.show("请输入文字")
            return
        }
        // Focus is cleared so the field is no longer focused when its view is captured.
        binding!!.wordInput.clearFocus()
        PermissionHelper.requestPermissions(this, arrayOf<String>(Manifest.permission.READ_EXTERNAL_STORAGE),
            { granted ->
                if (granted) {
                    ScreenshotUtils.captureAndSave(getActivity(), binding!!.wordInput, FileUtils.getImagesDir());
                    // The toast appears right after the call, because the result of captureAndSave
                    // is not checked.
                    ToastUtil.show(R.string.str_save_success);
                }
            })
    }

    override fun createPresenter(): BasePresenter<*, *>?
        = null
}
