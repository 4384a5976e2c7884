/*
 * Loads and shows a rewarded video through a second ad SDK, reporting lifecycle events to
 * AdTracker through one lazily built AdData. The RewardVideoAD object is created once, on the
 * first allowed loadAd, with its listener and server-side verification options, and reused by
 * every later load. The ad counts as loaded only when its video is cached. showAd plays the held
 * object, so loadAd must have created it first.
 */
package com.landanex.box.ads

import android.app.Activity

import com.qq.e.ads.rewardvideo.RewardVideoAD
import com.qq.e.ads.rewardvideo.RewardVideoADListener
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions
import com.qq.e.comm.util.AdError
import com.landanex.box.entity.data.AdData
import com.landanex.lib.BaseApp

import app.ads.AdStateBase
import app.ads.AdTracker.instance as AdTracker

class GdtAd : AdStateBase() {

    private var rewardVideoAd: RewardVideoAD? = null

    private val rewardedAdData: AdData by lazy {
        AdData(
            ad = null,
            adType = AdType.REWARDED,
            adWorth = 0.0,
            adPlatform = AdPlatform.GDT,
            adUnitId = "YOUR_GDT_AD_UNIT_ID",
            bidding = true
        )
    }

    fun showAd(activity: Activity?) {
        rewardVideoAd!!.showAD(activity)
    }

    fun isAdReady(): Boolean {
        // True only when the platform is enabled, the AdData reports a successful load and it
        // allows showing.
        return enabled && rewardedAdData.isLoadSuccess() && rewardedAdData.canShowAd()
    }

    override fun loadAd(act: Activity) {
        // Same gate as the other platform: a rejected request creates nothing and does not load.
        if (AdTracker.shouldLoad(enabled, rewardedAdData).not()) return
        // Creation happens once; later calls skip this block and reuse the same object and
        // listener.
        if (rewardVideoAd == null) {
            rewardVideoAd = RewardVideoAD(
                BaseApp.getContext(),
                rewardedAdData.adUnitId,
                object : RewardVideoADListener {
                    override fun onADLoad() {

                    }

                    override fun onVideoCached() {
                        // The AdData keeps the same RewardVideoAD object that loadAd created.
                        rewardedAdData.ad = rewardVideoAd
                        AdTracker.onAdLoaded(rewardedAdData)
                    }

                    override fun onADShow() {
                        AdTracker.onAdShown(rewardedAdData)
                    }

                    override fun onADExpose() {

                    }

                    override fun onReward(map: MutableMap<String, Any>?) {
                        AdTracker.onAdRewarded(rewardedAdData)
                    }

                    override fun onADClick() {
                        AdTracker.onAdClicked(rewardedAdData)

                    }

                    override fun onVideoComplete() {

                    }

                    override fun onADClose() {
                        AdTracker.onAdClosed(rewardedAdData)
                    }

                    override fun onError(p0: AdError?) {
                        // A null error gives "null" in both parts of the message.
                        AdTracker.onAdLoadFailed(
                            rewardedAdData,
                            "code=" + p0?.errorCode + ", msg=$" + p0?.errorMsg
                        )
                    }
                },
                true
            )
            rewardVideoAd!!.setNegativeFeedbackListener {
            }
            // Options built with no fields set and attached before the first load.
            val videoOption: ServerSideVerificationOptions =
                ServerSideVerificationOptions.Builder().build()
            rewardVideoAd!!.serverSideVerificationOptions = videoOption
        }
        // Runs on every allowed call, so each loadAd requests a fresh video on the reused object.
        rewardVideoAd!!.loadAD()
    }

}
