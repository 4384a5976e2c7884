/*
 * Runs the launch screen and ends by opening MainActivity. On first install it shows a start
 * button; on later launches in portrait it fades in a splash layout and, on non-tablets, loads an
 * open-screen ad from the CSJ or GDT SDK. setupViews drives the flow after onCreate. Navigation
 * can come from the fade reaching full opacity, the CSJ close callback, the GDT no-ad timer, the
 * start button, or the GDT dismissal. The resumedBefore flag is shared by onPause, onResume and
 * onSplashDone so that a GDT dismissal only navigates while the activity is in the foreground.
 */
package com.landanex.box.ui.login

import android.Manifest
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.View
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.qq.e.ads.splash.SplashAD
import com.qq.e.ads.splash.SplashADListener
import com.qq.e.comm.util.AdError
import com.landanex.box.MainActivity
import com.landanex.box.ads.AdPlatform
import com.landanex.box.ads.AdType
import com.landanex.box.databinding.ActivityWelcomeBinding
import com.landanex.box.dialog.InfoSecurityDialog
import com.landanex.box.entity.data.AdData
import com.landanex.box.ext.BaseActivity
import com.landanex.box.function.webview.WebActivity.Companion as WebActivity
import com.landanex.box.presenter.vm.WelcomeViewModel
import app.common.AnalyticsHelper.INSTANCE as AnalyticsHelper
import app.common.AppSettings.instance as AppSettings
import app.common.ToolMenu
import app.network.ApiConfig.INSTANCE as ApiConfig
import app.presenter.WelcomePresenter
import app.ads.AdTracker.instance as AdTracker
import app.ui.FragmentUtils
import app.ui.gone
import app.ui.hide
import app.ui.show
import app.ui.showPopup
import app.util.DataStore
import app.util.JsonUtils
import kotlin.math.abs

class WelcomeActivity : BaseActivity<ActivityWelcomeBinding>() {

    override fun getViewBinding() = ActivityWelcomeBinding.inflate(layoutInflater)

    /**
     * Trace in the foreground: resumedBefore is true, so navigation happens now. If the activity
     * was paused (for example after an ad click), the flag is false. This call then only sets it,
     * and the next onResume sees true and calls back here to navigate.
     */
    fun onSplashDone() {
        if (resumedBefore) {
            openMainActivity()
        } else {
            resumedBefore = true
        }
    }

    /**
     * Set in onResume, cleared in onPause, and also set by onSplashDone when a dismissal arrives
     * while the activity is in the background.
     */
    private var resumedBefore = false
    /**
     * Set only when onCreate finishes early, so onDestroy skips cleanup of work that never
     * started.
     */
    private var closedAtStart = false
    private var csjSplashAd: CSJSplashAd? = null
    private var gdtSplashAd: SplashAD? = null
    /**
     * Wall-clock start of the GDT load, read by onNoAD to pad the screen out to
     * minSplashDurationMs.
     */
    private var splashStartTime: Long = 0L
    private val presenter by lazy { WelcomePresenter(null, WelcomeViewModel()) }
    /**
     * Scales tvGo between 1.0 and 0.8; startPulseAnimation sets its timing.
     */
    private val pulseAnim by lazy {
        ValueAnimator.ofFloat(1.0f, 0.8f)
    }
    /**
     * Alpha fade of splashLayout. Reaching 1.0 opens MainActivity, so each ad path cancels it once
     * the ad shows.
     */
    private val splashAnim by lazy { ValueAnimator.ofFloat(0.3f, 1.0f) }

    /**
     * Example: no GDT ad after 600 ms leaves 2000 - 600 = 1400 ms of delay before navigating.
     */
    private val minSplashDurationMs = 2000

    /**
     * onDestroy clears every callback on this handler, so a pending delayed navigation cannot fire
     * after destruction.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Descriptor passed to AdTracker for every CSJ event; its adUnitId is used as the slot code
     * ID.
     */
    private val csjOpenAdData: AdData by lazy {
        AdData(
            null,
            AdType.OPEN,
            0.0,
            AdPlatform.CSJ,
            "YOUR_CSJ_SPLASH_CODE_ID",
            false
        )
    }

