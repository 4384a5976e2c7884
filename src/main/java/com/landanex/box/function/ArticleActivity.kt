/*
 * Shows one article, taken either from JSON passed in the intent under "json" or, when that extra
 * is missing or empty, fetched over HTTP by an HttpGetThread. On the network path, replies come
 * back to uiHandler on the main looper. A message with what 1 carries the response JSON in obj,
 * and the handler fills the same views that initViews fills for the intent path. The two paths
 * differ in shape: the network response is a wrapper whose data holds the Article, while the
 * intent extra is a bare Article. onDestroy drops queued messages, and createPresenter builds its
 * presenter once, on first call.
 */
package com.landanex.box.function

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Html
import android.util.Log
import app.common.HttpGetThread
import app.presenter.DayArticlePresenter
import app.util.DateUtils
import app.util.JsonUtils
import app.util.StringUtils
import com.landanex.box.R
import com.landanex.box.core.BaseActivity
import com.landanex.box.databinding.ActivityArticleBinding
import com.landanex.box.entity.data.ArticleData
import com.landanex.box.presenter.vm.DayAirticleViewModel
import java.util.Date
import com.landanex.lib.base.BasePresenter

class ArticleActivity : BaseActivity<ActivityArticleBinding?>() {
    private var articlePresenter: DayArticlePresenter? = null
    /**
     * Bound to the main looper, so handleMessage runs on the UI thread even when the message comes
     * from the worker thread, and it may touch binding.
     */
    private val uiHandler: Handler

    init {
        uiHandler = object : Handler(Looper.getMainLooper()) {
            @SuppressLint("SetTextI18n")
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                // Dismissed before any checks, so the loading dialog closes whatever the message
                // code or payload.
                dismissLoadingDialog()
                if (msg.what == 1) {
                    // For what 1, obj must be a String; any other type throws ClassCastException
                    // here.
                    val json = msg.obj as String
                    Log.i("-----------get", json)
                    // An empty response leaves every view unchanged, with only the dialog closed.
                    if (!StringUtils.isEmpty(json)) {
                        // The reply is parsed as the ArticleData wrapper, and the article is read
                        // from its data field.
                        val result = JsonUtils.getInstance().fromJson2(json, ArticleData::class.java)
                        val article: ArticleData.Article = result.getData()
                        // The title is wrapped in 《》 brackets, so a title X shows as 《X》.
                        binding!!.toolbar.setMainTitle("《" + article.getTitle() + "》")
                        binding!!.titleText.setText(article.getTitle())
                        binding!!.authorText.setText("作者：" + article.getAuthor())
                        // This view gets the current date as yyyy-MM-dd, not a field of the
                        // article.
                        binding!!.contentText.setText(
                            DateUtils.formatDateOrEmpty(
                                Date(), "yyyy-MM-dd"
                            )
                        )
                        binding!!.countText.setText(article.getDigest())
                        // The content is parsed as HTML, so its markup renders as styled text.
                        binding!!.dateText.setText(Html.fromHtml(article.getContent()))
                        binding!!.toolbar.setRightTitleDrawable(R.drawable.user_updates)
                    }
                }
            }
        }
    }
    public override fun createPresenter(): BasePresenter<*, *>? {
        // Lazy creation: repeated calls return the same presenter, and its view model wraps the
        // binding held at the first call.
        if (null == articlePresenter) {
            articlePresenter = DayArticlePresenter(this, DayAirticleViewModel(binding))
        }
        return articlePresenter
    }

    public override fun getViewBinding(): ActivityArticleBinding {
        return ActivityArticleBinding.inflate(layoutInflater)
    }

    @SuppressLint("SetTextI18n")
    public override fun initViews(bundle: Bundle?) {
        // A null or empty extra selects the network path; any other value is parsed directly.
        val json = intent.getStringExtra("json")
        if (StringUtils.isEmpty(json)) {
            showLoadingDialog()
            // The dialog is shown before the thread starts, so the handler's dismiss matches it.
            val getThread = HttpGetThread("https://interface.meiriyiwen.com/article/random?dev=1", uiHandler)
            getThread.start()
        } else {
            // The extra is parsed as a bare Article, not as the wrapper the network path expects.
            val article: ArticleData.Article = JsonUtils.getInstance().fromJsonOrNull(
                json, ArticleData.Article::class.java
            )
            binding!!.toolbar.setMainTitle("《" + article.getTitle() + "》")
            binding!!.titleText.setText(article.getTitle())
            binding!!.authorText.setText("作者：" + article.getAuthor())
            binding!!.contentText.setText(DateUtils.formatDateOrEmpty(Date(), "yyyy-MM-dd"))
            binding!!.countText.setText(article.getDigest())
            binding!!.dateText.setText(Html.fromHtml(article.getContent()))
            binding!!.toolbar.setRightTitleDrawable(R.drawable.user_updates)
        }
    }

    public override fun onDestroy() {
        super.onDestroy()
        // Removes every message still queued for this handler, so a pending response is not
        // applied to a destroyed screen.
        uiHandler.removeCallbacksAndMessages(null)
    }
}
