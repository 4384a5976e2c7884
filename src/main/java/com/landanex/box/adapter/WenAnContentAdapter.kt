/*
 * Binds each WenAnContentBean to the item layout, showing its title and content in one text view
 * and copying them to the clipboard when the share area is tapped. Display and copy pick text by
 * the same emptiness rules but join it differently: the view puts content first with a blank line
 * between, the copy puts title first with one newline.
 */
package com.landanex.box.adapter

import android.annotation.SuppressLint
import android.os.SystemClock
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import app.ui.FlashingTextHelper
import app.util.ClipboardHelper
import app.util.StringUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.landanex.box.R
import com.landanex.box.entity.model.WenAnContentBean

class WenAnContentAdapter : BaseQuickAdapter<WenAnContentBean, BaseViewHolder>(
    R.layout.item_wen_an_content
) {
    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, model: WenAnContentBean) {
        val titleView = helper.getView<AppCompatTextView>(R.id.title)
        titleView.text = model.title
        FlashingTextHelper.startFlashing(titleView)
        // With title "A" and content "B" the view shows "B\n\nA"; if content is empty the title
        // alone is shown, even when it is empty too, otherwise content alone.
        if ((StringUtils.isEmpty(model.title)).not() && (StringUtils.isEmpty(model.content)).not()) {
            titleView.text = model.content + "\n\n" + model.title
        } else if (StringUtils.isEmpty(model.content)) {
            titleView.text = model.title
        } else {
            titleView.text = model.content
        }

        val shareLinLay = helper.getView<View>(R.id.shareLinLay)
        // Time of the last accepted tap for this binding; starting at 0 lets the first tap pass
        // once the device has been up longer than 450 ms.
        var mLastClickTimeCopy: Long = 0
        shareLinLay.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // 450ms 内的重复点击不处理
                val timeCurrent = SystemClock.elapsedRealtime()
                // Example: last accepted tap at 1000, a tap at 1300 differs by 300 and is ignored,
                // a tap at 1500 differs by 500 and copies.
                if (Math.abs(timeCurrent - mLastClickTimeCopy) > 450L) {
                    if ((StringUtils.isEmpty(model.title)).not() && StringUtils.isEmpty(model.content).not()) {
                        ClipboardHelper.getInstance().copyToClipboard(model.title + "\n" + model.content)
                    } else if (StringUtils.isEmpty(model.content)) {
                        ClipboardHelper.getInstance().copyToClipboard(model.title)
                    } else {
                        ClipboardHelper.getInstance().copyToClipboard(model.content)
                    }
                    // Only accepted taps move the timestamp, so ignored taps do not stretch the
                    // window.
                    mLastClickTimeCopy = timeCurrent
                }
            }
        })
    }
}
