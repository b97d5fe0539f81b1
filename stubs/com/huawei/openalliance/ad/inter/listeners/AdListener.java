/* Stand-in for the Huawei PPS ad SDK's splash AdListener (not served): only the members this project calls. */
package com.huawei.openalliance.ad.inter.listeners;

/** Splash load and dismissal events. */
public interface AdListener {

    void onAdLoaded();

    void onAdFailedToLoad(int errorCode);

    void onAdDismissed();
}