    private val gdtOpenAdData: AdData by lazy {
        AdData(
            null,
            AdType.OPEN,
            0.0,
            AdPlatform.GDT,
            "YOUR_GDT_SPLASH_POS_ID",
            false
        )
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When launched on top of an existing task, this instance finishes at once and flags
        // itself so onDestroy does nothing.
        if (!isTaskRoot) {
            closedAtStart = true
            finish()
            return
        }
        BarUtils.transparentStatusBar(this)
        binding.tvTitle.hide()
        binding.tvAppName.hide()
        // 初始化数据
        presenter.loadData(true)

        // 注册点击事件
        setupViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (closedAtStart) {
            return
        }
        handler.removeCallbacksAndMessages(null)
        // 取消所有动画
        pulseAnim.cancel()
        splashAnim.cancel()
        clearCsjSplashAd()
    }

    private fun setupViews() {
        presenter.release()
        binding.tvContent.hide()
        binding.tvGo.hide()
        
        // A missing key defaults to true, so a fresh install takes this branch until tvGo is
        // tapped.
        val isFirstInstall = DataStore.get("is_first_install", true) as Boolean
        if (isFirstInstall) {
            binding.tvGo.visibility = View.VISIBLE
            // Saves the pending tool list as JSON under "invisible_list", only on first install.
            val invisibleTools = ToolMenu.pendingTools
            DataStore.put("invisible_list", JsonUtils.getInstance().toJson(invisibleTools))
        } else {
            // Landscape skips the ad, the fade, the click handlers and the dialog, and goes
            // straight to MainActivity.
            if(FragmentUtils.isLandscape(this)){
                openMainActivity()
                return
            }
            // Tablets get only the fade animation and no ad.
            if (!FragmentUtils.isTablet(this)) {
                checkPermissionsAndShowAd()
            }
            binding.tvGo.visibility = View.GONE
            if(AppSettings.isReviewer()){
                splashAnim.duration = 3000L
            }else{
                splashAnim.duration = 3200L
            }
            // Without an ad, navigation happens when the fade ends, after 3000 ms for reviewers
            // and 3200 ms otherwise.
            splashAnim.addUpdateListener(::onSplashAnimUpdate)
            splashAnim.start()
        }

        // Tapping persists is_first_install = false, so the next launch takes the splash path.
        binding.tvGo.onSingleClick(450L) {
            DataStore.put("is_first_install", false)
            AnalyticsHelper.logEvent(
                mapOf(
                    "appPlatform" to FragmentUtils.getToken(this@WelcomeActivity)
                ))
            openMainActivity()
        }

        binding.tvUserAgree.onSingleClick(450L) {
            WebActivity.start(this@WelcomeActivity, ApiConfig.getUserAgreementUrl(), "用户协议")
        }

        binding.tvPrivacy.onSingleClick(450L) {
            WebActivity.start(this@WelcomeActivity, ApiConfig.getPrivacyPolicyUrl(), "隐私政策")
        }

        showInfoSecurityDialog()
    }

