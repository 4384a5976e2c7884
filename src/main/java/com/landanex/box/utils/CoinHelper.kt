/*
 * Keeps a coin balance and a video-watch count in memory and writes each change back to
 * AppSettings at once. It grants coins, spends them one at a time, and offers a video ad when the
 * balance is empty. loadState should run before any change: coinCount starts at 0, so an earlier
 * write would overwrite the stored balance. A grant takes its branch from AdController's current
 * ad index. Spending posts a RefreshCoinEvent so listeners can redraw.
 */
package com.landanex.box.utils

import app.ads.AdController

import org.greenrobot.eventbus.EventBus

import app.util.DateUtils
import app.ui.showPopup

import com.blankj.utilcode.util.ActivityUtils

import com.landanex.box.ads.AdIndex
import com.landanex.box.dialog.GetCoinDialog
import com.landanex.box.entity.event.RefreshCoinEvent

import java.util.Date

import app.common.AppSettings.instance as AppSettings

/**
 * 金币工具
 */
object CoinHelper {

    private var coinCount = 0

    /**
     * 本次看视频观看的次数
     */
    var videoWatchCount = -1

    private var lastCoinDelta = 0

    /**
     * Returns the amount from the most recent addCoins call, not a flag, and is 0 until one
     * happens.
     */
    val isVideoWatched:Int
        get() = lastCoinDelta


    /**
     * Stores the delta before applying it, so isVideoWatched reports the latest grant, and the
     * total is persisted right away. The branch on AdController's current index records the sign-in
     * date or counts a watched video.
     */
    fun addCoins(coinDelta:Int){
        lastCoinDelta = coinDelta
        coinCount += lastCoinDelta
        AppSettings.setUserCoin(coinCount)
        when(AdController.currentAdIndex){
            AdIndex.SIGN->{
                val today = DateUtils.format(Date(),"yyyy-MM-dd")
                AppSettings.setSignDate(today)
            }
            AdIndex.VIDEO->{
                onVideoWatched()
            }
            else->{}
        }
    }

    fun loadState() {
        coinCount = AppSettings.getUserCoin()
        videoWatchCount = AppSettings.getAdVideoCount()
    }

    /**
     * 获取金币数量
     */
    fun getCoinCount(): Int {
        return coinCount
    }

    /**
     * 视频播放完成回调
     */
    fun onVideoWatched() {
        // If loadState never ran, the starting -1 makes the first call store 0.
        videoWatchCount++
       AppSettings.setAdVideoCount(videoWatchCount)
    }

    /**
     * 尝试消费一枚金币，如果没有金币则提示用户看视频获取
     * @return 如果是确定可以消费了，那么返回[true]表示，用户可以继续使用金币，否则会自动弹窗提示继续观看视频
     */
    fun tryConsumeCoin(): Boolean {
        return if (coinCount > 0) {
            coinCount-- //扣除，自动刷新
            AppSettings.setUserCoin(coinCount)
            EventBus.getDefault().post(RefreshCoinEvent(true))
            true
        } else {
            val context = ActivityUtils.getTopActivity()
            // With no foreground activity there is nothing to host the dialog, so the call returns
            // false and shows nothing.
            if (context == null) {
                return false
            }
            // The lambda only requests a VIDEO ad and grants no coins itself.
            val dialog = GetCoinDialog(context) {
                //提示用户前往观看视频
                AdController.loadAd(AdIndex.VIDEO)
            }
            showPopup(context, dialog,true)
            // False is returned as soon as the dialog is shown, before the user answers it.
            false
        }
    }
}
