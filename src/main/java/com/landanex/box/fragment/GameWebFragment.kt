/*
 * Shows a list of web games and plays a chosen one in an embedded WebView. lazyLoad starts a
 * background thread that reads five bundled JSON files into one list and removes duplicates. It
 * then downloads a remote list of game ids and hands only the matching games to the adapter on the
 * UI thread. Tapping an item calls loadGameUrl, which shows the WebView and turns JavaScript on,
 * and postResetPage undoes both. lastLoadTime ties loadGameUrl to the request filter in
 * setupWebView, and onDestroyView tears the WebView down.
 */
package com.landanex.box.fragment

import app.ui.gone
import app.ui.isAlive
import app.ui.isDebug
import app.ui.isSafe
import app.ui.logD
import app.ui.show
import app.ui.visible

import app.util.ResourceUtils

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView

import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.GsonUtils
import com.landanex.box.R
import com.landanex.box.adapter.GameWebAdapter
import com.landanex.box.databinding.FragmentGameWebBinding
import com.landanex.box.entity.GameBean
import com.landanex.box.ext.BaseLazyFragment
import com.landanex.box.utils.CoinHelper

import app.common.TaskTracker
import app.util.DataUtils
import app.common.HttpUtil

class GameWebFragment : BaseLazyFragment<FragmentGameWebBinding>() {
    /**
     * Each game URL is built from this prefix, and shouldInterceptRequest compares request URLs
     * against it exactly to detect a return to the site's home page.
     */
    private val baseUrl = "https://www.wesane.com/"
    /**
     * Counts only files that were non-empty and parsed, so the merge and remote fetch run only
     * when it reaches exactly 5.
     */
    private var loadedBatchCount = 0    // 要加载的文件个数是5个

    /**
     * Wall-clock time of the last loadGameUrl, or 0 after postResetPage, which makes the
     * five-second window in shouldInterceptRequest already expired.
     */
    var lastLoadTime = 0L

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentGameWebBinding {
        return FragmentGameWebBinding.inflate(inflater, container, false)
    }

    /**
     * Merged local catalogue, filled from the loader thread in lazyLoad and later read on the UI
     * thread when filtering.
     */
    private val allGameList = lazy { mutableListOf<GameBean>() }
    private val gameAdapterLazy = lazy { GameWebAdapter() }

    companion object {
        fun newInstance() = GameWebFragment()
    }

    /**
     * The header is added before the loader thread starts, so it is in place before any rows
     * arrive.
     */
    override fun lazyLoad() {
        val header = LayoutInflater.from(requireContext())
            .inflate(R.layout.game_filter_header, null)
        header.findViewById<TextView>(R.id.tv_header).apply {
            setTextColor(Color.parseColor("#F99F0A"))
        }
        getGameAdapter().addHeaderView(header)

        // 在子线程中加载合并游戏的列表
        Thread {
            loadGameData("game_data1.txt")
            loadGameData("game_data2.txt")
            loadGameData("game_data3.txt")
            loadGameData("game_data4.txt")
            loadGameData("game_data5.txt")
        }.start()
    }

    private fun getAllGameList(): MutableList<GameBean> {
        return allGameList.value
    }

    @Suppress("DEPRECATION")
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        com.blankj.utilcode.util.BarUtils.addMarginTopEqualStatusBarHeight(binding.bottomBar)
        binding.centerTitle.show()
        binding.rightIconView.gone()

