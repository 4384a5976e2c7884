// Stand-in for the CSJ/Pangle ad SDK (not served by the registry): no ad is ever loaded; every load
// is answered through the SDK's own failure callback with "no fill", so no splash ad exists.
package com.bytedance.sdk.openadsdk;

import android.view.View;

public interface CSJSplashAd {
    interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    void setSplashAdListener(SplashAdListener listener);

    View getSplashView();
}
