/*
 * A web view built on BridgeWebView that loads a URL with a fixed set of settings and offers a
 * long-press menu on images. The touch listener records the latest touch point, and the long-click
 * handler uses it to place a popup with cancel, save and detail actions. Save asks for storage
 * write permission, then downloads the image through FileDownloader into the app images directory.
 * Detail opens PhotoBrowserActivity on that single URL. The menu only works after
 * setLongClickImage has run, which loadContent does after loadUrl.
 */
package com.landanex.box.widgets.webview

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.LinearLayout
import app.common.DialogUtils
import app.common.FileDownloader
import app.dialog.PopupDialog
import app.util.FileUtils
import app.util.PermissionHelper
import app.util.ScreenshotUtils
import app.util.StringUtils
import app.util.ToastUtil
import app.util.UiUtils
import com.landanex.box.R
import com.landanex.box.function.webview.PhotoBrowserActivity
import com.landanex.box.widgets.jsbridge.BridgeWebView

class BaseWebView : BridgeWebView {
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?) : super(context)

    /**
     * Latest touch position in view pixels, written by the touch listener and read when placing
     * the popup; both stay 0 until the first touch.
     */
    var touchX = 0f
    var touchY = 0f

    /**
     * The settings are applied even for empty data, but then nothing loads and the long-press
     * handlers are not installed.
     */
    fun loadContent(data: String?) {
        configureSettings()
        if (StringUtils.isEmpty(data)) return
        loadUrl(data!!)
        setLongClickImage()
    }


    @SuppressLint("SetJavaScriptEnabled")
    private fun configureSettings() {
        // This is a process-wide switch, and the call with false further down overrides it, so
        // debugging ends up disabled.
        WebView.setWebContentsDebuggingEnabled(true)
        setVerticalScrollBarEnabled(false)

        settings.apply {
            javaScriptEnabled = true
            defaultTextEncodingName = "utf-8"
            javaScriptCanOpenWindowsAutomatically = true
            allowFileAccess = true  //设置可以访问文件
            layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS  //支持内容重新布局
            // Renders text at 90 percent of the default size.
            textZoom = 90
            useWideViewPort = true  //自适应屏幕
            setSupportMultipleWindows(true)  //多窗口
            loadWithOverviewMode = true
            databaseEnabled = true
            domStorageEnabled = true
            setGeolocationEnabled(true)
            allowContentAccess = true  //是否可访问Content Provider的资源
            allowFileAccessFromFileURLs = false  //是否允许在file URL中运行JavaScript访问其他的资源
            allowUniversalAccessFromFileURLs = false  // 是否允许file URL安全策略
            pluginState = WebSettings.PluginState.ON_DEMAND  // 支持插件
            setRenderPriority(WebSettings.RenderPriority.HIGH)  // 设置渲染优先级
            // Every load goes to the network instead of the cache.
            cacheMode = WebSettings.LOAD_NO_CACHE
        }

        WebView.setWebContentsDebuggingEnabled(false)

        // Compatibility mode lets the WebView load some insecure subresources on secure pages
        // while blocking others.
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
    }

    companion object {

        /**
         * Returns false on every path, so the long click is never consumed. The popup appears only
         * for an IMAGE_TYPE hit whose extra URL is not empty.
         */
        private fun onImageLongClick(webView: BaseWebView, v: View?): Boolean {
            val view = v as WebView
            val hitResult = view.hitTestResult

            if (hitResult.type == WebView.HitTestResult.IMAGE_TYPE) {
                // A null or empty extra ends the handler here without showing anything.
                val imgUrl = hitResult.extra?.let { if (StringUtils.isEmpty(it)) null else it }
                    ?: return false
                val popupDialog = PopupDialog(view.context, R.layout.popup_web_image, true)
                popupDialog.show(v, Gravity.CENTER)

                val layoutWidth = UiUtils.dpToPxAppContext(215f)
                // The bound used for the right edge is the screen width.
                val maxWidth = UiUtils.getScreenWidth(view.context)
                val realX = webView.touchX
                val contentNode = popupDialog.findViewById<LinearLayout>(R.id.content)

                // For example, at density 2, layoutWidth is 430 px. With maxWidth 1080, a touch at
                // 800 overflows (1230 > 1080), giving x = 650. A touch at 100 gives -115, clamped
                // to 0. A touch at 500 gives 285, centred on the touch.
                contentNode.x = if ((realX + layoutWidth) > (maxWidth)) {
                    (maxWidth - layoutWidth).toFloat()
                } else {
                    (realX - layoutWidth / 2).coerceAtLeast(0f)
                }
                // The vertical position is the raw touch y with no clamping.
                contentNode.y = webView.touchY

                popupDialog.findViewById<View>(R.id.tv_cancel)
                    .setOnClickListener { dismissPopup(popupDialog, it) }
                popupDialog.findViewById<View>(R.id.tv_save)
                    .setOnClickListener {
                        saveImageWithPermission(
                            webView,
                            popupDialog,
                            imgUrl,
                            it
                        )
                    }
                popupDialog.findViewById<View>(R.id.tv_detail)
                    .setOnClickListener { openPhotoBrowser(imgUrl, webView, popupDialog, it) }
            }
            return false
        }

        private fun openPhotoBrowser(
            imgUrl: String,
            webView: BaseWebView,
            popupDialog: PopupDialog,
            view: View
        ) {
            // A one-element array with index 0, so the browser opens on this image alone.
            val intent = Intent()
            val mImageUrls = ArrayList<String>()
            mImageUrls.add(imgUrl)
            val urls = mImageUrls.toTypedArray<String>()
            intent.putExtra("imageUrls", urls)
            intent.putExtra("index", 0)
            intent.setClass(webView.context, PhotoBrowserActivity::class.java)
            webView.context.startActivity(intent)
            popupDialog.dismiss()
        }

        private fun saveImageWithPermission(
            webView: BaseWebView,
            popupDialog: PopupDialog,
            imgUrl: String,
            view: View
        ) {
            val context = webView.context

            // With a null context no permission request is made, but the popup is still dismissed.
            if (context != null) {
                PermissionHelper.requestPermissions(context, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)) { isGranted ->
                    if (isGranted) {
                        startImageDownload(webView, imgUrl)
                    }
                }
            }

            // Dismissal happens right away, before the permission result arrives.
            popupDialog.dismiss()
        }


        private fun startImageDownload(webView: BaseWebView, imgUrl: String) {
            webView.downloadImage(imgUrl)
        }

        private fun dismissPopup(popupDialog: PopupDialog, view: View) {
            popupDialog.dismiss()
        }
    }

    fun downloadImage(imgUrl: String) {
        // The checks are case-sensitive and tried in order, so the first match wins. For example,
        // ".../pngs/a.webp" matches "png" first and is saved as timestamp.png. A URL with none of
        // these substrings gets ".jpg".
        val fileName = when {
            imgUrl.contains("png", false) -> "${System.currentTimeMillis()}.png"
            imgUrl.contains("jpg", false) -> "${System.currentTimeMillis()}.jpg"
            imgUrl.contains("JPEG", false) -> "${System.currentTimeMillis()}.JPEG"
            imgUrl.contains("gif", false) -> "${System.currentTimeMillis()}.gif"
            imgUrl.contains("GIF", false) -> "${System.currentTimeMillis()}.GIF"
            imgUrl.contains("PNG", false) -> "${System.currentTimeMillis()}.PNG"
            imgUrl.contains("bmp", false) -> "${System.currentTimeMillis()}.bmp"
            imgUrl.contains("jpeg", false) -> "${System.currentTimeMillis()}.jpeg"
            imgUrl.contains("webp", false) -> "${System.currentTimeMillis()}.webp"
            else -> "${System.currentTimeMillis()}.jpg"
        }

        // Saves into FileUtils.getImagesDir() under the timestamped fileName.
        FileDownloader.getInstance()!!.downloadAndSave(imgUrl, FileUtils.getImagesDir(), fileName, object : FileDownloader.DownloadListener {

            override fun onDownloadFailed() {
                ToastUtil.show("下载失败")
            }

            override fun onDownloadSuccess(savedPath: String?) {
                // Shows the directory, then has the media scanner index the path built from the
                // images directory and fileName.
                DialogUtils.showPathDialog(context, "已保存至：" + FileUtils.getImagesDir())
                ScreenshotUtils.notifyMediaScanner(FileUtils.getImagesDir() + fileName)
            }

            // Progress updates are ignored.
            override fun onProgress(progress: Int) {
            }
        })
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setLongClickImage() {
        // Returning false lets the event continue into the WebView's own handling, so long-click
        // detection still fires after the coordinates are stored.
        setOnTouchListener { _, event ->
            touchX = event!!.x
            touchY = event.y
            false
        }
        // Passes this view so the companion handler can read touchX and touchY and start the
        // download.
        setOnLongClickListener { onImageLongClick(this@BaseWebView, it) }
    }
}
