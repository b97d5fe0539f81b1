/* Part of the stand-in for the Pangle ad SDK (not served): the placeholder full-screen video ad. */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationFullScreenManager;

/** A {@link PlaceholderVideoAd} shown as a full-screen video ad. */
final class PlaceholderFullScreenVideoAd extends PlaceholderVideoAd implements TTFullScreenVideoAd {

    private FullScreenVideoAdInteractionListener listener;

    PlaceholderFullScreenVideoAd(AdSlot slot) {
        super(slot, PlaceholderPrice.FORMAT_FULL_SCREEN);
    }

    @Override
    public MediationFullScreenManager getMediationManager() {
        return price;
    }

    @Override
    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    @Override
    public void showFullScreenVideoAd(Activity activity) {
        show(activity);
    }

    @Override
    void dispatch(int event) {
        if (listener == null) {
            return;
        }
        switch (event) {
            case SHOW: listener.onAdShow(); break;
            case CLICK: listener.onAdVideoBarClick(); break;
            case COMPLETE: listener.onVideoComplete(); break;
            case SKIP: listener.onSkippedVideo(); break;
            default: listener.onAdClose(); break;
        }
    }
}
