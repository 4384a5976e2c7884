/*
 * Hosts a WebView page with a URL field and a floating action menu. The launch helper passes
 * "type" and "url" extras, and initViews reads them and preloads the URL only when type is 2. A
 * chrome client shows a loading dialog until progress reaches 100 and then reveals the action
 * menu. Tapping the title text, or the keyboard search action, loads the typed URL, and onClick
 * dispatches menu actions by view id. captureWebView shows a screenshot in a dialog whose save
 * button writes a JPEG once storage permission is granted.
 */
package com.landanex.box.function.webview

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.SystemClock
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.util.ScreenshotUtils
import app.common.DialogUtils
import app.util.ClipboardHelper
import app.util.FileUtils
import app.util.PermissionHelper
import app.util.ToastUtil
import app.util.UiUtils
import com.landanex.box.utils.IntentUtil
import com.landanex.box.R
import com.landanex.box.core.BaseActivity
import com.landanex.box.databinding.ActivityWebViewCropBinding
import com.landanex.lib.base.BasePresenter

class WebViewCropActivity : BaseActivity<ActivityWebViewCropBinding?>(), View.OnClickListener {
    /**
     * Read from the "type" extra in initViews: 2 preloads the "url" extra, 1 makes the title-text
     * click also start WebImageActivity, and 0 (the default) does neither.
     */
    private var type = 0
    override fun getViewBinding(): ActivityWebViewCropBinding {
        return ActivityWebViewCropBinding.inflate(layoutInflater)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        type = intent.getIntExtra("type", 0)
        if (type == 2) {
            val url = intent.getStringExtra("url")
            binding!!.webView.loadContent(url)
        }
        binding!!.webView.setWebChromeClient(object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // Every progress update below 100 calls showLoadingDialog again, so the action
                // menu only becomes visible once a load completes.
                if (newProgress != 100) {
                    showLoadingDialog("")
                } else {
                    dismissLoadingDialog()
                    binding!!.actionMenu.visibility = View.VISIBLE
                }
            }

            override fun onReceivedTitle(view: WebView, title: String) {
            }
        })
    }

    override fun onAfterCreate() {
        binding!!.zoomOutButton.setOnClickListener(this)
        binding!!.rotateButton.setOnClickListener(this)
        binding!!.saveButton.setOnClickListener(this)
        binding!!.cropButton.setOnClickListener(this)
        binding!!.zoomInButton.setOnClickListener(this)
        binding!!.zoomOutButton.setImageBitmap(null)
        binding!!.backIcon.setOnClickListener { finish() }
        binding!!.titleText.setOnClickListener {
            val url = binding!!.urlEdit.text.toString()
            // Only an exactly empty field is rejected here; text made only of spaces still goes on
            // to loadContent.
            if ("" == url) {
                ToastUtil.show("请输入正确的网址！")
                return@setOnClickListener
            }
            UiUtils.hideKeyboard(this@WebViewCropActivity)
            // For type 1 the same URL both starts WebImageActivity and loads in this WebView.
            if (type == 1) {
                WebImageActivity.start2(activity, url)
            }
            binding!!.webView.loadContent(url)
        }
        // The search action reuses the title-text click so that keyboard submit and tapping share
        // the same check; returning false leaves the event unconsumed.
        binding!!.urlEdit.setOnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                binding!!.titleText.performClick()
            }
            false
        }
    }

    /**
     * Back steps through the WebView history first; the activity closes only when there is no page
     * to go back to.
     */
    override fun onBackPressed() {
        if (binding!!.webView.canGoBack()) {
            binding!!.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onClick(v: View) {
        // The guard checks the edit field, not the WebView's current URL, so an empty field blocks
        // every menu action even while a page is showing; the menu is closed before returning.
        if ("" == binding!!.urlEdit.text.toString()) {
            ToastUtil.show("请输入正确的网址！")
            binding!!.actionMenu.close(false)
            return
        }
        // fabSave takes a screenshot, fabCropBottom copies the current URL, fabCropReviewer opens
        // it in a browser, fabCropZoom shares it and fabCropRotate reloads; any other id only
        // closes the menu.
        val id = v.id
        if (id == R.id.fabSave) {
            captureWebView()
        } else if (id == R.id.fabCropBottom) {
            ClipboardHelper.getInstance().copyToClipboard(binding!!.webView.url)
        } else if (id == R.id.fabCropReviewer) {
            IntentUtil.openInBrowser(activity, binding!!.webView.url)
        } else if (id == R.id.fabCropZoom) {
            IntentUtil.shareUrl(activity, binding!!.webView.url)
        } else if (id == R.id.fabCropRotate) {
            binding!!.webView.reload()
        }
        binding!!.actionMenu.close(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // 移除WebView
        val parent = binding!!.webView.parent
        // Detaching first means the WebView is out of the view hierarchy before it is stopped and
        // destroyed.
        if (parent != null) {
            (parent as ViewGroup).removeView(binding!!.webView)
        }

        // 停止加载并清理资源
        binding!!.webView.stopLoading()
        binding!!.webView.settings.javaScriptEnabled = false
        binding!!.webView.clearHistory()
        binding!!.webView.clearView()
        binding!!.webView.removeAllViews()
        binding!!.webView.destroy()
    }

    override fun createPresenter(): BasePresenter<*, *>? {
        return null
    }

    private fun captureWebView() {
        // The capture is taken once, when the menu action fires, and the same bitmap is written on
        // every accepted save tap in this dialog.
        val bitmap = ScreenshotUtils.captureView(binding!!.webView)
        val builder = AlertDialog.Builder(activity)
        val dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_test, null)
        builder.setView(dialogView)
        builder.setTitle("截图结果:")
        // 创建并显示对话框
        val dialog = builder.create()
        dialog.show()

        // 获取ImageView引用并设置Bitmap
        val screenshotImageView = dialogView.findViewById<ImageView>(R.id.screenshotImageView)
        screenshotImageView.setImageBitmap(bitmap)

        // 添加按钮点击事件
        val closeButton = dialogView.findViewById<View>(R.id.closeButton)
        closeButton.setOnClickListener { dialog.dismiss() }
        val saveButton = dialogView.findViewById<View>(R.id.btnSave)
        saveButton.setOnClickListener(object : View.OnClickListener {
            // Each dialog's listener keeps its own timestamp. Taps at 1000 and 1300 ms differ by
            // 300, which is not above 450, so the second is ignored; a tap at 1500 differs by 500
            // and is accepted.
            var lastClickTime: Long = 0
            override fun onClick(v: View) {
                // 防止重复点击
                val now = SystemClock.elapsedRealtime()
                if (Math.abs(now - lastClickTime) > 450L) {
                    PermissionHelper.requestPermissions(
                        this@WebViewCropActivity, arrayOf(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                    ) { granted: Boolean ->
                        if (granted) {
                            // The file name joins the images directory, the current milliseconds
                            // and ".jpg", so saves made in different milliseconds get separate
                            // files; the follow-up dialog names only the directory.
                            showLoadingDialog()
                            ScreenshotUtils.saveBitmap(
                                bitmap,
                                FileUtils.getImagesDir() + System.currentTimeMillis() + ".jpg"
                            )
                            dismissLoadingDialog()
                            DialogUtils.showPathDialog(
                                activity,
                                "已保存至：" + FileUtils.getImagesDir()
                            )
                        }
                    }
                    // The timestamp is updated when the permission request is issued, not when its
                    // callback runs, and only on accepted taps.
                    lastClickTime = now
                }
            }
        })
    }

    companion object {
        @JvmStatic
        fun launch(mContext: Context, type: Int, url: String?) {
            val intent = Intent(mContext, WebViewCropActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("url", url)
            mContext.startActivity(intent)
        }
    }
}
