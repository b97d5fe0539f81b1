/* Stand-in for the Pangle ad SDK's CSJSplashAd (not served): only the members this project calls. */
package com.bytedance.sdk.openadsdk;

import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager;

/** A loaded splash ad; the caller puts getSplashView() on screen. */
public interface CSJSplashAd {

    MediationSplashManager getMediationManager();

    void setSplashAdListener(SplashAdListener listener);

    View getSplashView();

    /** Events of a splash ad on screen. */
    interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        /** closeType: 1 when its time ran out, 2 after a click. */
        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }
}
