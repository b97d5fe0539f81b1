/* Part of the stand-in for the Pangle ad SDK (not served): the placeholder rewarded video ad. */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

/**
 * A {@link PlaceholderVideoAd} whose completed video verifies the reward; a skip closes it without reward.
 */
final class PlaceholderRewardVideoAd extends PlaceholderVideoAd implements TTRewardVideoAd {

    private RewardAdInteractionListener listener;

    PlaceholderRewardVideoAd(AdSlot slot) {
        super(slot, PlaceholderPrice.FORMAT_REWARD_VIDEO);
    }

    @Override
    public MediationBaseManager getMediationManager() {
        return price;
    }

    @Override
    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    @Override
    public void showRewardVideoAd(Activity activity) {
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
            case COMPLETE: listener.onVideoComplete(); listener.onRewardVerify(true); break;
            case SKIP: listener.onSkippedVideo(); break;
            default: listener.onAdClose(); break;
        }
    }
}
