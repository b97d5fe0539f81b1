/*
 * Ignores every controller event except onAdCached, whose id goes unchanged to onRewardComplete.
 * onError is not forwarded anywhere, so a subclass that needs failures must override onError
 * itself.
 */
package app.reward;

import app.ads.mediation.RewardAdController;

/**
 * A reward ad controller's listener with empty handling of every event; the ad service overrides those it
 * forwards. The controller tells the end of a watched video through {@code onAdCached(code)}, which reaches
 * {@link #onRewardComplete(String)}.
 */
public class RewardVideoListener implements RewardAdController.RewardAdListener {

    @Override
    public void onAdShow(String message) {
    }

    @Override
    public void onAdVideoBarClick() {
    }

    @Override
    public void onError(int code, String errorMessage) {
    }

    @Override
    public void onSkippedVideo() {
    }

    @Override
    public void onAdCached(String id) {
        onRewardComplete(id);
    }

    /** The video was watched through: the code of the ad shown. */
    public void onRewardComplete(String code) {
    }
}
