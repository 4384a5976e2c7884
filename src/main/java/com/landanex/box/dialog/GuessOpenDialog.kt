/*
 * Centered dialog that reveals a guess answer built from the bean's name, interpret and
 * provenance. The copy icon puts that same text on the clipboard, and the next button dismisses
 * the dialog and hands the callback to dismissWith. Copy and next each keep their own 450 ms click
 * timestamp, so a click on one button never delays the other.
 */
package com.landanex.box.dialog

import android.content.Context
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.ViewGroup
import app.util.ClipboardHelper
import com.landanex.box.databinding.DialogOpenGuessBinding
import com.landanex.box.entity.model.GuessBean
import com.landanex.lib.dialog.MyCenterPopupView

class GuessOpenDialog(context: Context, bean: GuessBean?, callBack: () -> Unit) :
    MyCenterPopupView<DialogOpenGuessBinding>(context) {

    private val bean = bean
    private val callBack = callBack

    override fun createBinding(context: Context, viewGroup: ViewGroup): DialogOpenGuessBinding {
        return DialogOpenGuessBinding.inflate(LayoutInflater.from(context), viewGroup, false)
    }

    override fun onCreate() {
        super.onCreate()
        showAnswer()
    }

    fun showAnswer() {
        // With a null bean the text stays as inflated and neither listener is set, so copy and
        // next do nothing.
        if (bean == null) {
            return
        }
        // The copied string is exactly this text, three lines joined by newlines.
        val content =
            "答案：${bean!!.name}" + "\n解释：${bean!!.interpret}" + "\n出自：${bean!!.provenance}"

        vb.messageText.setText(content)
        //设置复制按钮
        var lastCopyClickTime = 0L
        vb.ivCopy.setOnClickListener {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // ignore repeated clicks within 450 ms
            if (Math.abs(elapsedRealtime - lastCopyClickTime) > 450L) {
                ClipboardHelper.getInstance().copyToClipboard(content)
                lastCopyClickTime = elapsedRealtime
            }
        }

        var lastNextClickTime = 0L
        vb.btnNext.setOnClickListener {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // ignore repeated clicks within 450 ms
            if (Math.abs(elapsedRealtime - lastNextClickTime) > 450L) {
                dismissWith { callBack.invoke() }
                lastNextClickTime = elapsedRealtime
            }
        }
    }

}
