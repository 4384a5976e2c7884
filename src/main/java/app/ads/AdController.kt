/*
 * Shows a rewarded ad from one of two providers, csjAd and gdtAd, and can overlay a tip view on
 * the top activity. loadAd is the entry point. It shows whichever provider already reports a ready
 * ad. Otherwise it starts a load through showAd and reschedules itself once a second through
 * retryTask on the main handler. waitMillis carries the polling time across those calls, so each
 * path that ends a run resets it to 0.
 */
package app.ads

import android.annotation.SuppressLint
import android.app.Activity
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.common.AppSettings.instance as AppSettings
import app.common.ThreadHelper
import app.ui.PopupUtilsKt
import app.ui.FlashingTextHelper
import app.ui.FragmentUtils
import com.lxj.xpopup.XPopup
import app.util.ToastUtil
import app.util.ToastUtil.showToast
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ActivityUtils
import com.lxj.xpopup.core.BasePopupView
import com.landanex.box.R
import com.landanex.box.ads.AdIndex
import com.landanex.box.ads.CsjAd
import com.landanex.box.ads.GdtAd
import kotlin.math.abs

object AdController {

    private var adLoadingFlag = false
    var isAdLoading: Boolean
        get() = adLoadingFlag
        set(value) {
            adLoadingFlag = value
        }
    var loadingPopup: BasePopupView? = null
    /**
     * Milliseconds spent polling in the current run, raised by 1000 per retry; 0 means the next
     * loadAd opens the loading popup.
     */
    var waitMillis = 0
    val csjAd = CsjAd()
    val gdtAd = GdtAd()
    var currentAdIndex= AdIndex.UNKNOWN
    /**
     * 0 makes showAd try csjAd first; any other value loads only gdtAd.
     */
    var adSourceMode = AppSettings.getPlatformIndex()


    /**
     * Runs from a 2000 ms delayed post, so the activity may be gone by then and is checked first.
     */
    private fun dismissTip(activity: Activity, adTipView: View) {
        val adTipViewTaked = PopupUtilsKt.isActivityAlive(activity)
        if (adTipViewTaked) {
            FlashingTextHelper.hide(adTipView)
        }
    }

    /**
     * A single instance lets loadAd cancel a pending retry with removeCallbacks before posting a
     * new one, so at most one retry is queued.
     */
    private val retryTask = Runnable { retryLoad() }
    private fun retryLoad() {
        loadAd(currentAdIndex)
    }

    fun loadCsjAd() {
        csjAd.releaseAd()
    }

    @SuppressLint("MissingInflatedId")
     fun showAdTip() {
        //广告提示条
        if (FragmentUtils.isAdTipDisabled(this)) {
            return
        }
        val isSBXPKPlugin =
            FragmentUtils.isPluginEnabled(this) && !FragmentUtils.isAdTipDisabled(this)
        // Continues only when the plugin flag is on or the tip is forced.
        if (!(isSBXPKPlugin || FragmentUtils.isAdTipForced(this))) {
            return
        }
        val activity = ActivityUtils.getTopActivity()
        if (activity == null) {
            return
        }
        // Stops when the top activity is not one of the app's own.
        val adTipViewTaked = !PopupUtilsKt.isAppActivity(activity)
        if (adTipViewTaked) {
            return
        }
        if (PopupUtilsKt.isActivityAlive(activity)) {
            val contentFrame = activity.findViewById<ViewGroup>(android.R.id.content)
            val layoutInflater = LayoutInflater.from(activity)
            val contentView: View = layoutInflater.inflate(R.layout.more_plugin_ad_tip, null)
            contentView.layoutParams = ViewGroup.LayoutParams(-1, -1)
            val adTipView = contentView.findViewById<View>(R.id.oppoPatch)
            val vivoView = contentView.findViewById<View>(R.id.vivoPatch)
            val tvClosedAd = contentView.findViewById<View>(R.id.tv_closed_ad)
            // On the vivo channel, a tap on vivoView sets its tag to 1, debounced to 450 ms; on
            // other channels the view is hidden.
            if (FragmentUtils.isVivoChannel(this)) {
                var vivoClickTime: Long = 0
                vivoView.setOnClickListener {
                    // Ignore repeated taps within 450 ms
                    val time = SystemClock.elapsedRealtime()
                    if (abs(time - vivoClickTime) > 450) {
                        it.tag = 1
                        vivoClickTime = time
                    }
                }
            } else {
                FlashingTextHelper.hide(vivoView)
            }
            var closeClickTime: Long = 0
            tvClosedAd.setOnClickListener {
                val time = SystemClock.elapsedRealtime()
                // The 450 ms gap keeps a double tap from calling finish twice.
                if (abs(time - closeClickTime) > 450) {
                    activity.finish()
                    closeClickTime = time
                }
            }
            adTipView.postDelayed({
                dismissTip(activity, adTipView)
            }, 2000)
            // contentView stays attached at full size; only adTipView is hidden after the delay.
            contentFrame.addView(contentView)
        }
    }

