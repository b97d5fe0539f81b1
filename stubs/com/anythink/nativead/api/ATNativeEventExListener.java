/* Stand-in for the AnyThink ad SDK's ATNativeEventExListener (not served): only the members this project calls. */
package com.anythink.nativead.api;

import com.anythink.core.api.ATAdInfo;

/** Native ad show, click and video events. */
public interface ATNativeEventExListener {

    void onAdImpressed(ATNativeAdView view, ATAdInfo info);

    void onAdClicked(ATNativeAdView view, ATAdInfo info);

    void onAdVideoStart(ATNativeAdView view);

    void onAdVideoEnd(ATNativeAdView view);

    void onAdVideoProgress(ATNativeAdView view, int progress);

    void onDeeplinkCallback(ATNativeAdView view, ATAdInfo info, boolean success);
}
