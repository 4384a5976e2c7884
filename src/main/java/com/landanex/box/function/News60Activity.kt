/*
 * Shows a daily "60 seconds" news digest as a numbered list of headlines and a closing line, set
 * over a background picture, with date, lunar and weekday labels. On creation the screen stores
 * today's date if it is 8 o'clock or later, sets up the list, and calls loadDailyNews against the
 * app's own API. When that API returns status 0 with today's news_date, it fills the list and then
 * loadWeekTitles refreshes only the labels from a third-party endpoint. In every other handled
 * case loadNewsFromVvhan fills the labels, the list and the background from that endpoint. The
 * title-bar action renders saveView to a JPEG on a worker thread and reports the result to
 * handler, and tapping tapArea enough times reveals the switch for the daily-news preference.
 */
package com.landanex.box.function

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper

import com.landanex.box.R
import com.landanex.box.databinding.ActivityNews60Binding

import android.Manifest
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.lzy.okgo.OkGo
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.base.Request
import com.landanex.box.core.BaseActivity
import com.landanex.box.entity.model.NewsBean
import com.landanex.box.entity.model.WeekData

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Random

import com.landanex.lib.base.BasePresenter

import com.bumptech.glide.request.transition.Transition

import com.bumptech.glide.load.engine.DiskCacheStrategy

import app.common.ImageUtils

import app.util.ClipboardHelper
import app.util.DateUtils
import app.util.JsonUtils
import app.network.ApiConfig
import app.util.ScreenshotUtils
import app.util.FileUtils
import app.util.ResourceUtils
import app.util.SpUtils
import app.util.ToastUtil

import com.bumptech.glide.request.target.CustomTarget

import app.util.PermissionCallback
import app.util.PermissionHelper

import org.json.JSONException
import org.json.JSONObject

/**
 * 功能描述：60秒看世界
 */
class News60Activity : BaseActivity<ActivityNews60Binding>() {
    /**
     * Counts taps on tapArea; the pre-increment must exceed 5, so the setting layout appears on
     * the sixth tap.
     */
    private var tempCount = 0
    /**
     * Created in initViews(); handler and both loaders use it with !!, so it has to exist before
     * any load result or save result arrives.
     */
    private var adapter: NewsAdapter? = null
    /**
     * Changes from false to true only once, through markDestroyed.
     */
    private var isDestroyed = false

    // 按星期排列的本地背景图，下标0为周日
    private val weekPictures = intArrayOf(
        R.mipmap.week_bg_0,
        R.mipmap.week_bg_1,
        R.mipmap.week_bg_2,
        R.mipmap.week_bg_3,
        R.mipmap.week_bg_4,
        R.mipmap.xui_ic_no_img,
        R.mipmap.week_bg_6
    )

    fun getLayoutId(): Int {
        return R.layout.activity_news60
    }

    override fun getViewBinding() = ActivityNews60Binding.inflate(layoutInflater)

    /**
     * No presenter is created, so all loading runs directly in this activity through the OkGo
     * callbacks.
     */
    override fun createPresenter(): BasePresenter<*, *>? {
        return null
    }

