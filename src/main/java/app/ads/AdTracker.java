/*
 * Turns ad callbacks into state changes on the AdData passed in, on the shared AdController and on
 * EventBus subscribers. shouldLoad guards a load by checking SDK initialization, a cached ad and
 * an in-flight load; when it approves, it clears the old ad and sets loading, and onAdLoaded or
 * onAdLoadFailed clear loading again. The show flag is set false only on load success, and true on
 * shown, show failure and close. AdController's loading flag is set by onAdRewarded and cleared by
 * onAdShown, and onAdClosed reads it to decide on a coin refresh. Every log line is gated by
 * FragmentUtils.isSit.
 */
package app.ads;

import kotlin.jvm.internal.Intrinsics;

import app.common.AnalyticsHelper;
import app.ui.FragmentUtils;

import android.util.Log;

import com.landanex.box.ads.AdPlatform;
import com.landanex.box.ads.AdType;
import com.landanex.box.entity.data.AdData;
import com.landanex.box.entity.event.AdRewardEvent;
import com.landanex.box.entity.event.RefreshCoinEvent;

import org.greenrobot.eventbus.EventBus;

import kotlin.collections.MapsKt;

import kotlin.TuplesKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Tracks various ad events and manages ad lifecycle.
 *
 * <p>This singleton class monitors ad loading, showing, errors, clicks, and rewards.
 * It updates AdController state on some of these events.
 */
public final class AdTracker {
    /**
     * Single shared tracker built in the static block; it has no per-ad fields, so each callback
     * works only on its AdData argument and on AdController.
     */
    @NotNull
    public static final AdTracker instance;

    // Calls onAdShowFailed without an error message when bit 2 of mask is set.
    public static void onAdShowFailed$default(AdTracker tracker, AdData adData, String errorMsg, int mask,
            Object marker) {
        // Only bit 2 is tested: mask 2 or 3 sends a null message, while mask 0 or 1 passes
        // errorMsg on; the marker argument is never read.
        tracker.onAdShowFailed(adData, (mask & 2) != 0 ? null : errorMsg);
    }

    /**
     * Called when an advertisement is closed.
     */
    public final void onAdClosed(@NotNull AdData adData) {
        Intrinsics.checkNotNullParameter(adData, "adData");
        // Clearing the ad reference drops the consumed ad object, and show is set true as it is
        // for a shown or failed ad.
        adData.setAd(null);
        adData.setShow(true);

        if (FragmentUtils.isSit(this)) {
            Log.d(
                    "AD_TAG",
                    adData.getAdPlatform() + "广告关闭 "
                            + "广告类型 "
                            + adData.getAdType()
            );
        }

        // Only rewarded ads notify RewardEvent subscribers and report the platform to analytics;
        // other types only update state and log.
        if (adData.getAdType() == AdType.REWARDED) {
            EventBus.getDefault().post(new RewardEvent());

            // 当广告加载中，刷新金币
            if (AdController.INSTANCE.isAdLoading()) {
                // The AdController flag is true here when onAdRewarded ran after the latest
                // onAdShown, which clears it, so a refresh follows a closed ad that granted its
                // reward.
                EventBus.getDefault().post(new RefreshCoinEvent());
            }

            // 埋点上报广告平台
            AnalyticsHelper.INSTANCE.logPageEvent(
                    MapsKt.mapOf(
                            TuplesKt.to("adPlatform", adData.getAdPlatform().toString())
                    )
            );
        }
    }

    /**
     * Called when an ad reward is received.
     */
    public final void onAdRewarded(@NotNull AdData adData) {
        Intrinsics.checkNotNullParameter(adData, "adData");
        // Setting this flag is what lets onAdClosed later post RefreshCoinEvent; with the order
        // shown, rewarded, closed it is still true at close.
        AdController.INSTANCE.setAdLoading(true);
        EventBus.getDefault().post(new AdRewardEvent());

        if (FragmentUtils.isSit(this)) {
            Log.d(
                    "AD_TAG",
                    adData.getAdPlatform() + "广告达到激励回调 " + "广告类型 " + adData.getAdType()
            );
        }
    }

    /**
     * Called when an ad fails to show.
     */
    public final void onAdShowFailed(@NotNull AdData adData, @Nullable String errorMsg) {
        Intrinsics.checkNotNullParameter(adData, "adData");
        // A failed show leaves the same show state as a successful one, and unlike onAdClosed it
        // keeps the ad reference.
        adData.setShow(true);

        if (FragmentUtils.isSit(this)) {
            Log.e(
                    "AD_TAG",
                    adData.getAdPlatform()
                            + " "
                            + adData.getAdType()
                            + " 广告展示失败 "
                            + errorMsg
            );
        }
    }

