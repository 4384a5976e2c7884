/*
 * Loads and shows a rewarded video through the ad SDK's native loader and reports each lifecycle
 * event to AdTracker with one lazily built AdData. loadAd must run first: the ad becomes showable
 * only after the cached callback stores it in rewardVideoAd and rewardedAdData.ad. showAd then
 * attaches the interaction listener and plays the stored ad, and releaseAd drops the local
 * reference. isAdReady combines the inherited enabled flag with the AdData load and show checks.
 */
package com.landanex.box.ads

import android.app.Activity
import android.os.Bundle

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdManager
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager
import com.landanex.box.entity.data.AdData

import app.ads.AdStateBase
import app.ads.AdTracker.instance as AdTracker
import app.util.NoOpCallbacks

class CsjAd : AdStateBase() {
    private var rewardVideoAd: TTRewardVideoAd? = null
    private val ttAdManager: TTAdManager by lazy {
        TTAdSdk.getAdManager()
    }

    /**
     * Single record passed to every AdTracker call; the load and play callbacks update its ad and
     * isShow fields.
     */
    val rewardedAdData: AdData by lazy {
        AdData(
            ad = null,
            adType = AdType.REWARDED,
            adWorth = 0.0,
            adPlatform = AdPlatform.CSJ,
            adUnitId = "YOUR_CSJ_AD_UNIT_ID",
            bidding = true
        )
    }

    fun buildAdSlot(): AdSlot {

        // Request uses the AdData unit id, orientation value 1 for portrait and unmuted playback.
        return AdSlot.Builder()
            .setCodeId(rewardedAdData.adUnitId)
            //竖屏
            .setOrientation(1)
            /**
             * 个性化配置
             */
            .setMediationAdSlot(
                MediationAdSlot.Builder()
                    .setMuted(false)
                    .build()
            )
            .build()
    }

    fun releaseAd() {
        // Clears only this reference; rewardedAdData.ad still holds the loaded ad.
        rewardVideoAd = null
    }

    fun showAd(activity: Activity?) {
        // A null activity returns before any listener is attached or ad shown.
        activity ?: return
        // The listener is attached on every showAd call, before playback starts, so callbacks
        // during playback reach AdTracker.
        rewardVideoAd?.let { ttRewardVideoAd ->
            ttRewardVideoAd.setRewardAdInteractionListener(object :
                TTRewardVideoAd.RewardAdInteractionListener {
                override fun onAdClose() {
                    // isShow is set true on close, show, completion and video error; only
                    // onRewardVideoCached sets it back to false.
                    rewardedAdData.isShow = true
                    AdTracker.onAdClosed(rewardedAdData)
                }

                override fun onAdShow() {
                    val ttMediationAdManager: MediationBaseManager? =
                        rewardVideoAd?.mediationManager
                    // The showing network's ecpm, SDK name and slot id are read only when both the
                    // mediation manager and its showEcpm are non-null.
                    if (ttMediationAdManager != null && ttMediationAdManager.showEcpm != null) {
                        val ecpm = ttMediationAdManager.showEcpm.ecpm
                        val sdkName = ttMediationAdManager.showEcpm.sdkName
                        val slotId = ttMediationAdManager.showEcpm.slotId
                    }
                    AdTracker.onAdShown(rewardedAdData)
                    rewardedAdData.isShow = true
                }

                override fun onAdVideoBarClick() {
                    AdTracker.onAdClicked(rewardedAdData)
                }

                override fun onRewardArrived(
                    isArrived: Boolean,
                    rewardType: Int,
                    bundle: Bundle?
                ) {
                    // The reward is reported only when the SDK says it arrived.
                    if (isArrived) {
                        AdTracker.onAdRewarded(rewardedAdData)
                    }
                }

                override fun onSkippedVideo() {
                    NoOpCallbacks.onMessage(
                        "AD_TAG",
                        "onSkippedVideo"
                    )
                }

                override fun onVideoComplete() {
                    rewardedAdData.isShow = true
                }

                override fun onVideoError() {
                    AdTracker.onAdShowFailed(rewardedAdData, null)
                    rewardedAdData.isShow = true
                }

                override fun onRewardVerify(
                    p0: Boolean,
                    p1: Int,
                    p2: String?,
                    p3: Int,
                    p4: String?
                ) {
                }
            })
        }
        // With no cached ad the safe call is skipped and nothing is played.
        rewardVideoAd?.showRewardVideoAd(activity)
    }

    fun isAdReady(): Boolean {
        // True only when the platform is enabled, the AdData reports a successful load and it
        // allows showing.
        return enabled && rewardedAdData.isLoadSuccess() && rewardedAdData.canShowAd()
    }

    override fun loadAd(act: Activity) {
        // Skips the request when AdTracker rejects it for this platform state and ad data.
        if (AdTracker.shouldLoad(enabled, rewardedAdData).not()) return
        // A new native loader is created from the activity on each allowed call.
        TTAdSdk.getAdManager()
            .createAdNative(act).loadRewardVideoAd(
                buildAdSlot(),
                object : TTAdNative.RewardVideoAdListener {
                    override fun onError(code: Int, msg: String?) {
                        // Code 5 with message "x" is reported as "code=5,message=x".
                        AdTracker.onAdLoadFailed(
                            rewardedAdData,
                            "code=${code},message=${msg}"
                        )
                    }

                    override fun onRewardVideoAdLoad(ttRewardVideoAd: TTRewardVideoAd?) {

                    }

                    // onRewardVideoAdLoad ignores its ad; only this overload stores it, resets
                    // isShow and reports the load.
                    override fun onRewardVideoCached(ad: TTRewardVideoAd?) {
                        rewardVideoAd = ad
                        rewardedAdData.ad = ad
                        rewardedAdData.isShow = false
                        AdTracker.onAdLoaded(rewardedAdData)
                    }

                    override fun onRewardVideoCached() {
                    }
                }
            )
    }
}