    /**
     * Example with no ad ever ready: the calls at waitMillis 0 through 7000 each start a load and
     * add 1000. The ninth call, about 8 s after the first, sees 8000, shows the failure toast and
     * posts no further retry.
     */
    fun loadAd(adIndex: AdIndex) {
        if (!NetworkUtils.isConnected()) {
            dismissLoadingPopup()
            waitMillis = 0
            ToastUtil.show("网络未连接！")
            return
        }
        val activity = ActivityUtils.getTopActivity()
        currentAdIndex=adIndex
        // Cancels any queued retry, so an outside call during polling does not leave two retries
        // running.
        ThreadHelper.mainHandler.removeCallbacks(retryTask)
        if (csjAd.isAdReady()) {
            dismissLoadingPopup()
            waitMillis = 0
            csjAd.showAd(activity)
        } else if (gdtAd.isAdReady()) {
            dismissLoadingPopup()
            waitMillis = 0
            gdtAd.showAd(activity)
        } else {
            if (waitMillis >= 8000) {
                dismissLoadingPopup()
                waitMillis = 0
                showToast("视频加载失败，请稍后重试")
            } else {
                if (waitMillis == 0) {
                    showLoadingPopup(activity)
                }
                showAd(activity)
                waitMillis += 1000
                ThreadHelper.mainHandler.postDelayed(retryTask, 1000)
            }
        }
    }

    fun showAd(activity: Activity) {
        if (adSourceMode == 0) {
            // After csjAd's reward data reports success, later polls load gdtAd instead.
            if (csjAd.rewardedAdData.isLoadSuccess()){
                gdtAd.loadAd(activity)
            }else{
                csjAd.loadAd(activity)
            }
        } else {
            gdtAd.loadAd(activity)
        }
    }

    fun showLoadingPopup(activity: Activity?) {
        activity ?: return
        // Back presses and outside touches cannot close the popup, so it stays until
        // dismissLoadingPopup runs.
        loadingPopup = XPopup.Builder(activity).hasShadowBg(false)
            .dismissOnBackPressed(false)
            .hasStatusBar(false)
            .hasNavigationBar(false)
            .dismissOnTouchOutside(false)
            .maxWidth(ScreenUtils.getScreenWidth())
            .asLoading("加载中...").show()
    }

    fun toggleAdSource() {
        // Any value other than 0 becomes 0, and 0 becomes 1; the choice is persisted through
        // AppSettings.
        adSourceMode = if (adSourceMode == 0) 1 else 0
        AppSettings.setPlatformIndex(adSourceMode)
    }

    fun dismissLoadingPopup() {
        // Does nothing when no popup has been shown; the reference is kept after dismissal.
        loadingPopup?.dismiss()
    }

    fun release() {
    }
}
