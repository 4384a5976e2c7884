/*
 * Shows a full-screen scrolling banner whose message is saved in DataStore under "scroll_text". At
 * start it loads the saved text, or a fixed default, into textList and the edit box. It then hands
 * the list to the marquee through a converter that changes nothing. The save button checks, saves
 * and reloads the text, and the toggle button hides or shows the editing controls.
 */
package com.landanex.box.function

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.landanex.box.core.BaseActivity
import com.landanex.box.databinding.ActivityScrollTextBinding
import com.landanex.box.widgets.scrolltext.MarqueeTextView
import com.landanex.box.widgets.scrolltext.DisplayEntity
import me.jessyan.autosize.internal.CancelAdapt
import com.landanex.lib.base.BasePresenter
import app.util.DataStore
import app.util.StringUtils
import app.util.ToastUtil

/**
 * 滚动文字展示
 */
class ScrollTextActivity : BaseActivity<ActivityScrollTextBinding>(), CancelAdapt {
    /**
     * Backing list handed to the marquee; both initViews and onSaveClick change it and pass it in
     * again.
     */
    var textList: MutableList<String> = mutableListOf()

    override fun createPresenter(): BasePresenter<*, *>? = null

    override fun getViewBinding(): ActivityScrollTextBinding {
        return ActivityScrollTextBinding.inflate(layoutInflater)
    }

    override fun initViews(savedInstanceState: Bundle?) {

        //隐藏状态栏
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        val text = DataStore.get("scroll_text", "") as String
        if (!StringUtils.isEmpty(text)) {
            textList.clear()
            // The saved or default text goes in twice here, while onSaveClick later leaves one
            // entry.
            textList.add(text)
            textList.add(text)
            binding!!.editText.setText(text)
        } else {
            // Swaps in a new list object, so only this instance reaches setTextList below.
            textList = mutableListOf()
            textList.add("智汇盒子，你的得力助手！")
            textList.add("智汇盒子，你的得力助手！")
        }
        // 原样展示，不做转换
        binding!!.marqueeText.setDisplayConverter(object : MarqueeTextView.DisplayConverter {
            override fun convert(displayEntity: DisplayEntity, index: Int): DisplayEntity = displayEntity

            override fun convertAll(displayDatas: List<DisplayEntity>): List<DisplayEntity> = displayDatas
        })
        binding!!.marqueeText.setTextList(textList)
    }

    override fun onAfterCreate() {
        super.onAfterCreate()
        // secondText acts as the save button and firstText as the show/hide toggle.
        binding!!.secondText.setOnClickListener { onSaveClick(it) }
        binding!!.firstText.setOnClickListener { onToggleClick(it) }
    }

    fun onSaveClick(view: View?) {
        val text = binding!!.editText.text.toString().trim()
        // Blank or whitespace-only input is rejected with a toast, and nothing is saved.
        if (StringUtils.isEmpty(text)) {
            ToastUtil.show("请输入文字")
            return
        }
        DataStore.put("scroll_text", text)
        textList.clear()
        textList.add(text)
        // Stops scrolling before the reused, now changed list is passed in again.
        binding!!.marqueeText.stopScroll()
        binding!!.marqueeText.setTextList(textList)
    }

    fun onToggleClick(view: View?) {
        val text = binding!!.firstText.text.toString().trim()
        // The button's own label holds the state: "隐藏" means the controls are visible now, so the
        // click hides them, and any other label shows them.
        if (text == "隐藏") {
            binding!!.editText.visibility = View.INVISIBLE
            binding!!.secondText.visibility = View.INVISIBLE
            binding!!.firstText.text = "显示"
        } else {
            binding!!.editText.visibility = View.VISIBLE
            binding!!.secondText.visibility = View.VISIBLE
            binding!!.firstText.text = "隐藏"
        }
    }

    override fun onDestroy() {
        // Stops the marquee before the base class teardown runs.
        binding!!.marqueeText.stopScroll()
        super.onDestroy()
    }
}
