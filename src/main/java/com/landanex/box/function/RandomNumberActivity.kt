/*
 * Draws a random whole number between two bounds the user types, shows it, keeps a short history
 * list and copies values to the clipboard. A click on the draw button reads and trims both fields,
 * checks them, draws with one shared java.util.Random, then adds the value to the history and the
 * result view. The activity fields minValue, maxValue and result carry the last draw from the draw
 * listener to both copy listeners. Each click listener keeps its own timestamp and ignores clicks
 * that come within 450 ms of its last accepted click.
 */
package com.landanex.box.function

import android.os.Bundle
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter
import com.landanex.box.R
import com.landanex.box.core.BaseActivity
import com.landanex.box.databinding.ActivityRandomNumberBinding
import com.landanex.lib.base.BasePresenter
import app.util.ClipboardHelper
import app.util.ToastUtil
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper
import java.util.Random
import kotlin.math.abs

class RandomNumberActivity : BaseActivity<ActivityRandomNumberBinding>() {

    /**
     * The last accepted bounds and the drawn value. Until the first successful draw they stay 0,
     * so tapping the result view copies "0".
     */
    private var minValue = 0
    private var maxValue = 0
    private var result = 0
    private var adapter: NumberAdapter? = null

    override fun getViewBinding(): ActivityRandomNumberBinding {
        return ActivityRandomNumberBinding.inflate(layoutInflater)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Puts the cursor at the end of any text already in each field.
        binding!!.editText2.setSelection(binding!!.editText2.text.toString().length)
        binding!!.editText.setSelection(binding!!.editText.text.toString().length)
        adapter = NumberAdapter(binding!!.recyclerView)
        binding!!.recyclerView.adapter = adapter
        val random = Random()
        binding!!.btn.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L
            override fun onClick(v: View) {
                val now = SystemClock.elapsedRealtime()
                if (abs(now - lastClickTime) > 450L) {
                    // trim surrounding whitespace
                    var value1 = binding!!.editText2.text.toString()
                    // Moves start forward past chars with code <= 32, then moves end back the same
                    // way, which works like trim(). For example, "  12 " gives start 2 and end 3,
                    // so the result is "12". All whitespace leaves start at the length, and the
                    // result is "".
                    var end = value1.length - 1
                    var start = 0
                    var startFound = false
                    while (start <= end) {
                        val index = if (!startFound) start else end
                        val isSpace = if (value1[index].code <= 32) true else false

                        if (!startFound) {
                            if (isSpace) {
                                start = start + 1
                                continue
                            } else {
                                startFound = true
                                continue
                            }
                        } else if (!isSpace) {
                            break
                        }

                        end = end - 1
                    }
                    value1 = value1.subSequence(start, end + 1).toString()


                    // trim surrounding whitespace
                    val input2 = binding!!.editText.text.toString()
                    var end2 = input2.length - 1
                    var start2 = 0
                    var startFound2 = false
                    while (start2 <= end2) {
                        val index2 = if (!startFound2) start2 else end2
                        val isSpace2 = if (input2[index2].code <= 32) true else false

                        if (!startFound2) {
                            if (isSpace2) {
                                start2 = start2 + 1
                                continue
                            } else {
                                startFound2 = true
                                continue
                            }
                        } else if (!isSpace2) {
                            break
                        }

                        end2 = end2 - 1
                    }
                    var value2 = input2.subSequence(start2, end2 + 1).toString()

                    // toIntOrNull returns null for empty text, non-digits or values outside the
                    // Int range. In that case the click does nothing except restart the lockout.
                    if (value1.toIntOrNull() == null || value2.toIntOrNull() == null) {
                        // Nothing is drawn while either bound is not a whole number in range.
                    } else if (value1.toInt() >= value2.toInt()) {
                        ToastUtil.show("最大值必须大于最小值！")
                    } else {
                        this@RandomNumberActivity.minValue = value1.toInt()
                        this@RandomNumberActivity.maxValue = value2.toInt()
                        if (this@RandomNumberActivity.minValue == this@RandomNumberActivity.maxValue) {
                            this@RandomNumberActivity.result = this@RandomNumberActivity.maxValue
                        } else {
                            // The span is worked out as a Long, so min = Int.MIN_VALUE with max =
                            // Int.MAX_VALUE gives 2^32 without overflow. Kotlin's mod with a
                            // positive divisor is never negative. For min 1 and max 6, the offset
                            // is in 0..5 and the result is in 1..6.
                            this@RandomNumberActivity.result =
                                (this@RandomNumberActivity.minValue + random.nextLong().mod(this@RandomNumberActivity.maxValue.toLong() - this@RandomNumberActivity.minValue + 1)).toInt()
                        }
                        binding!!.tvCopy.visibility = View.VISIBLE
                        // A new listener is set on every successful draw and replaces the old one,
                        // so its debounce timestamp starts again at 0.
                        binding!!.tvCopy.setOnClickListener(object : View.OnClickListener {
                            private var lastClickTime = 0L
                            override fun onClick(v: View) {
                                val now = SystemClock.elapsedRealtime()

                                if (abs(now - lastClickTime) > 450L) {
                                    var text = ""
                                    val numberAdapter = adapter!!
                                    val items = numberAdapter.data
                                    // Joins the history as "a b c ". The trim loop below drops the
                                    // trailing space, and an empty history gives "".
                                    for (item in items) {
                                        text = "$text$item "
                                    }
                                    // trim surrounding whitespace
                                    var end = text.length - 1
                                    var start = 0
                                    var startFound = false
                                    while (start <= end) {
                                        val index = if (!startFound) start else end
                                        val isSpace = if (text[index].code <= 32) true else false

                                        if (!startFound) {
                                            if (isSpace) {
                                                start = start + 1
                                                continue
                                            } else {
                                                startFound = true
                                                continue
                                            }
                                        } else if (!isSpace) {
                                            break
                                        }

                                        end = end - 1
                                    }
                                    text = text.subSequence(start, end + 1).toString()
                                    ClipboardHelper.getInstance().copyToClipboard(text)
                                    lastClickTime = now
                                }
                            }
                        })
                        // The check runs before the add, so the list grows to at most 24 entries.
                        // When it already holds 24, it is cleared and restarts with the new value.
                        if (adapter!!.getItemCount() > 23) {
                            adapter!!.clear()
                        }

                        adapter!!.addLastItem(result.toString())
                        binding!!.tvResult.setText(result.toString())
                    }
                    lastClickTime = now
                }
            }
        })

        // Copies only the latest result, not the history.
        binding!!.tvResult.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L
            override fun onClick(v: View) {
                val now = SystemClock.elapsedRealtime()

                if (abs(now - lastClickTime) > 450L) {
                    ClipboardHelper.getInstance().copyToClipboard(result.toString())
                    lastClickTime = now
                }
            }
        })
        binding!!.editText2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {
                // Runs before the edit, so the cursor goes to the end of the old text's length.
                binding!!.editText2.setSelection(charSequence.toString().length)
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {}
            override fun afterTextChanged(editable: Editable) {}
        })
        binding!!.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {
                // Runs after the edit, so the cursor goes to the end of the new text.
                binding!!.editText.setSelection(charSequence.toString().length)
            }

            override fun afterTextChanged(editable: Editable) {}
        })
    }

    /**
     * This screen uses no presenter.
     */
    override fun createPresenter(): BasePresenter<*, *>? {
        return null
    }

    /**
     * Each history string is shown in one item_number row through its n_id_item_tv_number view.
     */
    inner class NumberAdapter(recyclerView: RecyclerView?) :
        BGARecyclerViewAdapter<String>(recyclerView, R.layout.item_number) {
        override fun fillData(helper: BGAViewHolderHelper, position: Int, s: String?) {
            helper.setText(R.id.n_id_item_tv_number, s)
        }
    }
}
