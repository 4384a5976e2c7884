/*
 * Finds the images on a web page and lets the user tick and save them. initViews reads the page
 * url from the intent and starts a thread that downloads the HTML and extracts image URLs, which
 * reach the main-thread handler as a what-200 message. The handler keeps URLs that pass
 * isImageUrl, loads each one as a bitmap to learn its size, and appends it to RvAdapter, shown in
 * a three-column staggered grid. RvAdapter's checkStates map decides which URLs count as selected.
 * Those URLs feed the cover preview and the download chain, where each saved file posts a what-1
 * message that starts the next download.
 */
package com.landanex.box.function.webview

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Patterns
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.landanex.box.R
import com.landanex.box.core.BaseActivity
import com.landanex.box.databinding.ActivityWebImageBinding
import com.landanex.box.entity.model.ImageTypeBean
import com.landanex.box.function2.CoverActivity
import java.net.MalformedURLException
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper
import com.landanex.lib.base.BasePresenter
import app.common.AppUtils
import app.common.HttpUtil
import app.common.ImageUtils
import app.util.LogUtils
import app.util.ScreenshotUtils
import app.util.StringUtils
import app.util.UiUtils
import app.util.ViewUtils

class WebImageActivity : BaseActivity<ActivityWebImageBinding>() {
    var url: String? = ""
    var adapter: RvAdapter? = null
    /**
     * True while checkboxes and the download label (titleText) are shown; the toolbar's right
     * title toggles it.
     */
    var selectMode: Boolean = false
    fun toggleSelectMode(view: View) {
        selectMode = !selectMode
        // fillData reads showCheckBox only when a cell is bound, so every cell must be rebound for
        // already visible checkboxes to appear or hide.
        adapter!!.showCheckBox = selectMode
        adapter!!.notifyDataSetChanged()
        binding.titleText.visibility = if (selectMode) View.VISIBLE else View.GONE
        if (selectMode) {
            binding.toolbar.setRightTitleText("取消")
        } else {
            binding.toolbar.setRightTitleText("下载")
        }
    }

    /**
     * Acts only when at least nine URLs are checked and then passes the first nine, taken in
     * getCheckedUrls order, not in grid order; with fewer checked nothing happens.
     */
    fun showCoverPreview(view: View) {
        val imageUrls = adapter!!.getCheckedUrls()
        if (imageUrls.size > 8) {
            CoverActivity.start(activity, imageUrls.subList(0,9))
        }
    }

    /**
     * Runs on the thread started in initViews and hands extraction to a second thread, which
     * delivers the list as what 200; if the download throws, the error is logged and the loading
     * dialog is closed here instead of by the handler.
     */
    private fun fetchImageUrls() {
        try {
            val html = "" + HttpUtil.downloadString(url)
            object : Thread() {
                override fun run() {
                    super.run()
                    var urls = AppUtils.extractImageUrls(html)
                    val message = Message()
                    message.obj = urls
                    message.what = 200
                    handler.sendMessage(message)
                }
            }.start()
        } catch (e: Exception) {
            LogUtils.logInfo("程序出现异常：", e.toString())
            dismissLoadingDialog()
        }
    }

    /**
     * Accepts a URL only if it starts with "http", contains one of the listed extensions anywhere
     * in it (so ".../jpg/page" passes this part), is valid for URLUtil and fully matches
     * Patterns.WEB_URL; an empty string returns false at once.
     */
    fun isImageUrl(url: String): Boolean {
        if (StringUtils.isEmpty(url)) {
            return false
        }
        try {
            return url.startsWith("http") &&
                    (url.contains("jpg") || url.contains("png") || url.contains("jpeg") || url.contains("bmp")|| url.contains("gif")|| url.contains("webp")) &&
                    URLUtil.isValidUrl(url) &&
                    Patterns.WEB_URL.matcher(url).matches()
        } catch (e: MalformedURLException) {
            return false
        }
    }

    override fun getViewBinding(): ActivityWebImageBinding =
        ActivityWebImageBinding.inflate(layoutInflater)