    // 防抖点击：与上次点击的间隔超过 interval 毫秒才执行
    private fun View.onSingleClick(interval: Long, action: () -> Unit) {
        // Captured by this listener's closure, so each view gets its own debounce timer.
        var lastClickTime = 0L
        setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            // The timer moves only when the action runs. Example with a 450 ms interval: taps at
            // 10000, 10300 and 10500 run, skip and run.
            if (abs(now - lastClickTime) > interval) {
                action()
                lastClickTime = now
            }
        }
    }

    private fun showInfoSecurityDialog() {
        // Device info is uploaded on every call, whether or not the agreement was accepted.
        presenter.uploadDeviceInfo()
        val isAgreed = DataStore.get("agreement", false) as Boolean
        // The dialog appears only while the "agreement" flag is false.
        if (!isAgreed) {
            binding.tvAppName.gone()
            val dialog = InfoSecurityDialog(this) {
                presenter.uploadAndroidId()
                startPulseAnimation()
                val isTablet = FragmentUtils.isTablet(this)
                val isFold = FragmentUtils.isFold(this)
                // Tablet is tested first, so a device reporting both tablet and fold gets 5 coins,
                // a fold gets 100, and any other device gets 3.
                val initialCoin = when {
                    isTablet -> 5
                    isFold -> 100
                    else -> 3
                }
                AppSettings.setUserCoin(initialCoin)
            }
            showPopup(dialog, isDestroyOnDismiss = true)
            // The token upload runs right after the dialog is shown, without waiting for its
            // callback, and only on portrait devices that are not folds.
            if (!FragmentUtils.isLandscape(this) && !FragmentUtils.isFold(this)) {
                presenter.uploadToken(FragmentUtils.getToken(this))
            }
        }
    }

    private fun checkPermissionsAndShowAd() {
        // With both permissions granted, the stored flag picks the SDK and is then flipped, so
        // launches alternate CSJ, GDT, CSJ. Without them, CSJ is always used.
        if (PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE)) {
            val appSettings = AppSettings
            val isCsjSplash = appSettings.isCsjSplash()
            if (isCsjSplash) {
                loadCsjSplashAd(this@WelcomeActivity)
            } else {
                loadGdtSplashAd(this@WelcomeActivity,0)
            }
            appSettings.setCsjSplash(!isCsjSplash)
        } else {
            loadCsjSplashAd(this@WelcomeActivity)
        }
    }

    /**
     * Requests a full-screen splash ad with a 3500 ms load timeout. Load and render failures are
     * only reported to AdTracker, so the running fade remains the route to MainActivity.
     */
    private fun loadCsjSplashAd(activity: Activity) {
        AdTracker.markAdLoading(true, csjOpenAdData)
        // 1. 创建AdNative对象
        val adNative: TTAdNative = TTAdSdk.getAdManager().createAdNative(activity)
        
        // 2. 构建开屏广告参数
        val adSlot = AdSlot.Builder()
            .setCodeId(csjOpenAdData.adUnitId)  // 广告位ID
            .setImageAcceptedSize(
                ScreenUtils.getScreenWidth(), // 宽度（像素）
                ScreenUtils.getScreenHeight()    // 高度（像素）
            )
            .build()

        // 3. 加载广告
        adNative.loadSplashAd(adSlot, object : TTAdNative.CSJSplashAdListener {
            // 广告加载失败回调
            override fun onSplashLoadFail(csjAdError: CSJAdError) {
                AdTracker.onAdLoadFailed(
                    csjOpenAdData,
                    "code=${csjAdError.code}, msg=\$${csjAdError.msg}"
                )
            }

            // 广告加载成功回调
            override fun onSplashLoadSuccess(ad: CSJSplashAd?) {
                AdTracker.onAdLoaded(csjOpenAdData)
            }

            // 广告渲染失败回调
            override fun onSplashRenderFail(csjSplashAd: CSJSplashAd, csjAdError: CSJAdError) {
                AdTracker.onAdShowFailed(
                    csjOpenAdData,
                    "code=${csjAdError.code}, msg=\$${csjAdError.msg}"
                )
            }

            // 广告渲染成功回调
            override fun onSplashRenderSuccess(csjSplashAd: CSJSplashAd) {
                // The reference is kept for showCsjSplashAd to attach its listener and view;
                // onDestroy drops it through clearCsjSplashAd.
                this@WelcomeActivity.csjSplashAd = csjSplashAd
                showCsjSplashAd()
            }

        }, 3500)  // 最大加载超时时间（毫秒）
    }

    /**
     * Cancelling stops the fade below 1.0, so it no longer navigates; the close callback takes
     * over that job.
     */
    private fun showCsjSplashAd() {
        // 隐藏动画并显示广告容器
        splashAnim.cancel()
        
        // 设置广告交互监听
        csjSplashAd?.setSplashAdListener(object : CSJSplashAd.SplashAdListener {
            // 广告点击回调
            override fun onSplashAdClick(csjSplashAd: CSJSplashAd) {
            }

            // 广告关闭回调
            override fun onSplashAdClose(csjSplashAd: CSJSplashAd, closeType: Int) {
                AdTracker.onAdClosed(csjOpenAdData)
                openMainActivity()
            }

            // 广告展示回调
            override fun onSplashAdShow(csjSplashAd: CSJSplashAd) {
                AdTracker.onAdShown(csjOpenAdData)
            }
        })
        // 在展示广告前添加容器可见性控制
        val splashAdView = csjSplashAd?.splashView
        // The container is made visible before the ad view is added; csjSplashAd was assigned just
        // before this method was called.
        val adContainer = binding.splashAdView
        adContainer.show()
        adContainer.addView(splashAdView)

    }

    fun clearCsjSplashAd() {
        csjSplashAd = null
    }

    /**
     * retry is passed unchanged as the SplashAD constructor's last argument; the only caller
     * passes 0.
     */
    private fun loadGdtSplashAd(activity: Activity, retry: Int) {
        AdTracker.markAdLoading(true, gdtOpenAdData)
        splashStartTime = System.currentTimeMillis()
        gdtSplashAd = SplashAD(activity, gdtOpenAdData.adUnitId, object : SplashADListener {
            override fun onADDismissed() {
                AdTracker.onAdClosed(gdtOpenAdData)
                // Routed through onSplashDone rather than navigating directly, so a dismissal that
                // arrives in the background waits for onResume.
                onSplashDone()
            }

            override fun onNoAD(error: AdError) {
                val message = "LoadSplashADFail, eCode=%d, errorMsg=%s".format(
                    error.errorCode, error.errorMsg
                )
                AdTracker.onAdLoadFailed(gdtOpenAdData, message)

                // coerceAtLeast(0) turns a slow failure (elapsed above 2000 ms) into an immediate
                // post.
                val elapsed = System.currentTimeMillis() - splashStartTime
                val remain = (minSplashDurationMs - elapsed).coerceAtLeast(0)
                handler.postDelayed({
                    openMainActivity()
                }, remain)
            }

            // Both onADPresent and onADExposure cancel the fade, so whichever comes first stops
            // it.
            override fun onADPresent() {
                splashAnim.cancel()
                AdTracker.onAdShown(gdtOpenAdData)
            }

            override fun onADClicked() {
                AdTracker.onAdClicked(gdtOpenAdData)
            }

            override fun onADLoaded(expireTimestamp: Long) {
            }

            override fun onADExposure() {
                splashAnim.cancel()
            }

            override fun onADTick(millisUntilFinished: Long) {
            }
        }, retry)
        // The container must be visible before showAd. The !! relies on the assignment a few lines
        // above.
        binding.splashAdView.show()
        gdtSplashAd!!.showAd(binding.splashAdView)
    }

    /**
     * finish() removes this screen, so back from MainActivity does not return here.
     */
    private fun openMainActivity() {
        val intent = Intent(this, MainActivity::class.java)
        startActivity(intent)
        finish()
    }

    private fun startPulseAnimation() {
        pulseAnim.duration = 500  // 缩小动画持续时间为500ms
        // Runs forever, reversing each leg: 1.0 to 0.8 in 500 ms, then back in 500 ms.
        pulseAnim.repeatCount = ValueAnimator.INFINITE
        pulseAnim.repeatMode = ValueAnimator.REVERSE
        pulseAnim.addUpdateListener(::onPulseAnimUpdate)
        pulseAnim.start()
    }

    private fun onPulseAnimUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Float
        binding.tvGo.scaleX = value
        binding.tvGo.scaleY = value
    }

    private fun onSplashAnimUpdate(valueAnimator: ValueAnimator) {
        val alpha = valueAnimator.animatedValue as Float
        binding.splashLayout.alpha = alpha
        // ValueAnimator.cancel leaves the value where it stopped, so a cancelled fade never
        // reaches 1.0 and does not navigate.
        if (alpha == 1F) {
            openMainActivity()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // 如果是HOME键或返回键，返回true以拦截它
        if (keyCode == KeyEvent.KEYCODE_HOME || keyCode == KeyEvent.KEYCODE_BACK) {
            // Consuming these key events stops back from leaving the launch screen.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        // Marks the activity as backgrounded, so a GDT dismissal arriving now is deferred by
        // onSplashDone.
        resumedBefore = false
    }

    override fun onResume() {
        super.onResume()
        if (resumedBefore) {
            //App切回前台，执行相关方法代码
            onSplashDone()
        }
        // Set after the check, so the first resume after creation never calls onSplashDone.
        resumedBefore = true
    }
}
