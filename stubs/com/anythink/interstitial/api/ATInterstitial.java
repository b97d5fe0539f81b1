/* Stand-in for the AnyThink ad SDK's ATInterstitial (not served): only the members this project calls. */
package com.anythink.interstitial.api;

import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.core.api.PlaceholderFullScreenAd;

/** An interstitial: a {@link PlaceholderFullScreenAd}. */
public class ATInterstitial extends PlaceholderFullScreenAd {

    private ATInterstitialExListener listener;

    public ATInterstitial(Context context, String placementId) {
        super(placementId, 0xFF3F51B5);
    }

    public void setAdListener(ATInterstitialExListener listener) {
        this.listener = listener;
    }

    public boolean isAdReady() {
        return ready;
    }

    @Override
    protected void dispatch(int event, ATAdInfo info, AdError error) {
        if (listener == null) {
            return;
        }
        switch (event) {
            case LOADED: listener.onInterstitialAdLoaded(); break;
            case LOAD_FAILED: listener.onInterstitialAdLoadFail(error); break;
            case SHOWN: listener.onInterstitialAdShow(info); break;
            case CLICKED: listener.onInterstitialAdClicked(info); break;
            // Video start, end and error events are never sent here, though AnyThink's listener
            // has them for video ads.
            default: listener.onInterstitialAdClose(info); break;
        }
    }
}