    /**
     * Called when an ad is successfully loaded.
     */
    public final void onAdLoaded(@NotNull AdData adData) {
        Intrinsics.checkNotNullParameter(adData, "adData");

        // A finished load resets show to false and ends the loading state that shouldLoad or
        // markAdLoading set.
        adData.setShow(false);
        adData.setLoading(false);

        if (FragmentUtils.isSit(this)) {
            Log.d(
                    "AD_TAG",
                    adData.getAdPlatform()
                            + " "
                            + adData.getAdType()
                            + " 广告加载成功 "
                            + "价值 "
                            + adData.getAdWorth()
            );
        }
    }

    /**
     * Marks an ad as loading (or no longer loading) before a load that bypasses shouldLoad.
     */
    public final void markAdLoading(boolean isLoading, @NotNull AdData adData) {
        Intrinsics.checkNotNullParameter(adData, "adData");
        // Only the flag changes, with no checks or log; while it is true, shouldLoad refuses this
        // AdData until onAdLoaded, onAdLoadFailed or another call here clears it.
        adData.setLoading(isLoading);
    }

    /**
     * Checks if an ad should be loaded based on initialization and current state.
     */
    public final boolean shouldLoad(boolean isInitialized, @NotNull AdData adData) {
        // Checks run in order (SDK not initialized, ad already cached, load in flight), and each
        // refusal returns false without changing AdData.
        Intrinsics.checkNotNullParameter(adData, "adData");

        // 检查广告SDK是否初始化完成
        if (!isInitialized) {
            if (FragmentUtils.isSit(this)) {
                Log.e(
                        "AD_TAG",
                        adData.getAdPlatform()
                                + "广告未初始化 "
                                + adData.getAdType()
                                + " 无需加载广告"
                );
            }
            return false;
        }

        // 如果广告已经加载成功，无需再次加载
        if (adData.isLoadSuccess()) {
            if (FragmentUtils.isSit(this)) {
                Log.d(
                        "AD_TAG",
                        adData.getAdPlatform()
                                + "广告已经缓存成功 "
                                + "广告类型 "
                                + adData.getAdType()
                                + "广告价格: "
                                + adData.getAdWorth()
                );
            }
            return false;
        }

        // 当前广告已经在加载中，无需再次加载
        if (adData.isLoading()) {
            if (FragmentUtils.isSit(this)) {
                Log.d(
                        "AD_TAG",
                        adData.getAdPlatform() + "广告已在加载中... " + "广告类型：" + adData.getAdType()
                );
            }
            return false;
        }

        if (FragmentUtils.isSit(this)) {
            Log.d(
                    "AD_TAG",
                    adData.getAdPlatform()
                            + " "
                            + adData.getAdType()
                            + " 广告开始加载中..."
            );
        }

        // Clearing the old ad and setting loading before returning true means a second call made
        // before a load callback sees isLoading and returns false.
        adData.setAd(null);
        adData.setLoading(true);
        return true;
    }

    /**
     * Called when an ad is shown to the user.
     */
    public final void onAdShown(@NotNull AdData adData) {
        Intrinsics.checkNotNullParameter(adData, "adData");

        if (FragmentUtils.isSit(this)) {
            Log.d(
                    "AD_TAG",
                    adData.getAdPlatform()
                            + " "
                            + adData.getAdType()
                            + " 广告展示成功"
            );
        }
        // 广告展示成功
        AdController.INSTANCE.setAdLoading(false);
        // Show success and load failure both call toggleAdSource, while load success and close do
        // not.
        adData.setShow(true);
        // 切换广告源
        AdController.INSTANCE.toggleAdSource();

        // The tip appears only for a rewarded ad from the CSJ platform.
        if (adData.getAdType() == AdType.REWARDED && adData.getAdPlatform() == AdPlatform.CSJ) {
            AdController.INSTANCE.showAdTip();
        }
    }

    /**
     * Called when an ad fails to load.
     */
    public final void onAdLoadFailed(@NotNull AdData adData, @NotNull String errorMsg) {
        Intrinsics.checkNotNullParameter(adData, "adData");
        Intrinsics.checkNotNullParameter(errorMsg, "errorMsg");

        // Clearing ad and loading lets the next shouldLoad for this AdData pass the in-flight
        // check and try again, after the source was toggled.
        adData.setAd(null);
        adData.setLoading(false);

        AdController.INSTANCE.toggleAdSource();

        if (FragmentUtils.isSit(this)) {
            Log.e(
                    "AD_TAG",
                    adData.getAdPlatform()
                            + " "
                            + adData.getAdType()
                            + " 广告加载失败"
                            + errorMsg
            );

            // The error text also goes to FragmentUtils.logMessage, under the same isSit gate as
            // the log line.
            FragmentUtils.logMessage(this, errorMsg, null);
        }
    }

    /**
     * Called when an ad is clicked by the user.
     */
    public final void onAdClicked(@NotNull AdData adData) {
        Intrinsics.checkNotNullParameter(adData, "adData");
        if (FragmentUtils.isSit(this)) {
            Log.d(
                    "AD_TAG",
                    adData.getAdPlatform() + "广告被点击 " + "广告类型 " + adData.getAdType()
            );
        }
    }

    static {
        // Created once at class initialization, before any caller can read instance.
        instance = new AdTracker();
    }
}
