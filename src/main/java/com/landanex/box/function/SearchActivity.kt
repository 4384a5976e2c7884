/*
 * Android search screen for app features: it collects feature names from stored JSON lists and the
 * ToolMenu categories, and filters them by substring as the user types. When the query is empty,
 * it shows the stored hot list instead. initViews must load hotList and invisibleList before it
 * calls setupCommonList and setupHotList, because both lists are read there and during row
 * binding. The keyword field is written by the text watcher and read by FunctionAdapter to
 * highlight matching text in each row.
 */
package com.landanex.box.function

import android.content.Context
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.recyclerview.widget.RecyclerView
import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter
import com.bumptech.glide.Glide
import com.landanex.box.R
import com.landanex.box.core.BaseActivity
import com.landanex.box.databinding.ActivitySearchBinding
import com.landanex.box.utils.IntentUtil
import com.landanex.box.utils.StatusBarUtil
import com.landanex.lib.widgets.RecyclerItemDecoration
import java.io.File
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper
import com.landanex.lib.base.BasePresenter
import app.common.ToolMenu
import app.util.DataStore
import app.util.JsonUtils
import app.util.UiUtils
import app.util.StringUtils
import app.util.ViewUtils
import app.util.DensityUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy

class SearchActivity : BaseActivity<ActivitySearchBinding>() {

    private var commonAdapter: FunctionAdapter? = null
    private var keyword: String? = null
    private var hotAdapter: FunctionAdapter? = null
    private var hotList: List<String>? = null
    private var invisibleList: List<String>? = null

    /**
     * A HashSet drops names listed in more than one category, but its iteration order is
     * unspecified, so search results do not follow category order.
     */
    private val allFunctions = HashSet<String>()

    override fun createPresenter(): BasePresenter<*, *>? {
        return null
    }

    private fun setupHotList() {
        hotAdapter = FunctionAdapter(binding!!.resultsList)

        JsonUtils.getInstance().fromJsonToList(
            DataStore.get("hot_function_list", "[]") as String,
            Array<String>::class.java
        ).forEach {
            // invisibleList must already be loaded, which initViews does before calling this;
            // hidden names are kept out of the hot list.
            if (!invisibleList!!.contains(it)) {
                hotAdapter!!.addLastItem(it)
            }
        }

        binding!!.resultsList.adapter = hotAdapter
        // Opening a hot feature leaves this screen on the back stack, unlike a search result,
        // which finishes the activity.
        hotAdapter!!.setOnRVItemClickListener { parent, itemView, position ->
            IntentUtil.openFeature(activity, hotAdapter!!.getItem(position))
        }
    }

