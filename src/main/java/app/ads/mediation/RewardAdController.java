/*
 * Loads and shows a reward ad, reporting show, bar click, error, skip and caching through the
 * given RewardAdListener.
 */
package app.ads.mediation;

public interface RewardAdController {

    interface RewardAdListener {
        void onAdShow(String message);

        void onAdVideoBarClick();

        void onError(int code, String errorMessage);

        void onSkippedVideo();

        void onAdCached(String id);
    }

    void loadRewardAd(RewardAdListener listener, boolean isAdValid);

    void showRewardAd(RewardAdListener listener);

}
