// Stand-in for the Tencent GDT ad SDK (not served by the registry): no ad is ever loaded; every load
// is answered through the SDK's own failure callback with "no fill"; no reward is ever granted.
package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.listeners.NegativeFeedbackListener;
import com.qq.e.comm.util.AdError;

/** A rewarded video ad; loading or showing it ends in onError on the main thread. */
public class RewardVideoAD {
    private static final int NO_FILL_CODE = 5004;
    private static final String NO_FILL_MSG = "no fill";

    private final RewardVideoADListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ServerSideVerificationOptions serverSideVerificationOptions;
    private NegativeFeedbackListener negativeFeedbackListener;

    /**
     * The context, posId and volumeOn arguments are ignored; only the listener is kept.
     */
    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean volumeOn) {
        this.listener = listener;
    }

    public void loadAD() {
        reportNoFill();
    }

    /** There is never a loaded ad to show. */
    public void showAD(Activity activity) {
        reportNoFill();
    }

    /** Whether a loaded ad can still be shown: never. */
    public boolean isValid() {
        return false;
    }

    public void setNegativeFeedbackListener(NegativeFeedbackListener listener) {
        this.negativeFeedbackListener = listener;
    }

    public ServerSideVerificationOptions getServerSideVerificationOptions() {
        return serverSideVerificationOptions;
    }

    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {
        this.serverSideVerificationOptions = options;
    }

    private void reportNoFill() {
        mainHandler.post(() -> listener.onError(new AdError(NO_FILL_CODE, NO_FILL_MSG)));
    }
}
