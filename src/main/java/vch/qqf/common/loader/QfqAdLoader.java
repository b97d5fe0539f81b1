/*
 * The ad contract the host app implements. Older overloads take the activity, ad type and code id
 * as separate arguments and report through the small callback interfaces declared below. Newer
 * ones take a whole AdConfig and report through IAdCallback. Every method except isAdCached
 * returns void, so results arrive only through callbacks, and the two-argument loadFeed overload
 * has none.
 */
package vch.qqf.common.loader;

import android.app.Activity;
import android.view.ViewGroup;

import vch.qqf.common.ad.AdConfig;
import vch.qqf.common.ad.listen.IAdCallback;

/**
 * The app's ad loading: caching, feed, splash, interaction, CPU and video ads.
 */
public interface QfqAdLoader {

    void cacheAd(Activity activity, int adType, String adCode);

    /**
     * Caches two code ids together, one named for the rewarded form and one for the full-screen
     * form.
     */
    void cacheMixVideo(Activity activity, String rewardCode, String fullScreenCode);

    boolean isAdCached(Activity activity, int adType, String adCode);

    void loadFeed(Activity activity, ViewGroup container, String adCode);

    void loadFeed(Activity activity, ViewGroup container, String adCode, QfqFeedCallback callback);

    void loadFeed(Activity activity, ViewGroup container, int adType, String adCode, QfqFeedCallback callback);

    void loadNativeFeed(Activity activity, int type, ViewGroup container, String codeId, QfqFeedCallback callback);

    /**
     * Same as the overload above, plus an explicit width and height.
     */
    void loadNativeFeed(Activity activity, int type, ViewGroup container, int width, int height, String codeId,
                        QfqFeedCallback callback);

    void loadInteraction(Activity activity, int index, String payload, QfqInteractionCallback callback);

    void loadInteractionFullAd(AdConfig config, IAdCallback.IInteractionAdCallback callback);

    void loadMobadCpuAd(Activity activity, ViewGroup container, String codeId, QfqCpuAdCallback callback);

    void loadSplash(Activity activity, ViewGroup container, String codeId, QfqSplashGoCallback callback);

    void loadVideo(Activity activity, int type, String adCode, QfqVideoCallback callback);

    /**
     * Same as the overload above, but QfqVideoCallback2 also reports when the video is shown.
     */
    void loadVideo(Activity activity, int type, String adCode, QfqVideoCallback2 callback);

    void loadVideo(AdConfig config, IAdCallback.IVideoCallback callback);

    /**
     * Dialog form with a description, a number and a unit, matching AdConfig dialogType 1.
     */
    void loadVideoWithDialog(Activity activity, int type, String adCode, String desc, int price, String unit,
                             QfqVideoCallback callback);

    /**
     * Dialog form with two texts, matching the other AdConfig dialog types.
     */
    void loadVideoWithDialog(Activity activity, int type, String adCode, String text1, String text2,
                             QfqVideoCallback callback);

    void loadVideoWithDialog(AdConfig config, IAdCallback.IVideoCallback callback);

    void loadRewardedVideo(AdConfig config, IAdCallback.IVideoCallback callback);

    void loadFullscreenVideo(AdConfig config, IAdCallback.IVideoCallback callback);

    void loadMixVideo(AdConfig config, IAdCallback.IVideoCallback callback);

    /** Video ad result. */
    interface QfqVideoCallback {
        void onFinish(boolean success);
    }

    /** Video ad shown and result. */
    interface QfqVideoCallback2 {
        void onAdShow();

        void onFinish(boolean success);
    }

    /** Interaction ad shown and closed. */
    interface QfqInteractionCallback {
        void onAdShow();

        void onFinish();
    }

    /** Feed ad shown or failed. */
    interface QfqFeedCallback {
        void onAdShow();

        void onAdError(int code, String msg);
    }

    /** Feed callback that also gets the native ad object and the dislike action. */
    interface QfqNativeFeedCallback extends QfqFeedCallback {
        <T> void onAdShow(T ad);

        void onDislike();
    }

    /** CPU (content) ad shown or failed. */
    interface QfqCpuAdCallback {
        void onAdShow();

        void onAdError(int code, String msg);
    }

    /** Splash ad events. */
    interface QfqSplashGoCallback {
        /**
         * Receives both the code id and the creative id of the splash that was shown.
         */
        void onAdShow(String codeId, String creativeId);

        void onClick();

        void onClose();

        void onError();
    }
}
