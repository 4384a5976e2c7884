/*
 * Builds the About screen, which sets the toolbar title and shows the app name with its version in
 * the footer. The agreement link, the privacy link and the app logo each get a debounced click
 * listener. The agreement and privacy links open a web page, and the logo opens ConfigActivity.
 * Tapping logoView asks for the storage write permission. If it is granted, the view is rendered
 * to a bitmap at three sizes, each on its own thread, and saved as a PNG. Long-pressing logoView
 * opens ScreenShotActivity.
 */
package com.landanex.box.ui.mine

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import com.landanex.box.R
import com.landanex.box.databinding.ActivityAboutBinding
import com.landanex.box.function.webview.WebActivity.Companion as WebActivity
import com.landanex.box.function2.ScreenShotActivity
import com.landanex.lib.BaseActivity
import app.ui.FlashingTextHelper
import app.ui.FragmentUtils
import app.common.ImageUtils
import kotlin.math.abs
import app.network.ApiConfig.INSTANCE as ApiConfig
import app.util.FileUtils
import app.util.PermissionHelper
import app.util.ResourceUtils
import app.util.ScreenshotUtils
import app.util.ToastUtil
import app.util.AppInfoUtils

class AboutActivity : BaseActivity<ActivityAboutBinding>() {
    override fun getViewBinding(): ActivityAboutBinding {
        return ActivityAboutBinding.inflate(layoutInflater)
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.toolbar.setMainTitle("关于")

        binding.footerText.text = ResourceUtils.getString2(R.string.app_name) + " V" + AppInfoUtils.getVersionName()

        // Debounce window in milliseconds, shared by the three listeners below. A click within 450
        // ms of the last accepted click on the same view is dropped. For example, if a click is
        // accepted at 10,000 ms, a click at 10,300 differs by 300 and is ignored, while one at
        // 10,500 differs by 500 and passes.
        val COMMON_ON_CLICK_INVALID_TIME = 450
        binding.tvUserAgree.setOnClickListener(object : View.OnClickListener {
            // Each listener keeps its own timestamp, so the window applies per view. Starting at 0
            // lets the first click pass, because elapsedRealtime counts from boot.
            private var lastClickTime: Long = 0
            override fun onClick(v: View) {
                val currentClickTime = SystemClock.elapsedRealtime()
                if (abs(currentClickTime - lastClickTime) > COMMON_ON_CLICK_INVALID_TIME) {
                    WebActivity.start(this@AboutActivity, ApiConfig.userAgreementUrl, "用户协议")
                    // Only accepted clicks move the timestamp. Taps every 300 ms therefore get
                    // through only every other time.
                    lastClickTime = currentClickTime
                }

            }
        })
        binding.tvPrivacy.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0
            override fun onClick(v: View) {
                val currentClickTime = SystemClock.elapsedRealtime()
                if (abs(currentClickTime - lastClickTime) > COMMON_ON_CLICK_INVALID_TIME) {
                    WebActivity.start(this@AboutActivity, ApiConfig.privacyPolicyUrl, "隐私政策")
                    lastClickTime = currentClickTime
                }

            }
        })

        val view = binding.appLogo
        view.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0
            override fun onClick(v: View) {
                val currentClickTime = SystemClock.elapsedRealtime()
                if (abs(currentClickTime - lastClickTime) > COMMON_ON_CLICK_INVALID_TIME) {

                    // ConfigActivity is started only when FragmentUtils.checkActivity accepts this
                    // activity.
                    if (FragmentUtils.checkActivity(this@AboutActivity)) {
                        startActivity(Intent(this@AboutActivity, ConfigActivity::class.java))
                    }
                    // The timestamp is recorded even when the check fails, so that click still
                    // opens a new debounce window.
                    lastClickTime = currentClickTime
                }

            }
        })
        // The flashing and both logoView listeners are set up only when checkActivity passes.
        if (FragmentUtils.checkActivity(this)) {
            FlashingTextHelper.startFlashing(binding.logoView) // 开始闪烁
            FlashingTextHelper.stopFlashing(binding.tvTitle) // 停止闪烁
            binding.logoView.setOnClickListener { v ->
                // 请求权限并执行操作
                requestStoragePermission(v)
            }
            binding.logoView.setOnLongClickListener { v ->
                startActivity(Intent(this@AboutActivity,ScreenShotActivity::class.java))
                true
            }
        }
    }

    private fun requestStoragePermission(view: View) {
        // The saves run only inside the callback when the permission is granted; on denial nothing
        // is written and no toast appears.
        PermissionHelper.requestPermissions(this, arrayOf( Manifest.permission.WRITE_EXTERNAL_STORAGE)) { isGranted ->
            if (isGranted) {
                // Each size runs on its own thread, so the three files are written concurrently
                // and the three toasts come in no fixed order.
                saveIconInBackground(192)
                saveIconInBackground(216)
                saveIconInBackground(512)
            }
        }
    }

    private fun saveIconInBackground(size: Int) {
        Thread { saveLauncherIcon(size) }.start()
    }

    private fun saveLauncherIcon(size: Int) {
        // Runs on a worker thread, but the view itself is captured on the UI thread.
        val bitmap = ScreenshotUtils.captureViewOnMainThread(binding.logoView)
        // The pipeline captures, scales to the given size, filters and then saves. For size 192
        // the name "ic_launcher_192.png" is appended directly to getImagesDir(), so that path must
        // already end with a separator.
        val scaledBitmap = ImageUtils.scaleBitmap(bitmap, size)
        val filteredBitmap = ImageUtils.applyDefaultFilter(scaledBitmap)
        ScreenshotUtils.saveBitmap(filteredBitmap, FileUtils.getImagesDir() + "ic_launcher_$size.png")
        // This method runs on a worker thread, so the toast is posted back to the UI thread.
        runOnUiThread {
            showSaveSuccess()
        }
    }

    private fun showSaveSuccess() {
        ToastUtil.show(this, "Save Success")
    }
}
