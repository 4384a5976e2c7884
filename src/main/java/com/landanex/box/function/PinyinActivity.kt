/*
 * Converts typed text to pinyin with the TinyPinyin library, shows the result and copies it to the
 * clipboard. Three buttons handle clearing, converting and copying. Each uses its own 450 ms
 * debounce listener, and the three listener classes share one logic. Copy reads the displayed
 * result rather than the input, so it takes whatever the last conversion produced.
 */
package com.landanex.box.function

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import com.landanex.box.core.BaseActivity
import com.landanex.box.databinding.ActivityPinyinBinding
import com.github.promeg.pinyinhelper.Pinyin
import com.landanex.lib.base.BasePresenter
import app.util.ClipboardHelper
import app.util.StringUtils

class PinyinActivity : BaseActivity<ActivityPinyinBinding>(){
     override fun getViewBinding(): ActivityPinyinBinding {
         return ActivityPinyinBinding.inflate(layoutInflater)
     }

     /**
      * This screen keeps no presenter; all work happens in the click handlers.
      */
     override fun createPresenter(): BasePresenter<*, *>? {
         return null
     }

     override fun initViews(savedInstanceState: Bundle?) {
         binding!!.btnClear.let {view->
             view.setOnClickListener(
                 object : ClearClickListener(450) {
                     override fun dispatchTouch() {
                         // Clears only the input; the shown pinyin stays and can still be copied.
                         binding!!.inputEdit.setText("")
                     }
                 } as View.OnClickListener?
             )
         }
         binding!!.btnCopy1.let {view->
             view.setOnClickListener(
                 object : SpaceClickListener(450) {
                     override fun dispatchTouch() {
                         val input = binding!!.inputEdit.text.toString()
                         // Passing " " puts a space between the converted units of the input.
                         binding!!.titleText.text=Pinyin.toPinyin(input," ")
                         // Empty input hides both views but keeps their layout space; input of
                         // only spaces counts as non-empty and shows them.
                         binding!!.titleText.visibility=if(input.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
                         binding!!.container.visibility=if(input.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
                     }
                 } as View.OnClickListener?
             )
         }
         binding!!.btnCopy2.let {view->
             view.setOnClickListener(
                 object : CopyClickListener(450) {
                     override fun dispatchTouch() {
                         // Blank results are skipped without any message, so copy does nothing
                         // before a conversion.
                         val text =  binding!!.titleText.text.toString().trim { it <= ' ' }
                         if(!StringUtils.isBlank(text))
                             ClipboardHelper.getInstance().copyToClipboard(text)
                     }
                 } as View.OnClickListener?
             )
         }
     }
    /**
     * Runs dispatchTouch only when more than interval ms have passed since the last accepted
     * click. For example, clicks at 2000 and 2400 ms with 450 fire only once.
     */
    protected abstract class ClearClickListener(val interval: Int = 450) :
        View.OnClickListener {
        private var ref: Long = 0
        override fun onClick(v: View) {
            val initializedTime = SystemClock.elapsedRealtime()
            if (kotlin.math.abs(initializedTime - ref) > interval) {
                dispatchTouch()
                ref = initializedTime
            }
        }

        /**
         * click
         */
        abstract fun dispatchTouch()
    }

    /**
     * Uses the same debounce as ClearClickListener and drives the convert button.
     */
    protected abstract class SpaceClickListener(val interval: Int = 450) :
        View.OnClickListener {
        private var ref: Long = 0
        override fun onClick(v: View) {
            val initializedTime = SystemClock.elapsedRealtime()
            if (kotlin.math.abs(initializedTime - ref) > interval) {
                dispatchTouch()
                ref = initializedTime
            }
        }

        /**
         * click
         */
        abstract fun dispatchTouch()
    }

    /**
     * Uses the same debounce again and drives the copy button, so a double tap copies only once.
     */
    protected abstract class CopyClickListener(val interval: Int = 450) :
        View.OnClickListener {
        private var ref: Long = 0
        override fun onClick(v: View) {
            val initializedTime = SystemClock.elapsedRealtime()
            if (kotlin.math.abs(initializedTime - ref) > interval) {
                dispatchTouch()
                ref = initializedTime
            }
        }

        /**
         * click
         */
        abstract fun dispatchTouch()
    }
}
