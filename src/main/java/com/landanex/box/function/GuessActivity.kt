/*
 * A guessing screen: the typed answer is compared with the name of the presenter model's current
 * item, and a correct answer opens a dialog. That dialog's callback counts the guess, adds coins,
 * flies coin icons to the header and then advances the model, finishing after the fifth guess. Two
 * flashing buttons only request ads. When a RewardEvent arrives while AdController reports a
 * loading ad, currentAdIndex decides whether to skip to the next item or show the answer dialog.
 * The header reads the shared coin and guess counters and is refreshed on every RefreshCoinEvent.
 */
package com.landanex.box.function

import android.annotation.SuppressLint
import android.graphics.PointF
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import app.ads.RewardEvent
import app.ads.AdController
import app.common.AdCounter.instance as AdCounter
import app.common.GuessCounter.instance as GuessCounter
import app.presenter.GuessPresenter
import app.util.ResourceUtils
import app.util.ToastUtil
import com.landanex.lib.base.BasePresenter
import ui.animation.CoinAnimator.instance as CoinAnimator
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.landanex.box.R
import com.landanex.box.ads.AdIndex
import com.landanex.box.core.BaseActivity
import com.landanex.box.databinding.ActivityGuessBinding
import com.landanex.box.dialog.GuessCompleteDialog
import com.landanex.box.dialog.GuessErrorDialog
import com.landanex.box.dialog.GuessOpenDialog
import com.landanex.box.dialog.GuessRightDialog
import com.landanex.box.entity.event.RefreshCoinEvent
import com.landanex.box.presenter.vm.GuessViewModel
import org.greenrobot.eventbus.EventBus
import app.ui.FlashingTextHelper
import app.ui.show
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GuessActivity : BaseActivity<ActivityGuessBinding>() {
    /**
     * Created on the first createPresenter call; every later use goes through safe calls, so a
     * null presenter makes those steps do nothing.
     */
    private var guessPresenter: GuessPresenter? = null
    override fun isEventBusEnabled(): Boolean
        = true


    override fun getViewBinding(): ActivityGuessBinding {
        return ActivityGuessBinding.inflate(layoutInflater)
    }

    /**
     * Returns the same presenter on every call after the first, so all getModel() calls here reach
     * one model.
     */
    override fun createPresenter(): BasePresenter<*, *> {
        if (guessPresenter == null) {
            guessPresenter =
                GuessPresenter(this@GuessActivity, GuessViewModel(binding))
        }
        return guessPresenter!!
    }

    override fun initViews(savedInstanceState: Bundle?) {
        BarUtils.transparentStatusBar(this)
        // The top padding equals the status bar height and keeps content from sitting under the
        // now transparent bar.
        binding.containerLayout.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)

        updateHeader()
        // each button ignores clicks that come within 450 ms of the last accepted one
        var lastBackClick = 0L
        binding.ivBack.setOnClickListener {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            if (Math.abs(elapsedRealtime - lastBackClick) > 450L) {
                finish()
                lastBackClick = elapsedRealtime
            }
        }
        var lastSureClick = 0L
        binding.tvSure.setOnClickListener {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            if (Math.abs(elapsedRealtime - lastSureClick) > 450L) {
                // Because of trim, input made only of whitespace counts as empty and gets the
                // toast.
                val input = binding.answerInput.text.toString().trim()
                if (TextUtils.isEmpty(input)) {
                    ToastUtil.show(this@GuessActivity, "\u8bf7\u8f93\u5165\u7b54\u6848")
                } else {
                    val guessModel = guessPresenter?.getModel()
                    val current = guessModel?.current
                    // The match is exact and case-sensitive. If the model or its current item is
                    // null, non-empty input never equals null and takes the error path.
                    if (input == current?.name) {
                        // Blocks more submissions while the right-answer sequence runs; in this
                        // file only the error dialog's callback enables the button again.
                        binding.tvSure.isEnabled = false
                        show(this@GuessActivity, GuessRightDialog(this@GuessActivity) {
                            // The branch below uses the value this call returns: a return of 4
                            // advances with next(true), and a return of 5 or more ends the round
                            // with next(false) and the complete dialog.
                            val count = GuessCounter.incrementGuessCount()
                            AdCounter.addCoin(10)
                            // Header, coin text, event and model advance all wait until the coin
                            // animation's callback fires.
                            addCoinAnim {
                                updateHeader()
                                CoinAnimator.playTextAnimation(
                                    binding.tvUserCoin,
                                    AdCounter.getUserCoin().toString()
                                )
                                EventBus.getDefault().post(RefreshCoinEvent(true))
                                val guessModel = guessPresenter?.getModel()
                                if (count < 5) {
                                    guessModel?.next(true)
                                } else {
                                    guessModel?.next(false)
                                    show(this@GuessActivity, GuessCompleteDialog(this@GuessActivity))
                                }
                            }
                        })
                    } else {
                        show(this@GuessActivity, GuessErrorDialog(this@GuessActivity) {
                            binding.answerInput.setText("")
                            binding.tvSure.isEnabled = true
                        })
                    }
                }
                lastSureClick = elapsedRealtime
            }
        }
        FlashingTextHelper.startFlashing(
            binding.option2Button,
            R.mipmap.ad_button_bg
        )
        var lastOpenClick = 0L
        binding.option2Button.setOnClickListener {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            if (Math.abs(elapsedRealtime - lastOpenClick) > 450L) {
                // Only requests the ad; the answer dialog is shown later from onAdCloseEvent when
                // currentAdIndex is GUESS_OPEN.
                AdController.loadAd(AdIndex.GUESS_OPEN)
                lastOpenClick = elapsedRealtime
            }
        }
        FlashingTextHelper.startFlashing(
            binding.option1Button,
            R.mipmap.ad_button_bg
        )
        var lastNextClick = 0L
        binding.option1Button.setOnClickListener {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            if (Math.abs(elapsedRealtime - lastNextClick) > 450L) {
                AdController.loadAd(AdIndex.GUESS_NEXT)
                lastNextClick = elapsedRealtime
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAdCloseEvent(event: RewardEvent) {
        // Reward events that arrive while no ad is loading are ignored, and any index other than
        // the two below also does nothing.
        if (!AdController.isAdLoading) {
            return
        }
        if (AdController.currentAdIndex == AdIndex.GUESS_NEXT) {
            guessPresenter?.getModel()?.next(true)
        } else if (AdController.currentAdIndex == AdIndex.GUESS_OPEN) {
            val current = guessPresenter?.getModel()?.current
            show(
                this@GuessActivity,
                GuessOpenDialog(this@GuessActivity, current) {
                    val guessModel = guessPresenter?.getModel()
                    guessModel?.next(true)
                }
            )
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateHeader() {
        binding.tvUserCoin.setText(AdCounter.getUserCoin().toString() + "")
        // Shows the number of the guess in progress, capped at 5: a count of 0 shows "1/5", 4
        // shows "5/5", and 7 still shows "5/5".
        val current: Int = if (GuessCounter.getGuessCount() < 5) {
            GuessCounter.getGuessCount() + 1
        } else {
            5
        }
        binding.resultText.setText(current.toString() + "/5")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshCoinEvent(event: RefreshCoinEvent) {
        updateHeader()
    }

    /**
     * Runs callBack only from the fly animation's completion block, so callers sequence their
     * updates after the animation.
     */
    private fun addCoinAnim(callBack: () -> Unit) {
        val location = IntArray(2)
        binding.answerInput.getLocationOnScreen(location)
        // The number of flying coins comes from AdCounter.getCoinDelta(), not from the 10 coins
        // added by the caller.
        val addCoin: Int = AdCounter.getCoinDelta()
        // The start point is the horizontal screen centre at the answer input's on-screen y
        // position, taken from location[1].
        val point = PointF(ScreenUtils.getScreenWidth() / 2f, location[1].toFloat())
        val coinBitmap = ResourceUtils.getBitmap(R.mipmap.star)
        CoinAnimator.playFlyAnimation(
            this,
            addCoin,
            point,
            binding.ivIcon,
            coinBitmap
        ) {
            callBack.invoke()
        }
    }
}
