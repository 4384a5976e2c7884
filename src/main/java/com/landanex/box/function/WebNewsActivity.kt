/*
 * Shows a daily news page: fetchNewsDay requests the day's news, parseNewsData unpacks the nested
 * JSON into a headline list plus a closing line, and renderNewsAsync fills placeholders in an
 * asset HTML template on a worker thread before loading the result into the WebView on the UI
 * thread. The loading dialog opens when the request starts and is dismissed on success, on error
 * and in uiHandler. A checkbox stores an on/off flag together with the date it changed. The
 * toolbar action saves a screenshot of the WebView and reports the outcome through uiHandler,
 * whose queued messages are dropped in onDestroy.
 */
package com.landanex.box.function

import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils

import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.GsonUtils
import com.lzy.okgo.OkGo
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.base.Request
import com.landanex.box.databinding.ActivityWebNewsBinding
import com.landanex.box.entity.model.NewsBean
import com.landanex.box.entity.model.WeekData
import com.landanex.box.ext.BaseActivity

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

import app.common.AppUtils
import app.common.DialogUtils
import app.common.StringUtils
import app.network.ApiConfig
import app.util.DataStore
import app.util.DateUtils
import app.util.FileUtils
import app.util.PermissionHelper
import app.util.ScreenshotUtils

import kotlin.collections.mutableListOf

import org.json.JSONException
import org.json.JSONObject