    // what 1: an image was saved, obj holds its index; what 100/200: image url lists to show
    val handler: Handler = object : Handler(Looper.getMainLooper()) {
        // Runs on the main looper, so URL lists and save results coming from worker threads are
        // applied to the views one at a time.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Messages that arrive after the activity is destroyed are dropped, because Glide.with
            // on a destroyed activity throws and the views are gone.
            if (this@WebImageActivity.isDestroyed) {
                return
            }
            // Every message closes the loading dialog; dismissing it when it is already closed is
            // harmless to the flow here.
            dismissLoadingDialog()
            if (msg.what == 1) {
                val index = msg.obj as Int
                // The saved index is passed on, so downloadNextImage moves to the next checked
                // URL.
                downloadNextImage(index)
            } else {
                // What 100 carries raw HTML in the bundle under "value" and is extracted here;
                // what 200 already carries the extracted list in obj.
                var imageUrlList = if (msg.what == 100) AppUtils.extractImageUrls(msg.data.getString("value")) else null
                if (msg.what == 200) {
                    imageUrlList = msg.obj as List<String>?
                }

                if (imageUrlList != null) {
                    val size = imageUrlList!!.size
                    for (i in 0 until size) {
                        val url = imageUrlList!![i]
                        if (isImageUrl(url)) {
                            if (i == imageUrlList!!.size) {
                                binding.subtitleText.visibility = if (adapter!!.data.size > 0) View.GONE else View.VISIBLE
                            }
                            // The full bitmap is loaded only to read its width and height. Items
                            // are appended as loads finish, so grid order can differ from page
                            // order, and failed loads add nothing.
                            Glide.with(this@WebImageActivity)
                                .asBitmap()
                                .load(url)
                                .into(object : CustomTarget<Bitmap>() {
                                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                        adapter!!.addLastItem(ImageTypeBean(resource.width, resource.height, url))
                                        if (i == imageUrlList!!.size) {
                                            binding.subtitleText.visibility = if (adapter!!.data.size > 0) View.GONE else View.VISIBLE
                                        }
                                    }

                                    override fun onLoadCleared(placeholder: Drawable?) {}
                                    override fun onLoadFailed(errorDrawable: Drawable?) {}
                                })
                        }
                    }
                }
            }
        }
    }
    /**
     * Wrapped as a Runnable so initViews can run the fetch on a plain Thread.
     */
    private val fetchUrlsTask = Runnable { this.fetchImageUrls() }

    /**
     * Index is the position of the last saved image in the checked list, and -1 starts at the
     * first. The list is rebuilt from checkStates on every step, so changing a tick mid-download
     * changes what comes next. Example: with four URLs checked and index 1, newindex is 2 and the
     * label shows (3/4*100) = 75%.
     */
    fun downloadNextImage(index: Int) {
        val urlList = adapter!!.getCheckedUrls()
        if (urlList.isEmpty()) {
            return
        }
        val newindex = index + 1
        if (newindex >= urlList.size) {
            return
        }
        val url = urlList[newindex]

        Glide.with(this@WebImageActivity).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                binding.titleText.text = "下载中" + ((newindex + 1) / urlList.size.toFloat() * 100).toInt() + "%"
                // The filter is applied to the downloaded bitmap before saving, so the file
                // differs from the displayed image.
                val filterBitmap = ImageUtils.applyFilter(resource,190)
                // Saving runs off the main thread. Only a successful save posts what 1, so a
                // failed save or a failed load ends the chain.
                Thread {
                    val result = ScreenshotUtils.saveBitmap(
                        filterBitmap,
                        app.util.FileUtils.getImagesDir() + ImageUtils.getImageName(url)
                    )
                    if (result) {
                        val message = Message()
                        message.what = 1
                        message.obj = newindex
                        handler.sendMessage(message)
                    }
                }.start()
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
            override fun onLoadFailed(errorDrawable: Drawable?) {}
        })
    }

    inner class RvAdapter(recyclerView: RecyclerView?) : BGARecyclerViewAdapter<ImageTypeBean>(recyclerView, R.layout.aa_image_android_fram2) {
        var showCheckBox: Boolean = false
        /**
         * Keyed by URL, so duplicate URLs share one tick. An entry exists only after its item has
         * been bound once, so images never scrolled into view are not counted as selected.
         */
        val checkStates:MutableMap<String,Boolean> = HashMap<String,Boolean>()
        fun onCheckChanged(bean:ImageTypeBean,cb: CheckBox){
            checkStates[bean.url] = cb.isChecked
        }

        /**
         * Follows HashMap iteration order, which has no relation to grid positions.
         */
        fun getCheckedUrls(): List<String> {
            val checkList = ArrayList<String>()
            for (entry in checkStates.entries) {
                val key = entry.key
                val value = entry.value
                if (value) {
                    checkList.add(key)
                }
            }
            return checkList
        }

        override fun fillData(helper: BGAViewHolderHelper, position: Int, bean: ImageTypeBean?) {
            if (bean == null) {
                return
            }
            val url = bean.url
            // Defaults to true on first bind, so every shown image starts checked.
            checkStates[url] = checkStates[url] ?: true
            helper.setVisibility(R.id.item_check, if (showCheckBox) View.VISIBLE else View.GONE)
            val cb = helper.getView(R.id.item_check) as CheckBox
            cb.isChecked = checkStates[url]!!
            // The click listener fires after the checkbox has toggled, so isChecked already holds
            // the new state.
            cb.setOnClickListener { v-> onCheckChanged(bean,cb) }

            val view = helper.getImageView(R.id.v_img)
            // Example: with a 1080 px screen and 9 dp = 27 px, maxWidth is 1053 and width is 351;
            // an 800x600 image gets height 351*600/800 = 263 with integer division.
            val space = UiUtils.dpToPxAppContext(9f)
            val maxWidth = UiUtils.getScreenWidth(mContext) - space
            val width = maxWidth / 3
            val height = width * bean.height / bean.width
            ViewUtils.setSize(view, width,height)

            // URLs ending in .gif are loaded as animated GIFs; all others go through the default
            // Glide load.
            if (bean.url.endsWith(".gif")) {
                Glide.with(mContext)
                    .asGif()
                    .load(bean.url)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .placeholder(R.drawable.load_minipainter)
                    .into(view)
            } else {
                Glide.with(mContext)
                    .load(bean.url)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .placeholder(R.drawable.load_minipainter)
                    .into(view)
            }
        }
    }

    fun initStaggeredGridLayoutManager(spanCount: Int) {
        val layoutManager1 =
            StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL)
        // GAP_HANDLING_NONE keeps items in their spans instead of moving them to fill gaps, so
        // cells do not jump while images load.
        layoutManager1.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        binding.recyclerView.layoutManager = layoutManager1
        binding.recyclerView.setHasFixedSize(true)


        val mItemAnimator =
            binding.recyclerView.itemAnimator as SimpleItemAnimator
        // Change animations are off so the full rebind on a select toggle does not make every cell
        // flash.
        mItemAnimator.supportsChangeAnimations = false
        mItemAnimator.changeDuration = 0

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView1: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView1, dx, dy)
            }
        })
    }
    fun initAdapter() {
        adapter = RvAdapter(binding.recyclerView)
        binding.recyclerView.adapter = adapter
        // Tapping a cell opens the photo browser at that position.
        adapter!!.setOnRVItemClickListener { parent, v, position -> openPhotoBrowser(parent,v,position) }

    }

    /**
     * Passes every URL in adapter order, whether checked or not, with the tapped position as the
     * start index.
     */
    fun openPhotoBrowser(parent: ViewGroup?, v: View?, index: Int){
        val urls = ArrayList<String>()
        for (bean in adapter!!.data) {
            urls.add(bean.url)
        }
        PhotoBrowserActivity.start(activity,urls, index, false)
    }
    /**
     * The label is disabled before the chain starts, so a second tap cannot start another chain
     * alongside the first.
     */
    fun startDownload(view: View) {
        view.isClickable = false
        view.isEnabled = false
        downloadNextImage(-1)
    }


    /**
     * The fetch thread is started before initAdapter, but its result is handled on the main
     * looper, which is busy running this method, so the adapter exists before any message is
     * handled.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        initStaggeredGridLayoutManager(3)
        showLoadingDialog()
        url = intent.getStringExtra("url")
        Thread(this.fetchUrlsTask).start()
        val mItemAnimator = binding.recyclerView.itemAnimator as SimpleItemAnimator
        mItemAnimator.supportsChangeAnimations = false
        binding.toolbar.setRightTitleClickListener {v->toggleSelectMode(v)}
        binding.toolbar.setMainTitleClickListener {v-> showCoverPreview(v)}
        binding.titleText.setOnClickListener {v->startDownload(v)}
        initAdapter()
    }

    override fun onDestroy() {
        // Drops queued messages; anything posted later is caught by the isDestroyed check in
        // handleMessage.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun createPresenter(): BasePresenter<*, *>? = null

    companion object {
        @JvmStatic
        fun start2(mContext: Context, url: String?) {
            val it = Intent(mContext, WebImageActivity::class.java)
            it.putExtra("url", url)
            mContext.startActivity(it)
        }
    }
}
