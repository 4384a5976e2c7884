/*
 * Centered dialog shown after a wrong guess. Back dismisses it and finishes the activity. Reset
 * requests the GUESS_RESET reward ad and only dismisses and runs the callback when a RewardEvent
 * for that ad arrives on the main thread. The reset label gets a coin image prefixed through an
 * HTML img tag whose src is a drawable resource id.
 */
package com.landanex.box.dialog

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ads.AdController
import app.ads.RewardEvent
import com.landanex.box.R
import com.landanex.box.ads.AdIndex
import com.landanex.box.databinding.DialogGuessErrorBinding
import com.landanex.lib.dialog.MyCenterPopupView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GuessErrorDialog(context: Context, callBack: () -> Unit) : MyCenterPopupView<DialogGuessErrorBinding>(context) {
    private val callBack = callBack

    /**
     * Turns an img src back into a drawable. The source must be a numeric resource id, or parseInt
     * throws. Bounds are set to the intrinsic size so the image has a real size when laid out.
     */
    private fun loadImageDrawable(source: String): Drawable {
        val id = Integer.parseInt(source)
        val drawable = resources.getDrawable(id, null)
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)

        return drawable
    }

    override fun createBinding(context: Context, viewGroup: ViewGroup): DialogGuessErrorBinding {
        return DialogGuessErrorBinding.inflate(LayoutInflater.from(context), viewGroup, false)
    }

    override fun onCreate() {
        super.onCreate()
        registerWithManager()
        var lastBackClickTime = 0L
        vb.tvBack.setOnClickListener {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // ignore repeated clicks within 450 ms
            if (Math.abs(elapsedRealtime - lastBackClickTime) > 450L) {
                dismissWith { activity.finish() }
                lastBackClickTime = elapsedRealtime
            }
        }

        //设置怎加乐币的图片
        setResourceImage(R.drawable.ic_coin)
        var lastResetClickTime = 0L
        vb.tvReset.setOnClickListener {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // ignore repeated clicks within 450 ms
            if (Math.abs(elapsedRealtime - lastResetClickTime) > 450L) {
                // The reset callback does not run here. It waits for the RewardEvent event
                // handled in onAdCloseEvent.
                AdController.loadAd(AdIndex.GUESS_RESET)
                lastResetClickTime = elapsedRealtime
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAdCloseEvent(event: RewardEvent) {
        // Reward events for any other ad, or events that arrive while isAdLoading is false, are
        // ignored and leave the dialog open; === compares AdIndex by identity.
        if (AdController.currentAdIndex === AdIndex.GUESS_RESET && AdController.isAdLoading) {
            dismissWith { callBack.invoke() }
        }
    }
    /**
     * With resource id N and label text X, the HTML becomes img src=N followed by X, and the
     * getter maps N back to its drawable.
     */
    fun setResourceImage(resourceId: Int) {
        //format the image html text --> <img src=***>
        val sHtml = "<img src=$resourceId>" + vb.tvReset.text.toString().trim()

        val imageGetter = Html.ImageGetter { source -> loadImageDrawable(source) }
        //  执行添加
        vb.tvReset.text = Html.fromHtml(sHtml, imageGetter, null)
    }

}