    /**
     * Binds the stored open_news_day flag to newsSwitch, using false when nothing is stored, and
     * writes every toggle straight back through SpUtils.
     */
    fun initListener() {
        //读取每日新闻开关设置
        val openNewsDay = SpUtils.get("open_news_day", false) as Boolean
        binding!!.newsSwitch.isChecked = openNewsDay
        binding!!.newsSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            SpUtils.put("open_news_day", isChecked)
        }
        binding!!.tapArea.setOnClickListener {
            //点击超过5次后显示开关设置
            if (++tempCount > 5) {
                // After the reveal the layout stays visible; further taps still increase tempCount
                // but change nothing.
                binding!!.hintView.visibility = View.GONE
                binding!!.settingLayout.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Listeners are set first, then initViews() creates the adapter and starts loading. The save
     * action works only while newsLayout is visible, which happens only after one of the loaders
     * has filled the list.
     */
    override fun initViews(bundle: Bundle?) {
        initListener()
        initViews()
        binding!!.titleBar.setRightTitleClickListener {
            if (binding!!.newsLayout.visibility == View.VISIBLE) {
                // Asks for WRITE_EXTERNAL_STORAGE; if the user refuses, nothing happens and no
                // loading dialog is shown.
                PermissionHelper.request(activity, object : PermissionCallback {
                    override fun accept() {
                        showLoadingDialog()
                        // Capturing, scaling, filtering and writing run off the main thread. The
                        // outcome is sent to handler as message 1 (saved) or 2 (not saved).
                        Thread {
                            val bitmap = ScreenshotUtils.captureView(binding!!.saveView)
                            // The captured view is passed through ImageUtils.scaleBitmap with the
                            // argument 1500, then through its default filter, before it is
                            // written.
                            var clipped = ImageUtils.scaleBitmap(bitmap, 1500)
                            clipped = ImageUtils.applyDefaultFilter(clipped)

                            // The file is named with the current epoch milliseconds plus .jpg
                            // inside the images directory, so a later save does not reuse an
                            // earlier name.
                            val fileName = FileUtils.getImagesDir() + System.currentTimeMillis() + ".jpg"
                            var result = ScreenshotUtils.saveBitmap(clipped, fileName)
                            handler.sendEmptyMessage(if (result) 1 else 2)
                        }.start()
                    }

                    override fun refuse() {
                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }
    }

    /**
     * Handles messages on the main looper, so the dialog, toast and clipboard are touched from the
     * UI thread even though the save ran on a worker. Every message closes the loading dialog, but
     * only what == 1 shows the folder and copies the list's last entry to the clipboard.
     */
    var handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            dismissLoadingDialog()
            if (msg.what == 1) { //保存成功
                ToastUtil.show(activity, "已保存至：" + FileUtils.getImagesDir())
                ClipboardHelper.getInstance().copyToClipboard(adapter!!.getItem(adapter!!.itemCount - 1))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        markDestroyed()
    }

    /**
     * The early return keeps this a one-way change even if onDestroy runs more than once.
     */
    private fun markDestroyed() {
        if (isDestroyed) return
        isDestroyed = true
    }

    /**
     * 显示本地的当天星期背景图
     */
    private fun showTodayImage() {
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 gives 0..6, matching
        // the seven entries of weekPictures; for example, Wednesday is 4 and selects index 3.
        val calendar = Calendar.getInstance()
        var week = calendar[Calendar.DAY_OF_WEEK] - 1
        binding!!.backgroundImage.setImageBitmap(
            ResourceUtils.getBitmap(
                weekPictures[week]
            )
        )
    }

    /**
     * 按星期从对应的数组中随机取一项
     *
     * @return String
     */
    private fun pickDailyQuote(): String {
        // Uses the same 0..6 weekday index as showTodayImage to choose one of seven per-day string
        // arrays, then picks a random entry in 0 until size. An empty array would make nextInt
        // throw; the else branch cannot be reached for 0..6 and would return the empty string.
        val calendar = Calendar.getInstance()
        var week = calendar[Calendar.DAY_OF_WEEK] - 1
        val timeList: Array<String?>
        var str = ""
        when (week) {
            0 -> {
                timeList = ResourceUtils.getStringArray2(R.array.news_bg_sunday)
                str = timeList[Random().nextInt(timeList.size)]!!
            }
            1 -> {
                timeList = ResourceUtils.getStringArray2(R.array.news_bg_monday)
                str = timeList[Random().nextInt(timeList.size)]!!
            }
            2 -> {
                timeList = ResourceUtils.getStringArray2(R.array.news_bg_tuesday)
                str = timeList[Random().nextInt(timeList.size)]!!
            }
            3 -> {
                timeList = ResourceUtils.getStringArray2(R.array.news_bg_wednesday)
                str = timeList[Random().nextInt(timeList.size)]!!
            }
            4 -> {
                timeList = ResourceUtils.getStringArray2(R.array.news_bg_thursday)
                str = timeList[Random().nextInt(timeList.size)]!!
            }
            5 -> {
                timeList = ResourceUtils.getStringArray2(R.array.news_bg_friday)
                str = timeList[Random().nextInt(timeList.size)]!!
            }
            6 -> {
                timeList = ResourceUtils.getStringArray2(R.array.news_bg_saturday)
                str = timeList[Random().nextInt(timeList.size)]!!
            }
            else -> {
            }
        }
        return str
    }

    /**
     * The local weekday image is shown first, so the background is set while the requests are
     * still running.
     */
    private fun loadDailyNews() {
        showTodayImage()
        // tag(this) ties the request to this activity; with CacheMode.NO_CACHE, OkGo neither reads
        // nor writes the cache entry named by cacheKey.
        OkGo.get<String>(ApiConfig.API_BASE_URL + "common/get_news_day")
            .tag(this)
            .cacheKey("cachekey")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : StringCallback() {
                override fun onStart(request: Request<String, out Request<*, *>>?) {
                    super.onStart(request)
                    showLoadingDialog()
                }

                // Falls back to loadNewsFromVvhan when the response is not successful, when status
                // is missing or not 0, or when news_date is not today. A JSONException is only
                // printed, and no fallback request follows.
                override fun onSuccess(response: Response<String>) {
                    dismissLoadingDialog()
                    if (response.isSuccessful) {
                        try {
                            val jsonObject = JSONObject(response.body())
                            //如果今日新闻返回正确，优先显示本页面
                            if (jsonObject.has("status") && jsonObject.getInt("status") == 0) {
                                val dat = jsonObject.getJSONObject("data")
                                val time = dat.getString("news_date")
                                // Compares the server's date with the device's local date in
                                // yyyy-MM-dd form, so a digest dated any other day goes to the
                                // fallback.
                                if (SimpleDateFormat("yyyy-MM-dd").format(Date()) == time) {
                                    val newsStr = dat.getString("news_json_data")
                                    val weekData = WeekData()
                                    val newsBean = JsonUtils.getInstance()
                                        .fromJson<NewsBean>(newsStr, NewsBean::class.java)
                                    weekData.name = "每天60秒读懂世界"
                                    val news = newsBean.data.news
                                    // For headline n, the prefix "n、" is removed (for example "1、"
                                    // from index 0). replace removes every copy of that text in
                                    // the string, and fillData adds its own numbering back.
                                    for (i in 0 until news.size) {
                                        weekData.data.add(
                                            news[i].replace(
                                                "${i + 1}、",
                                                ""
                                            )
                                        )
                                    }
                                    // The weiyu line goes last; fillData shows the last row
                                    // without a number and with blank lines around it.
                                    weekData.data.add(newsBean.data.weiyu)
                                    // time gets three slots: the date, an empty lunar slot and the
                                    // weekday text. The size check below therefore always passes
                                    // on this path, and the lunar label starts empty.
                                    weekData.time.add(time)
                                    weekData.time.add("")
                                    weekData.time.add(DateUtils.getWeekText())
                                    if (weekData.time.size > 0) {
                                        binding!!.dateText.text = weekData.time[0]
                                        binding!!.lunarText.text = weekData.time[1].replace(
                                            "农历",
                                            ""
                                        )
                                        binding!!.weekText.text = weekData.time[2]
                                    }
                                    binding!!.newsLayout.visibility = View.VISIBLE
                                    binding!!.recyclerView.isNestedScrollingEnabled = false
                                    // setData replaces the list contents with all headlines plus
                                    // the closing line.
                                    adapter!!.setData(weekData.data)
                                    //动态读取网上其他数据
                                    loadWeekTitles()
                                    //加载背景
                                    Glide.with(applicationContext)
                                        .asBitmap()
                                        .load(newsBean.data.headImage)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                                        .into(object : CustomTarget<Bitmap>() {
                                            // Replaces the local weekday picture with the
                                            // downloaded head image. With disk caching off, every
                                            // screen load downloads the image again.
                                            override fun onResourceReady(
                                                resource: Bitmap,
                                                transition: Transition<in Bitmap>?
                                            ) {
                                                binding!!.backgroundImage.setImageBitmap(resource)
                                            }

                                            override fun onLoadCleared(placeholder: Drawable?) {}
                                            // If the download fails, the local picture for the
                                            // current weekday is kept.
                                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                                //图片获取失败，使用本地图片代替
                                                //读取本地的每周默认背景
                                                showTodayImage()
                                            }
                                        })
                                } else {
                                    //否则加载每天60秒
                                    loadNewsFromVvhan()
                                }
                            } else {
                                //否则加载每天60秒
                                loadNewsFromVvhan()
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    } else {
                        //否则加载每天60秒
                        loadNewsFromVvhan()
                    }
                }

                override fun onError(response: Response<String>) {
                    dismissLoadingDialog()
                    //否则加载每天60秒
                    loadNewsFromVvhan()
                }
            })
    }

    /**
     * Runs only after the own-API path has filled the list. It reads the third-party digest only
     * for its time labels and leaves the list and background as they are. onError is empty, so a
     * failure keeps the labels the own API set.
     */
    private fun loadWeekTitles() {
        OkGo.get<String>("https://api.vvhan.com/api/60s?type=json").tag(this)
            .cacheKey("cachekey")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : StringCallback() {
                override fun onStart(request: Request<String, out Request<*, *>>?) {
                    super.onStart(request)
                }

                override fun onSuccess(response: Response<String>) {
                    dismissLoadingDialog()
                    if (response.isSuccessful) {
                        val weekData =
                            JsonUtils.getInstance().fromJson<WeekData>(
                                response.body(),
                                WeekData::class.java
                            )
                        // Reading time[1] and time[2] below relies on the response carrying at
                        // least three time entries, while the check only requires one.
                        if (weekData != null && weekData.success && weekData.time.size > 0) {
                            // The labels are updated inside runOnUiThread, and each update happens
                            // only when the item passes the condition checked just before it.
                            runOnUiThread {
                                // The date and the lunar label are left alone when the field
                                // equals the fixed text compared here, so those values never
                                // replace what the own API set.
                                if (weekData.time[0] != "一直审核不过") {
                                    binding!!.dateText.text = weekData.time[0]
                                }
                                if (weekData.time[1] != "我也不很郁闷！") {
                                    binding!!.lunarText.text =
                                        weekData.time[1].replace("农历", "")
                                }
                                if (weekData.time[2] != null) {
                                    binding!!.weekText.text = weekData.time[2]
                                }
                            }
                        }
                    }
                }

                override fun onError(response: Response<String>) {}
            })
    }

    /**
     * 加载第三方新闻
     */
    private fun loadNewsFromVvhan() {
        // Fallback source: fills the labels, list and background entirely from the third-party
        // response and shows the loading dialog while it runs.
        OkGo.get<String>("https://api.vvhan.com/api/60s?type=json").tag(this)
            .cacheKey("cachekey")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : StringCallback() {
                override fun onStart(request: Request<String, out Request<*, *>>?) {
                    super.onStart(request)
                    showLoadingDialog()
                }

                override fun onSuccess(response: Response<String>) {
                    dismissLoadingDialog()
                    if (response.isSuccessful) {
                        val weekData =
                            JsonUtils.getInstance().fromJson<WeekData>(
                                response.body(),
                                WeekData::class.java
                            )
                        // If the body does not parse or success is false, the layout stays hidden
                        // with no message; only onError shows a toast.
                        if (weekData != null && weekData.success) {
                            if (weekData.time.size > 0) {
                                // On this path all three labels come from the response, and the
                                // lunar label has "农历" removed, the same as in the other paths.
                                binding!!.dateText.text = weekData.time[0]
                                binding!!.lunarText.text =
                                    weekData.time[1].replace("农历", "")
                                binding!!.weekText.text = weekData.time[2]
                            }
                            binding!!.newsLayout.visibility = View.VISIBLE
                            binding!!.recyclerView.isNestedScrollingEnabled = false
                            adapter!!.setData(weekData.data)
                            //加载背景
                            Glide.with(applicationContext)
                                .asBitmap()
                                .load(pickDailyQuote() + "455")
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .into(object : CustomTarget<Bitmap>() {
                                    // Uses the background address built from today's quote array
                                    // plus the suffix "455"; caching is off, as on the own-API
                                    // path.
                                    override fun onResourceReady(
                                        resource: Bitmap,
                                        transition: Transition<in Bitmap>?
                                    ) {
                                        binding!!.backgroundImage.setImageBitmap(resource)
                                    }

                                    override fun onLoadCleared(placeholder: Drawable?) {}
                                    // A failed background download falls back to the local picture
                                    // for the current weekday.
                                    override fun onLoadFailed(errorDrawable: Drawable?) {
                                        //图片获取失败，使用本地图片代替
                                        showTodayImage()
                                    }
                                })
                        }
                    }
                }

                // With no further fallback left, a network failure ends with a toast and the news
                // layout stays hidden.
                override fun onError(response: Response<String>) {
                    dismissLoadingDialog()
                    ToastUtil.show("数据获取失败，请稍后重试！")
                }
            })
    }

    /**
     * If the local hour is earlier than 8, the stored open_news_date is left as it was; from 8:00
     * on it is set to today's date as yyyyMMdd.
     */
    private fun initViews() {
        // 每天早上8点之后记录当天日期
        val instance = Calendar.getInstance()
        if (instance[Calendar.HOUR_OF_DAY] >= 8) {
            SpUtils.put(
                "open_news_date",
                SimpleDateFormat("yyyyMMdd").format(Date())
            )
        }
        adapter = NewsAdapter(binding!!.recyclerView)
        binding!!.recyclerView.adapter = adapter
        // Vertical scrolling is disabled here, and nested scrolling is disabled by the loaders, so
        // the list does not scroll on its own.
        binding!!.recyclerView.layoutManager = object : LinearLayoutManager(this) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        loadDailyNews()
    }

    /**
     * Binds each string to the newsText view of item_list_news.
     */
    private inner class NewsAdapter(recyclerView: RecyclerView?) :
        BGARecyclerViewAdapter<String>(recyclerView, R.layout.item_list_news) {
        /**
         * Rows other than the last get "position+1、" in front; for example, position 0 shows
         * "1、text". In the last row, trimIndent drops the outer empty lines and the common indent,
         * which leaves the text with one line break before it and one after it.
         */
        override fun fillData(helper: BGAViewHolderHelper, position: Int, model: String) {
            helper.setText(
                R.id.newsText,
                if (position == itemCount - 1) {
                    """
     
     $model
     
     """.trimIndent()
                } else "${position + 1}、$model"
            )
        }
    }

    companion object
}
