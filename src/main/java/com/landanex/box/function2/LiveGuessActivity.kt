/*
 * Runs a live guess screen that keeps the display awake and plays a looping loading sound. It
 * drives timed view clicks through a main-looper Handler whose callback is this activity. The
 * Handler is passed to LiveGuessViewModel so that messages can be posted from there. handleMessage
 * alternates clicks on two text views, while a separate message ticks a seconds counter shared
 * through countdownMillis. onDestroy clears the screen flag, drops every pending message and
 * releases the player.
 */
package com.landanex.box.function2

import android.annotation.SuppressLint
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.WindowManager
import app.presenter.LiveGuessPresenter
import com.landanex.box.R
import com.landanex.box.core.BaseActivity
import com.landanex.box.databinding.ActivityLiveGuessBinding
import com.landanex.box.presenter.vm.LiveGuessViewModel
import com.landanex.lib.base.BasePresenter

open class LiveGuessActivity : BaseActivity<ActivityLiveGuessBinding>(), Handler.Callback {

    private var presenter: LiveGuessPresenter? = null
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Shared by the messages: 1 and 2 reset it, and 3 lowers it by 1000 on each tick.
     */
    private var countdownMillis: Long = 30 * 1000
    private val mHandler: android.os.Handler by lazy {
        android.os.Handler(android.os.Looper.getMainLooper(), this)
    }

    override fun createPresenter(): BasePresenter<*, *> {
        if (presenter == null) {
            // Built once and reused. initViews force-unwraps presenter, so createPresenter must
            // have run before initViews.
            presenter = LiveGuessPresenter(this, LiveGuessViewModel(binding))
        }
        return presenter!!
    }

    private fun keepScreenOn() {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun getViewBinding(): ActivityLiveGuessBinding {
        return ActivityLiveGuessBinding.inflate(layoutInflater);
    }

    private fun clearKeepScreenOn() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onResume() {
        super.onResume()
        keepScreenOn()
    }

    @SuppressLint("SetTextI18n")
    override fun handleMessage(msg: Message): Boolean {
        // 1 and 2 schedule each other in turn; 3 ticks the countdown text once a second
        when (msg.what) {
            1 -> {
                binding!!.secondTextView.performClick()
                // After this reset to 30000, the next message 3 tick lowers it to 29000 and shows
                // "29s".
                countdownMillis = 30 * 1000
                mHandler.sendEmptyMessageDelayed(0x0002, countdownMillis)
            }

            2 -> {
                binding!!.firstTextView.performClick()
                // The two phases differ in length: 30 s pass before message 2 fires, and 11 s
                // before message 1 fires again.
                countdownMillis = 11 * 1000
                mHandler.sendEmptyMessageDelayed(0x0001, countdownMillis)
            }

            3 -> {
                countdownMillis -= 1000
                binding!!.fourthTextView.text = "${countdownMillis / 1000}s"
                mHandler.sendEmptyMessageDelayed(0x0003, 1000)
            }

            else -> {}
        }

        // Returning true marks every message as handled, unknown codes included.
        return true
    }

    override fun initViews(savedInstanceState: Bundle?) {
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        (presenter!!.viewModel as LiveGuessViewModel).setHandler(mHandler)

        mediaPlayer = MediaPlayer.create(this, R.raw.guess_loading)
        mediaPlayer?.isLooping = true
        mediaPlayer?.start()

        presenter!!.loadData(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        clearKeepScreenOn()
        // Passing null removes all pending messages, which ends the self-rescheduling 1/2 and 3
        // loops.
        mHandler.removeCallbacksAndMessages(null)

        mediaPlayer?.stop()
        mediaPlayer?.release()
        // Nulling the field makes any later mediaPlayer?. call a no-op instead of touching a
        // released player.
        mediaPlayer = null
    }
}
