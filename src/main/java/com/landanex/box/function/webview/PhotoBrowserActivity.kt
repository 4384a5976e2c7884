/*
 * Shows a swipeable, zoomable gallery of image URLs passed in through the start intent, and lets
 * the user save the page in view to the images directory. initViews reads the extras and wires a
 * ViewPager whose adapter builds a PhotoView for each page and loads it with Glide. Glide's
 * callbacks write into loadStates, which onPageSelected reads to decide whether the rotating
 * loading spinner should show. The save button goes through a permission dialog and a runtime
 * permission request before saveImage downloads the current URL.
 */
package com.landanex.box.function.webview

import app.common.DialogUtils
import app.common.FileDownloader
import com.bumptech.glide.request.RequestListener
import com.landanex.lib.base.BasePresenter
import com.bumptech.glide.request.target.Target
import app.util.ClipboardHelper
import app.ui.showPopup
import app.util.FileUtils
import app.util.LogUtils
import app.util.PermissionHelper
import app.util.ScreenshotUtils
import app.util.UiUtils
import app.util.ToastUtil
import app.util.ViewUtils

import android.Manifest
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.bm.library.PhotoView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.landanex.box.R
import com.landanex.box.core.BaseActivity
import com.landanex.box.databinding.ActivityPhotoBrowserBinding
import com.landanex.lib.dialog.XPermissionDialog

import java.io.UnsupportedEncodingException
import java.net.URLDecoder

import kotlin.math.abs

class PhotoBrowserActivity : BaseActivity<ActivityPhotoBrowserBinding>(), View.OnClickListener {
    /**
     * Filled from the "imageUrls" extra in initViews; later code unwraps it with !!, so the
     * activity must be started with that extra, as start() does.
     */
    private var imageUrls: Array<String>? = arrayOf()
    private var pageCounter: TextView? = null
    private var loadingView: ImageView? = null
    /**
     * Index of the page on screen; a Glide callback for another page leaves the spinner alone.
     */
    private var currentIndex: Int = -1
    private var viewPager: ViewPager? = null
    private var backButton: ImageView? = null
    private var urlText: TextView? = null
    /**
     * Starts as the raw URL and is replaced by its UTF-8 URL-decoded form on each page change;
     * this is what gets copied and downloaded.
     */
    private var currentUrl: String? = null
    /**
     * Created once, on the first showLoading, then reused.
     */
    private var rotateAnimator: ObjectAnimator? = null
    /**
     * One slot per URL, holding the slot's own index once that page has loaded and -1 otherwise.
     * Since -1 is never a position, "loadStates[p] == p" means page p is loaded.
     */
    private var loadStates: IntArray? = null

    override fun getViewBinding() = ActivityPhotoBrowserBinding.inflate(layoutInflater)

    override fun initViews(savedInstanceState: Bundle?) {
        val height = UiUtils.getStatusBarHeight(activity)
        // Sizes the overlay to the status bar height so content stays clear of the translucent
        // status bar set on the next line.
        ViewUtils.setLayoutParams(binding!!.overlayView, RelativeLayout.LayoutParams.MATCH_PARENT, height)
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) //沉浸式状态栏

        imageUrls = intent.getStringArrayExtra("imageUrls")
        currentIndex = intent.getIntExtra("index", 0)
        intent.getBooleanExtra("showUrl", true)
        // Must be sized before the adapter is attached, because Glide callbacks index into it by
        // position.
        loadStates = IntArray(imageUrls!!.size)
        resetLoadStates()
        urlText = findViewById<View>(R.id.text_url) as TextView
        pageCounter = findViewById<View>(R.id.page_number_tv) as TextView
        loadingView = findViewById<View>(R.id.loading_view) as ImageView
        backButton = findViewById<View>(R.id.icon_back_iv) as ImageView
        backButton!!.setOnClickListener(this)
        viewPager = findViewById<View>(R.id.container) as ViewPager
        //设置ViewPager的页面间距
        viewPager!!.pageMargin = (resources.displayMetrics.density * 15).toInt()
        viewPager!!.adapter = object : PagerAdapter() {
            override fun getCount() = imageUrls!!.size


            // Each call creates a fresh PhotoView, so a page recreated after destroyItem loads
            // again through Glide.
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val photoView = PhotoView(this@PhotoBrowserActivity)
                if (imageUrls!![position] != null && "" != imageUrls!![position]) {
                    photoView.enable()
                    photoView.scaleType = ImageView.ScaleType.FIT_CENTER
                    // Int.MIN_VALUE in override is Glide's SIZE_ORIGINAL, so the image is decoded
                    // at its full size rather than the view size, leaving detail for zooming.
                    Glide.with(this@PhotoBrowserActivity).load(imageUrls!![position])
                        .override(
                            Int.MIN_VALUE,
                            Int.MIN_VALUE
                        )
                        .error(R.mipmap.pic_nofind)
                        .fitCenter()
                        .listener(object : RequestListener<Drawable> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any,
                                target: Target<Drawable>,
                                isFirstResource: Boolean
                            ): Boolean {
                                if (position == currentIndex) {
                                    hideLoading()
                                }
                                hideLoadingView()

                                // Returning false lets Glide go on and show the pic_nofind error
                                // drawable.
                                return false
                            }

                            override fun onResourceReady(
                                resource: Drawable?,
                                model: Any,
                                target: Target<Drawable>,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                            ): Boolean {
                                // Recorded for every page, including neighbours preloaded off
                                // screen, so swiping to them later finds them marked loaded and
                                // hides the spinner.
                                markLoaded(position)
                                if (position == currentIndex) {
                                    hideLoading()
                                }
                                return false
                            }
                        }).into(photoView)

