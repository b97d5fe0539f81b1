/* Stand-in for the AnyThink ad SDK's ATNativeNetworkListener (not served): only the members this project calls. */
package com.anythink.nativead.api;

import com.anythink.core.api.AdError;

/** Native ad load result. */
public interface ATNativeNetworkListener {

    void onNativeAdLoaded();

    void onNativeAdLoadFail(AdError adError);
}
