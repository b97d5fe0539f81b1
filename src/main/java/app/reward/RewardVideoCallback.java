/*
 * Ignores every splash listener event except onAdLoaded and onLoadFailed. These two pass their
 * arguments unchanged to onRewardComplete and onRewardError. A subclass that overrides either of
 * them without calling super cuts that forward.
 */
package app.reward;

import app.ads.mediation.SplashAdManager;

/**
 * A reward video's listener (as a {@link SplashAdManager.SplashAdListener}) with empty handling of every event;
 * the ad service overrides those it forwards. The end of a watched video ({@code onAdLoaded(code)}) reaches
 * {@link #onRewardComplete(String)}; a failed load reaches {@link #onRewardError(int, String)}.
 */
public class RewardVideoCallback implements SplashAdManager.SplashAdListener {

    @Override
    public void onAdShow(String sourceName) {
    }

    @Override
    public void onSkippedVideo() {
    }

    @Override
    public void onRewardVerify() {
    }

    @Override
    public void onAdVideoBarClick() {
    }

    /**
     * onError does not reach onRewardError; only onLoadFailed does.
     */
    @Override
    public void onError(int code, String message) {
    }

    @Override
    public void onAdLoaded(String code) {
        onRewardComplete(code);
    }

    @Override
    public void onLoadFailed(int code, String message) {
        onRewardError(code, message);
    }

    /** The video was watched through: the code of the ad shown. */
    public void onRewardComplete(String transId) {
    }

    /** The video could not be had, so no reward. */
    public void onRewardError(int code, String message) {
    }
}
