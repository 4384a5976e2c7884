/*
 * Converts a typed amount into the string returned by ChineseMoneyFormat.toChineseMoney and lets
 * the user copy it. A text watcher parses the trimmed input as a Double, shows the result, and
 * reveals the copy button and two divider lines. Tapping the result text or the copy button copies
 * the same text. Each of these listeners keeps its own timestamp for ignoring repeat taps.
 */
package com.landanex.box.function

import android.os.Bundle
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.landanex.box.core.BaseActivity
import com.landanex.box.databinding.ActivityConvertMoneyBinding
import app.common.ChineseMoneyFormat
import com.landanex.lib.base.BasePresenter
import app.util.ClipboardHelper
import app.util.StringUtils

class ConvertMoneyActivity : BaseActivity<ActivityConvertMoneyBinding>() {

    override fun initViews(savedInstanceState: Bundle?) {

        // 点击复制结果，450 毫秒内的重复点击忽略
        binding.tvResult.setOnClickListener(object : View.OnClickListener {
            // Each listener has its own timestamp, so a tap on the result followed quickly by a
            // tap on copy still copies twice.
            private var lastClickTime: Long = 0
            override fun onClick(v: View) {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                // elapsedRealtime is monotonic. For example, with the last copy at 1000 ms, a tap
                // at 1300 ms gives 300 and is ignored, while a tap at 1500 ms gives 500 and
                // copies.
                if (Math.abs(elapsedRealtime - lastClickTime) > 450) {
                    ClipboardHelper.getInstance().copyToClipboard(binding.tvResult.text.toString())
                    lastClickTime = elapsedRealtime
                }
            }
        })

        // 点击复制结果，450 毫秒内的重复点击忽略
        binding.tvCopy.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0
            override fun onClick(v: View) {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                if (Math.abs(elapsedRealtime - lastClickTime) > 450) {
                    ClipboardHelper.getInstance().copyToClipboard(binding.tvResult.text.toString())
                    lastClickTime = elapsedRealtime
                }
            }
        })

        binding.amountInput.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // Reads the field itself rather than s, and trims spaces and control characters.
                val input: String = binding.amountInput.text.toString().trim { it <= ' ' }
                if (!StringUtils.isEmpty(input)) {
                    // Input that cannot be parsed, such as "-" or "1.2.3", returns early and
                    // leaves the previous result shown. Empty input also leaves it in place.
                    val amount: Double = input.toDoubleOrNull() ?: return
                    val chinese = ChineseMoneyFormat.toChineseMoney(amount)
                    binding.tvResult.text = chinese
                    // These views are revealed on the first valid amount and are never hidden
                    // again.
                    binding.tvResult.visibility = View.VISIBLE
                    binding.tvCopy.visibility = View.VISIBLE
                    binding.viewLine1.visibility = View.VISIBLE
                    binding.viewLine2.visibility = View.VISIBLE
                }
            }
        })
    }

    override fun createPresenter(): BasePresenter<*, *>? {
        return null
    }

    override fun getViewBinding(): ActivityConvertMoneyBinding {
        return ActivityConvertMoneyBinding.inflate(layoutInflater)
    }
}
