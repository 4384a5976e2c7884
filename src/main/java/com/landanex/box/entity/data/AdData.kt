/*
 * Wraps one ad object, stored untyped in ad, with its type, platform, unit id, worth and show and
 * loading flags, and reports whether it is loaded and showable.
 */
package com.landanex.box.entity.data

import android.app.Activity
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.qq.e.ads.rewardvideo.RewardVideoAD
import com.landanex.box.ads.AdPlatform
import com.landanex.box.ads.AdType

data class AdData(
    var ad: Any?,
    val adType: AdType,
    var adWorth: Double,
    val adPlatform: AdPlatform,
    val adUnitId: String,
    var isShow: Boolean = false,
    var isLoading: Boolean = false,
    val bidding: Boolean = false,
) {

    fun releaseAd() {
    }

    fun isLoadSuccess(): Boolean {
        return ad != null
    }

    /**
     * Returns true only for an unshown TTRewardVideoAd or RewardVideoAD that reports ready; any
     * other object, a null ad, or isShow set gives false.
     */
    fun canShowAd(): Boolean {
        return ad?.let {
            if (it is TTRewardVideoAd && !isShow) {
                // A null mediationManager counts as not ready.
                it.mediationManager?.isReady == true
            } else if (it is RewardVideoAD && !isShow) {
                 it.isValid
            } else {
                false
            }
        } ?: false
    }

    fun showAd(activity: Activity?) {
    }
}
