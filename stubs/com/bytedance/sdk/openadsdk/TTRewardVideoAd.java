/* Stand-in for the Pangle ad SDK's TTRewardVideoAd (not served): only the members this project calls. */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

/** A rewarded video ad. */
public interface TTRewardVideoAd {

    MediationBaseManager getMediationManager();

    void setRewardAdInteractionListener(RewardAdInteractionListener listener);

    void showRewardVideoAd(Activity activity);

    /** Events of a shown rewarded video ad. */
    interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        /** The video played to its end: the reward is earned. */
        void onRewardVerify(boolean rewardVerify);

        void onVideoComplete();

        void onSkippedVideo();

        void onAdClose();
    }
}