    /**
     * 高亮显示文字的部分颜色
     *
     * @param search     更改的字符串
     * @param strtext    需要处理的文字
     * @param context    上下文
     */
    fun highlightKeyword(search: String?, strtext: String, context: Context): SpannableStringBuilder {
        // Throws if search is null; the text watcher only stores a trimmed, non-empty keyword.
        search!!
        SpannableStringBuilder(strtext).also {
            var i = strtext.indexOf(search)
            while (i != -1) {
                val spanColor = context.resources.getColor(R.color.colorDarkRed)
                it.setSpan(ForegroundColorSpan(spanColor), i, search.length + i,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // Searching resumes after the end of each match, so matches never overlap. For
                // "image to image" with "image": the first match spans 0..5, the remainder " to
                // image" yields 4, and 4 + 5 = 9 gives the second span 9..14.
                val nextTextEndIndex = i + search.length
                val remainder = strtext.substring(nextTextEndIndex, strtext.length)
                i = remainder.indexOf(search)
                // indexOf on the remainder is relative to it, so the offset converts it back to an
                // index in strtext.
                if (i != -1) i += nextTextEndIndex
            }
            return it
        }
    }

    private fun setupCommonList() {
        commonAdapter = FunctionAdapter(binding!!.historyList)

        // The search pool is the stored common list plus every ToolMenu group below; it is filled
        // once and never cleared.
        allFunctions.addAll(JsonUtils.getInstance().fromJsonToList(
            DataStore.get("common_function_list", "[]") as String,
            Array<String>::class.java
        ))
        allFunctions.addAll(ToolMenu.recentUpdateTools)
        allFunctions.addAll(ToolMenu.imageTools)
        allFunctions.addAll(ToolMenu.compressTools)
        allFunctions.addAll(ToolMenu.textTools)
        allFunctions.addAll(ToolMenu.queryTools)
        allFunctions.addAll(ToolMenu.otherTools)

        binding!!.historyList.adapter = commonAdapter
        commonAdapter!!.setOnRVItemClickListener { parent, itemView, position ->
            IntentUtil.openFeature(activity, commonAdapter!!.getItem(position))
            // Finishing after opening means Back from the feature skips this search screen.
            finish()
        }
    }

    override fun getViewBinding(): ActivitySearchBinding {
        return ActivitySearchBinding.inflate(layoutInflater)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        val window: Window = activity.getWindow() // 设置透明状态栏
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

        val statusBarHeight = UiUtils.getStatusBarHeight(activity)
        // Sizes the divider to the status bar height, so the layout leaves room under the
        // translucent bar set above.
        ViewUtils.setSize(binding!!.divider, -1, statusBarHeight)
        StatusBarUtil.setLightStatusBar(activity, false)

        // Read by FunctionAdapter.fillData to decide whether a row shows the hot icon; it must be
        // set before any row binds.
        hotList = JsonUtils.getInstance().fromJsonToList(
            DataStore.get("hot_function_list", "[]") as String,
            Array<String>::class.java
        )
        invisibleList = JsonUtils.getInstance().fromJsonToList(
            DataStore.get("invisible_list", "[]") as String,
            Array<String>::class.java
        )

        binding!!.historyList.addItemDecoration(
            RecyclerItemDecoration(
                DensityUtils.dpToPx(10f),
                DensityUtils.dpToPx(5f),
                DensityUtils.dpToPx(10f),
                DensityUtils.dpToPx(5f)
            )
        )

        binding!!.resultsList.addItemDecoration(
            RecyclerItemDecoration(
                DensityUtils.dpToPx(10f),
                DensityUtils.dpToPx(5f),
                DensityUtils.dpToPx(10f),
                DensityUtils.dpToPx(5f)
            )
        )

        // The image loads only when the stored value names an existing file; the bitmap is decoded
        // directly and Glide's disk cache is skipped.
        val s = DataStore.get("3d_home_bg", "123") as String
        if (File(s).exists()) {
            Glide.with(applicationContext)
                .load(BitmapFactory.decodeFile(s))
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(binding!!.iconView)
        }

        // setupCommonList fills allFunctions before any typing can filter it; setupHotList depends
        // on invisibleList loaded above.
        setupCommonList()
        setupHotList()
    }

    override fun onAfterCreate() {
        super.onAfterCreate()

        binding!!.secondText.setOnClickListener {
            onBackPressed()
        }

        binding!!.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable) {
                // Reads the field rather than the editable and trims it, so a query of only spaces
                // counts as empty.
                val keyword = binding!!.searchEditText.text.toString().trim()

                if (keyword.isNotEmpty()) {
                    this@SearchActivity.keyword = keyword

                    commonAdapter!!.clear()
                    for (key in allFunctions) {
                        // Matching is a case-sensitive substring test, and names in invisibleList
                        // are excluded just as they are from the hot list.
                        if (key.contains(keyword) && !invisibleList!!.contains(key)) {
                            commonAdapter!!.addLastItem(key)
                        }
                    }

                    // firstText is visible only when the filter found nothing; the hot list and
                    // its label stay hidden while a query is active.
                    binding!!.firstText.visibility = if (commonAdapter!!.itemCount != 0) View.GONE else View.VISIBLE
                    binding!!.flashingText.visibility = View.GONE
                    binding!!.resultsList.visibility = View.GONE
                } else {
                    // An empty query empties the results and brings the hot list back; the stored
                    // keyword is left unchanged.
                    commonAdapter!!.clear()
                    binding!!.firstText.visibility = View.GONE
                    binding!!.flashingText.visibility = View.VISIBLE
                    binding!!.resultsList.visibility = View.VISIBLE
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Reapplies the status bar setting from initViews on every resume.
        StatusBarUtil.setLightStatusBar(activity, false)
    }

    inner class FunctionAdapter(recyclerView: RecyclerView?) :
        BGARecyclerViewAdapter<String>(recyclerView, R.layout.activity_search_item) {

        /**
         * Each row shows the hot icon when its name is in hotList. Its title is highlighted with
         * the current keyword unless StringUtils.isEmpty reports the keyword as empty.
         */
        override fun fillData(helper: BGAViewHolderHelper, position: Int, item: String?) {
            val hotIcon: View = helper.getView(R.id.hot_icon)
            hotIcon.visibility = if (hotList!!.contains(item)) View.VISIBLE else View.GONE

            val title = helper.getTextView(R.id.title)
            if (StringUtils.isEmpty(keyword)) {
                title.text = item
            } else {
                title.text = highlightKeyword(keyword, item!!, mContext)
            }
        }
    }
}