                    container.addView(photoView)
                }
                return photoView
            }

            override fun isViewFromObject(view: View, `object`: Any) = (view === `object`)
            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                // Clears the flag so a page rebuilt after scrolling out of range shows the spinner
                // again until Glide reports it ready.
                resetLoadState(position)
                container.removeView(`object` as View)
            }

            override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {

            }
        }
        viewPager!!.currentItem = currentIndex
        viewPager!!.tag = currentIndex
        currentUrl = imageUrls!![currentIndex]
        urlText!!.text = currentUrl
        //初始次判断，是否当前preview图片是否加载完
        if (loadStates!![currentIndex] != currentIndex) {
            showLoading()
        }
        pageCounter!!.text = "${(currentIndex + 1)}/${imageUrls!!.size}"

        // Copies whatever currentUrl holds at click time, not the URL at setup.
        pageCounter!!.setOnClickListener {
            ClipboardHelper.getInstance().setText(currentUrl)
        }

        viewPager!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                currentUrl = imageUrls!![position]
                try {
                    // Decoding turns escapes such as "%20" into a space; if UTF-8 is unsupported
                    // the raw URL is kept.
                    currentUrl = URLDecoder.decode(currentUrl, "UTF-8")
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                }
                if (loadStates!![position] != position) {
                    showLoading()
                } else {
                    hideLoading()
                }
                currentIndex = position
                pageCounter!!.text = "${(position + 1)}/${imageUrls!!.size}"
                viewPager!!.tag = position
                urlText!!.text = currentUrl

                // Re-registered on every page change. The lambda reads currentUrl when clicked, so
                // it always copies the latest URL.
                urlText!!.setOnClickListener {
                    ClipboardHelper.getInstance().copyToClipboard(currentUrl)
                }
                LogUtils.logInfo("${(currentIndex)}" + "currentURL=" + currentUrl)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
        // Captured by the click lambda below and updated only when a popup is actually shown.
        var lastClickTime = 0L
        binding!!.ivCache.setOnClickListener {
            val currentTime = SystemClock.elapsedRealtime()
            // A click less than 450 ms after the last accepted one is ignored, e.g. clicks at 1000
            // and 1300 ms open one popup.
            if (abs(currentTime - lastClickTime) > 450) {//防止快速重复点击
                showPopup(
                    this@PhotoBrowserActivity, XPermissionDialog(
                        this@PhotoBrowserActivity,
                        R.string.storage_title, R.string.storage_message
                    ) {
                        // API 33 and above replaces the storage permission with READ_MEDIA_IMAGES;
                        // older versions ask for WRITE_EXTERNAL_STORAGE.
                        val permissionForHighVersion: Array<String> = if (Build.VERSION.SDK_INT >= 33) {
                            arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
                        } else {
                            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        }
                        // saveImage runs only when the callback reports the permission granted;
                        // denial does nothing.
                        PermissionHelper.requestPermissions(this@PhotoBrowserActivity, permissionForHighVersion) {
                            if (it){
                                saveImage()
                            }
                        }
                    }, false)
                lastClickTime = currentTime
            }

        }
    }

    private fun saveImage() {
        // Timestamped name; the extension stays .jpg unless a branch below matches.
        var fileName = "${System.currentTimeMillis()}.jpg"
        // Checks are case-sensitive and the first match wins, in this order. Example:
        // "a/b.png?x=jpg" gives .png. "a/b.jpeg" fails "jpg" (the letters aren't adjacent) and is
        // caught only by the later "jpeg" branch. A URL with none of these keeps .jpg.
        when {
            currentUrl!!.contains("png", false) -> {
                fileName = "${System.currentTimeMillis()}.png"
            }

            currentUrl!!.contains("jpg", false) -> {
                fileName = "${System.currentTimeMillis()}.jpg"
            }

            currentUrl!!.contains("JPEG", false) -> {
                fileName = "${System.currentTimeMillis()}.JPEG"
            }

            currentUrl!!.contains("gif", false) -> {
                fileName = "${System.currentTimeMillis()}.gif"
            }

            currentUrl!!.contains("GIF", false) -> {
                fileName = "${System.currentTimeMillis()}.GIF"
            }

            currentUrl!!.contains("PNG", false) -> {
                fileName = "${System.currentTimeMillis()}.PNG"
            }

            currentUrl!!.contains("bmp", false) -> {
                fileName = "${System.currentTimeMillis()}.bmp"
            }

            currentUrl!!.contains("jpeg", false) -> {
                fileName = "${System.currentTimeMillis()}.jpeg"
            }

            currentUrl!!.contains("webp", false) -> {
                fileName = "${System.currentTimeMillis()}.webp"
            }

        }
        // Downloads currentUrl as it is at the moment of the click into the images directory under
        // fileName.
        FileDownloader.getInstance()!!.downloadAndSave(
            currentUrl,
            FileUtils.getImagesDir(),
            fileName,
            object : FileDownloader.DownloadListener {
                override fun onProgress(progress: Int) {
                }

                override fun onDownloadSuccess(filePath: String?) {
                    // 下载成功
                    DialogUtils.showPathDialog(
                        this@PhotoBrowserActivity,
                        "已保存至：${FileUtils.getImagesDir()}"
                    )
                    // 通知系统媒体库更新
                    ScreenshotUtils.notifyMediaScanner(FileUtils.getImagesDir() + fileName)
                }

                override fun onDownloadFailed() {
                    ToastUtil.show("下载失败")
                }

            })
    }

    /**
     * No presenter; this screen does its work in the activity itself.
     */
    override fun createPresenter(): BasePresenter<*, *>? {
        return null
    }

    override fun onClick(v: View) {
        // Only the back icon is registered with this listener.
        when (v.id) {
            R.id.icon_back_iv -> finish()
        }
    }


    private fun markLoaded(position: Int) {
        loadStates!![position] = position
    }

    // 重置加载状态的方法
    private fun resetLoadStates() {
        // 遍历数组并将每个元素设置为 -1
        loadStates!!.indices.forEach { index ->
            loadStates!![index] = -1
        }
    }

    // 重置单个位置的加载状态
    private fun resetLoadState(position: Int) {
        loadStates!![position] = -1
    }

    private fun hideLoadingView() {
        loadingView!!.visibility = View.GONE
    }

    /**
     * The "rotation" property is set through the string name, which lint can't verify, hence the
     * suppression.
     */
    @SuppressLint("ObjectAnimatorBinding")
    private fun showLoading() {
        loadingView!!.visibility = View.VISIBLE
        loadingView!!.setImageResource(R.mipmap.loading)
        // One turn takes 2000 ms and repeats forever until hideLoading cancels it.
        if (rotateAnimator == null) {
            rotateAnimator = ObjectAnimator.ofFloat(loadingView, "rotation", 0f, 360f)
            rotateAnimator?.duration = 2000
            rotateAnimator?.repeatCount = ObjectAnimator.INFINITE
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                // With auto-cancel (API 18+), starting another animator on the same target and
                // property cancels this one.
                rotateAnimator?.setAutoCancel(true)
            }
        }
        // Runs on every call, so a spinner already turning restarts from 0 degrees.
        rotateAnimator!!.start()
    }

    private fun hideLoading() {
        stopRotation()
        loadingView!!.visibility = View.GONE
    }


    private fun stopRotation() {
        rotateAnimator?.cancel()
        // Also cancels any view Animation set on the loading view, separate from the
        // ObjectAnimator.
        loadingView!!.animation?.cancel()
    }


    override fun finish() {
        super.finish()
        // No enter animation for the screen behind; this activity leaves with the bottom_out
        // animation.
        overridePendingTransition(0, R.anim.bottom_out)
    }

    override fun onDestroy() {
        // Stopped first so the infinite animator doesn't keep running after the activity is gone.
        stopRotation()
        // 清理 ViewPager
        if (viewPager != null) {
            viewPager!!.removeAllViews()
            viewPager = null
        }

        super.onDestroy()
    }

    companion object {
        /**
         * @param c context
         * @param imageListData 需要浏览的图片数据
         */
        @JvmStatic
        fun start(
            c: Context,
            imageListData: List<String>,
            index: Int,
            showUrl: Boolean
        ) {
            // Extra keys must match the ones initViews reads. index must lie within the list,
            // since initViews indexes the array with it directly.
            val intent = Intent()
            intent.putExtra("imageUrls", imageListData.toTypedArray())
            intent.putExtra("index", index)
            intent.putExtra("showUrl", showUrl)
            intent.setClass(c, PhotoBrowserActivity::class.java)
            c.startActivity(intent)
        }
    }

}
