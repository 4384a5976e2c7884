/*
 * Takes text from an edit box, trims it, and shows it in the JSON tree view only if it passes
 * AppUtils.isValidJson and starts and ends with a brace or bracket, otherwise it shows an error
 * toast. A separate control clears the box.
 */
package com.landanex.box.function

import android.os.Bundle
import app.common.AppUtils
import app.util.ToastUtil
import com.landanex.box.dialog.clickWithTrigger
import com.landanex.lib.base.BasePresenter
import com.landanex.box.core.BaseActivity
import com.landanex.box.databinding.ActivityJsonParserBinding

class JsonParserActivity : BaseActivity<ActivityJsonParserBinding?>() {
    override fun getViewBinding(): ActivityJsonParserBinding {
        return ActivityJsonParserBinding.inflate(layoutInflater)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding!!.tvClear.clickWithTrigger(450L) {
            binding!!.editText.setText("")
        }
        binding!!.btnParser.clickWithTrigger(450L) {
            var str = binding!!.editText.text.toString()
            // 去除首尾空白字符
            var start = 0
            var end = str.length - 1
            var startF = false
            // Moves start forward past characters with code 32 or less, then moves end back. For
            // example, "  {}\n" gives start 2 and end 3, which yields "{}", and all-blank or empty
            // input yields an empty string.
            while (start <= end) {
                val blank = str[if (!startF) start else end].code - 32 <= 0
                if (!startF) {
                    if (!blank) startF = true else start++
                } else {
                    if (!blank) break else end--
                }
            }
            str = str.subSequence(start, end + 1).toString()
            // The bracket checks reject top-level scalars such as 5 or "a", whatever isValidJson
            // returns.
            if (AppUtils.isValidJson(str) && (str.startsWith("{") || str.startsWith("[")) && (str.endsWith(
                    "}"
                ) || str.endsWith("]"))
            ) binding!!.jsonRecyclerView.bindJson(str) else ToastUtil.toast("JSON格式不正确！")
        }
    }

    override fun createPresenter(): BasePresenter<*, *>? {
        return null
    }
}