        setupWebView()
        // 防止快速重复点击
        var lastClickTime = 0L
        // Debounce example: taps at 1000 ms and 1300 ms differ by 300, which is not above 450, so
        // the second tap is ignored, while a tap at 1500 ms (500 apart) resets the page.
        binding.rightIconView.setOnClickListener {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            if (Math.abs(elapsedRealtime - lastClickTime) > 450L) {
                postResetPage()
                lastClickTime = elapsedRealtime
            }
        }
        binding.itemList.apply {
            setHasFixedSize(true)
            adapter = getGameAdapter()
        }
        // isSafe() is checked first, so a coin is only consumed when the fragment can act on the
        // click.
        getGameAdapter().setOnItemClickListener { _, _, position ->
            // 点击某一项游戏后
            if (isSafe() && CoinHelper.tryConsumeCoin()) {
                val data = getGameAdapter().getItem(position)
                if (isDebug()) {
                    val json = GsonUtils.toJson(data)
                    println(json)
                }
                binding.centerTitle.text = data.gameName
                loadGameUrl("${baseUrl}game/${data.gameId}")
            }
        }
    }

    private fun setupWebView() {
        binding.gameWebView.settings.apply {
            useWideViewPort = true          // 将图片调整到适合webView的大小
            loadWithOverviewMode = true     // 缩放至屏幕的大小
        }
        binding.gameWebView.run {
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                    // The loading drawable covers the page while progress is below 100, for
                    // example at 60, and is cleared when progress reaches 100.
                    binding.gameWebView.foreground = if (newProgress < 100) {
                        ResourceUtils.getDrawable(R.drawable.static_loading)
                    } else {
                        null
                    }
                }
            }
            webViewClient = object : WebViewClient() {
                // The script is sent in two javascript: URLs, one to define hideOther and one to
                // call it, so the definition must come first. It runs only while loadGameUrl has
                // JavaScript enabled.
                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    logD("onPageFinished=${url}")
                    // 隐藏广告
                    view.loadUrl("javascript:function hideOther() {" +
                            "document.getElementsByTagName('ins')[0].remove();" +
                            "document.getElementsByTagName('iframe')[0].remove();" +
                            "document.getElementsByClassName('wxlogin')[0].style.display='none';" +
                            "document.getElementsByClassName('wxlogin')[0].remove();" +
                            "document.getElementsByClassName('adsbygoogle')[0].style.display='none';" +
                            "document.getElementsByClassName('adsbygoogle').remove();" +
                            "document.getElementsByClassName('iframe')[0].remove();" +
                            "}")
                    view.loadUrl("javascript:hideOther();")
                }

                // WebView calls this off the UI thread, which is why postResetPage hops to the UI
                // thread.
                override fun shouldInterceptRequest(
                    view: WebView,
                    url: String
                ): WebResourceResponse? {
                    logD("shouldInterceptRequest=${url}")
                    if (url == baseUrl){
                        postResetPage()
                    }
                    // Example: a request containing "google" 3000 ms after loadGameUrl is under
                    // 5000 and returns null directly. After a reset lastLoadTime is 0, so every
                    // such request falls through to the default handling.
                    return if (url.contains("google") && System.currentTimeMillis() - lastLoadTime < 5000){
                        null
                    }else{
                        super.shouldInterceptRequest(view, url)
                    }
                }
            }
        }
    }

    /**
     * Does nothing when the fragment has no activity. It hides the WebView, loads a blank page and
     * disables JavaScript, so the list is usable again until the next loadGameUrl.
     */
    private fun postResetPage() {
        activity?.runOnUiThread {
            lastLoadTime = 0
            binding.centerTitle.text = getString(R.string.game_web)
            binding.rightIconView.gone()
            binding.gameWebView.apply {
                gone()
                loadUrl("about:blank")
                settings.javaScriptEnabled = false
                clearHistory()
                removeAllViews()
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Suppress("MemberVisibilityCanBePrivate", "RedundantVisibilityModifier","DEPRECATION")
    public fun loadGameUrl(url: String) {
        lastLoadTime = System.currentTimeMillis()
        binding.gameWebView.visible()   // 游戏显示则网页显示
        binding.rightIconView.visible()
        binding.gameWebView.settings.javaScriptEnabled = true   // js不能在原始列表下使用这里才开启
        binding.gameWebView.loadUrl(url)
    }

    private fun getGameAdapter(): GameWebAdapter {
        return gameAdapterLazy.value
    }

    private fun loadGameData(fileName: String) {
        // A file that is empty after trimming is skipped without counting toward the five.
        val dataString = DataUtils.readFile(fileName).trim()
        if (TextUtils.isEmpty(dataString).not()) {
            val gameList = GsonUtils.fromJson<List<GameBean>>(
                dataString,
                GsonUtils.getListType(GameBean::class.java)
            )
            getAllGameList().addAll(gameList)
            loadedBatchCount++
            // 五个文件都加载完成之后去重
            if (loadedBatchCount == 5) {
                // distinct keeps the first occurrence in order, using GameBean equality. For
                // example, files holding A,B and B,C become A,B,C.
                val list = getAllGameList().distinct()
                getAllGameList().clear()
                getAllGameList().addAll(list)
                // 文件加载完成，再加载游戏列表
                fetchRemoteGameList()
            }
        }
    }

    private fun fetchRemoteGameList() {
        val facade = TaskTracker
        // begin and end bracket the whole fetch. end is reached on every path that returns
        // normally, including an empty or invalid payload.
        facade.begin(facade.tag)
        val mainUrl = "https://notes.example/p/game-list"
        val httpUrl = HttpUtil.downloadString(mainUrl)
        val pattern = "startJson(.*?)endJson"
        // The text matched between the markers is then trimmed further: each of up to six passes
        // drops everything through the next "startJson". For example, "startJsonABC" has the
        // marker at index 0, so 0+9 gives substring(9) = "ABC".
        var result = DataUtils.findFirst(httpUrl, pattern)
        val innerText = "startJson"
        val innerLen = 9
        repeat(6) {
            if (result.contains(innerText)) {
                // 开始的标记不算，因此要+9
                val indexBefore: Int = result.indexOf(innerText) + innerLen
                result = result.substring(indexBefore)
            }
        }
        if (result.contains(innerText)) {
            val indexAfter: Int = result.lastIndexOf(innerText) + 1
            result = result.substring(indexAfter)
        }
        // The remaining text is treated as Base64 of a UTF-8 JSON array of game ids. Anything that
        // does not decode to text starting with "[" and ending with "]" is ignored, and no games
        // are shown.
        if (!TextUtils.isEmpty(result)) {
            val base64Decode = EncodeUtils.base64Decode(result)
            val gameJsonArray = String(base64Decode, Charsets.UTF_8)
            if (gameJsonArray.startsWith("[") && gameJsonArray.endsWith("]")) {
                val gameDataList = GsonUtils.fromJson<List<String>>(
                    gameJsonArray,
                    GsonUtils.getListType(String::class.java)
                )
                // Rows are added only while the activity is alive. The filter keeps the local
                // list's order and shows only games whose gameId appears in the remote list.
                if (activity?.isAlive() == true) {
                    activity?.runOnUiThread {
                        // 根据过滤列表来筛选剩余的数据
                        val gameBeanList: List<GameBean> =
                            getAllGameList().filter { gameBean -> gameDataList.contains(gameBean.gameId) }
                        getGameAdapter().addData(gameBeanList)
                    }
                }
            }
        }
        facade.end(facade.tag)
    }

    @Suppress("DEPRECATION")
    override fun onDestroyView() {
        // The WebView is destroyed before super.onDestroyView so the binding still refers to it.
        binding.gameWebView.apply {
            settings.javaScriptEnabled = false
            clearHistory()
            removeAllViews()
            destroy()
        }
        super.onDestroyView()
    }
}
