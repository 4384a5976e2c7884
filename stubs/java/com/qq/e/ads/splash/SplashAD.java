// Stand-in for the Tencent GDT ad SDK (not served by the registry): no ad is ever loaded; every load
// is answered through the SDK's own failure callback with "no fill".
package com.qq.e.ads.splash;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdError;

/** A splash ad; showing it asks for an ad, which here always ends in onNoAD on the main thread. */
public class SplashAD {
    private static final int NO_FILL_CODE = 5004;
    private static final String NO_FILL_MSG = "no fill";

    private final SplashADListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * The context, posId and fetchDelay arguments are ignored; only the listener is kept.
     */
    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay) {
        this.listener = listener;
    }

    public void showAd(ViewGroup container) {
        mainHandler.post(() -> listener.onNoAD(new AdError(NO_FILL_CODE, NO_FILL_MSG)));
    }
}