class WebNewsActivity : BaseActivity<ActivityWebNewsBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fetchNewsDay()
        initListeners()
    }

    /**
     * Bound to the main looper so results sent from the permission callback can safely touch
     * dialogs; every message dismisses the loading dialog, only what == 1 (save succeeded) also
     * shows the save directory, and 2 does nothing more.
     */
    private val uiHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            dismissLoadingDialog()
            if (msg.what == 1) {
                dismissLoadingDialog()
                DialogUtils.showPathDialog(
                    this@WebNewsActivity,
                    "已保存至：${FileUtils.getImagesDir()}",
                )
            }
        }
    }

    @SuppressLint("SimpleDateFormat", "SetJavaScriptEnabled")
    fun renderNewsAsync(month: Int, day: Int, newsList: List<String>, weiyu: String?) {
        // Reading the template and the string work run off the main thread; only the WebView calls
        // are posted back with runOnUiThread, since views must be used on the UI thread.
        Thread {
            // 读取网页模板
            var htmlContent = AppUtils.readAssetFile(this@WebNewsActivity, "news.txt")

            // 替换月份和日期
            htmlContent = if (month > 9) {
                htmlContent.replace("MMMonth", "$month")
            } else {
                htmlContent.replace("MMMonth", "0$month")
            }
            htmlContent = if (day > 9) {
                htmlContent.replace("DDDay", "$day")
            } else {
                htmlContent.replace("DDDay", "0$day")
            }

            // 格式化当前日期和时间
            val calendar = Calendar.getInstance()
            val dateFormat = SimpleDateFormat("yyyy-MM-dd")
            calendar.timeZone = TimeZone.getDefault()
            val lunar = StringUtils(calendar)

            // 替换内容
            htmlContent = htmlContent.replace(
                "星期",
                dateFormat.format(Date()) + " " + DateUtils.getWeekdayName()
            )
            // The lunar date comes from StringUtils built on the calendar set to the device's
            // default time zone.
            htmlContent = htmlContent.replace("农历", " 农历 ${lunar.lunarDate()}")
            // A missing weiyu is rendered as empty text. The escaped text is reused below for the
            // closing block.
            val weiyuHtml = TextUtils.htmlEncode(weiyu ?: "")
            htmlContent = htmlContent.replace("坚持就是胜利", weiyuHtml)
            // Pads to at least 15 entries so indexes 0 to 14 below never go out of range: 10
            // entries gain 5 empty strings, while 18 entries gain none and entries past index 14
            // are not placed.
            val newsList = newsList + List(maxOf(0, 15 - newsList.size)) { "" }

            // 填充新闻内容
            htmlContent = htmlContent.replace("010101", TextUtils.htmlEncode(newsList[0]))
            htmlContent = htmlContent.replace("222222", TextUtils.htmlEncode(newsList[1]))
            htmlContent = htmlContent.replace("333333", TextUtils.htmlEncode(newsList[2]))
            htmlContent = htmlContent.replace("444444", TextUtils.htmlEncode(newsList[3]))
            htmlContent = htmlContent.replace("555555", TextUtils.htmlEncode(newsList[4]))
            htmlContent = htmlContent.replace("666666", TextUtils.htmlEncode(newsList[5]))
            htmlContent = htmlContent.replace("777777", TextUtils.htmlEncode(newsList[6]))
            htmlContent = htmlContent.replace("888888", TextUtils.htmlEncode(newsList[7]))
            htmlContent = htmlContent.replace("999999", TextUtils.htmlEncode(newsList[8]))
            htmlContent = htmlContent.replace("101010", TextUtils.htmlEncode(newsList[9]))
            htmlContent = htmlContent.replace("111111", TextUtils.htmlEncode(newsList[10]))
            htmlContent = htmlContent.replace("121212", TextUtils.htmlEncode(newsList[11]))
            htmlContent = htmlContent.replace("131313", TextUtils.htmlEncode(newsList[12]))
            htmlContent = htmlContent.replace("141414", TextUtils.htmlEncode(newsList[13]))
            htmlContent = htmlContent.replace("151515", TextUtils.htmlEncode(newsList[14]))

            // 替换结语为动态结语
            htmlContent = htmlContent.replace("161616", "<div>$weiyuHtml</div>")

            // UI线程显示内容
            runOnUiThread {
                // 启用 JavaScript
                binding.webView.settings.javaScriptEnabled = true

                // 加载 HTML 内容
                binding.webView.loadData(htmlContent, "text/html", "UTF-8")
            }
        }.start()
    }

    override fun getViewBinding(): ActivityWebNewsBinding {
        return ActivityWebNewsBinding.inflate(layoutInflater)
    }

    /**
     * Gson decodes the inner news JSON; a null bean or missing data.news returns here without
     * rendering, leaving the WebView empty.
     */
    private fun parseNewsData(json: String, newsDate: String) {
        val weekData = WeekData()
        val bean = GsonUtils.fromJson(json, NewsBean::class.java) ?: return
        weekData.name = "每天60秒读懂世界"
        val news = bean.data?.news ?: return
        if (weekData.data == null) {
            weekData.data = mutableListOf()
        }
        for (i in news.indices) {
            // Strips the item's own numbering, e.g. index 0 removes "1、" so "1、Foo" becomes "Foo";
            // replace removes that marker wherever it appears in the string.
            weekData.data.add(news[i].replace(("${i + 1}、").toString(), ""))
        }
        val weiyu = bean.data.weiyu
        // The closing line is appended after the headlines, so the list handed to renderNewsAsync
        // holds the headlines followed by weiyu.
        weekData.data.add(weiyu)
        if (weekData.time == null) {
            weekData.time = ArrayList()
        }
        weekData.time.add(newsDate)
        weekData.time.add("")
        val week = DateUtils.getWeekdayName()
        weekData.time.add(week)
        val calendar = Calendar.getInstance()
        // Calendar.MONTH is zero-based, so 1 is added and January gives 1; the rendered month and
        // day are the device's today, not newsDate.
        val currentMonth = calendar.get(Calendar.MONTH) + 1
        val currentDay = calendar.get(Calendar.DAY_OF_MONTH)
        // 异步渲染 HTML
        renderNewsAsync(currentMonth, currentDay, weekData.data, weiyu)
    }

    /**
     * 获取每日新闻
     */
    fun fetchNewsDay() {
        // The body is read as JSON with status and data fields; only status 0 goes on, and
        // data.news_json_data is itself a JSON string parsed again in parseNewsData. NO_CACHE
        // sends each call to the network.
        OkGo.get<String>(ApiConfig.API_BASE_URL + "common/get_news_day").tag(this)
            .cacheKey("cachekey").cacheMode(
                CacheMode.NO_CACHE
            ).execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>) {
                    dismissLoadingDialog()
                    if (response.isSuccessful) {
                        try {
                            val jsonObject = JSONObject(response.body())
                            if (jsonObject.has("status")) {
                                if (jsonObject.getInt("status") == 0) {
                                    val dataObject = jsonObject.getJSONObject("data")
                                    val newsDate = dataObject.getString("news_date")
                                    val newsJsonData = dataObject.getString("news_json_data")
                                    parseNewsData(newsJsonData, newsDate)
                                }
                            }
                        } catch (e: JSONException) {
                            // Malformed JSON is only logged, so the page stays blank with the
                            // loading dialog already dismissed.
                            e.printStackTrace()
                        }
                    }
                }

                override fun onStart(request: Request<String, out Request<*, *>>?) {
                    super.onStart(request)
                    // Paired with the dismiss calls in onSuccess and onError so the dialog closes
                    // whichever way the request ends.
                    showLoadingDialog()
                }

                override fun onError(response: Response<String>) {
                    dismissLoadingDialog()
                }
            })
    }

    fun initListeners() {
        // Restores the saved flag, defaulting to false on first launch; each toggle stores the new
        // flag and today's date as eight digits in yyyyMMdd form.
        val boolean = DataStore.get("open_news_day", false) as Boolean
        binding.checkBox.setChecked(boolean)
        binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            DataStore.put("open_news_day", isChecked)
            DataStore.put("open_news_date", TimeUtils.date2String(Date(), "yyyyMMdd"))
        }
        binding.toolbar.setRightTitleClickListener {
            PermissionHelper.requestPermissions(
                this,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            ) { isGranted ->
                if (isGranted) {
                    // Runs only once the write permission is granted; the file is named by the
                    // current time in milliseconds under the images directory, and the outcome
                    // reaches uiHandler as 1 for success or 2 for failure.
                    val bitmap = ScreenshotUtils.captureView(binding.webView)
                    val isSaved = ScreenshotUtils.saveBitmap(
                        bitmap,
                        FileUtils.getImagesDir() + System.currentTimeMillis() + ".jpg", 100, android.graphics.Bitmap.CompressFormat.PNG,
                    )
                    if (isSaved) {
                        uiHandler.sendEmptyMessage(1)
                    } else {
                        uiHandler.sendEmptyMessage(2)
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops queued save messages so no dialog is shown for a destroyed activity, since the
        // handler refers to this activity.
        uiHandler.removeCallbacksAndMessages(null)
    }
}
