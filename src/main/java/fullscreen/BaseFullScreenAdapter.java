/*
 * Singleton that decides whether a video ad plays and routes the ad SDK's callbacks to the
 * caller's listeners. preload and its same-behaving aliases mark a video as loading and ask
 * AdManager2 to preload the code chosen by type. play and its aliases clear that mark, then skip
 * the video, fail at once for a gone activity, or start AdManager2 with a VideoShowHandler that
 * sets and clears the showing flag. closeVideo and its aliases clear loading and finish any
 * VideoRewardTempActivity. The loading and showing flags are the shared state behind isLoading,
 * isAdShowing and isAvailable.
 */
package fullscreen;

import android.app.Activity;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;

import app.ads2.VideoShowHandler;
import app.coin.PubService;
import app.host.ads.AdManager2;
import listener.AdListeners;
import plib.core.newcomer.ui.VideoRewardTempActivity;

/**
 * The newcomer pages' video ads (reward or full-screen), played through {@link AdManager2}.
 * <p>
 * Video type: -1 plays no video (the caller's "no video" action runs, or the result is a success); 2 plays a
 * full-screen video (result to the {@link AdListeners.AdShowListener}); any other type plays a reward video
 * (result to the {@link AdListeners.VideoListener}). Each call names three codes: the reward video's ad code,
 * the full-screen video's ad code, and the scene.
 * <p>
 * While a video loads the pages show {@link VideoRewardTempActivity}; the "close"/"dismiss" calls end that wait.
 * When the SDK config says to ignore ads ({@code ignoreAdOnDebug}), every "ads off" check is true and the pages
 * pass -1 as video type.
 */
public class BaseFullScreenAdapter {

    /** Full-screen video type. */
    private static final int TYPE_FULL_SCREEN = 2;

    private static final BaseFullScreenAdapter INSTANCE = new BaseFullScreenAdapter();

    /** A video was asked for (preloaded or requested) and has not been shown yet. */
    private boolean loading;
    /** A video is on screen. */
    private boolean showing;

    private BaseFullScreenAdapter() {
    }

    public static BaseFullScreenAdapter getInstance() {
        return INSTANCE;
    }

    // region ads off

    /** Whether ads are off for this app (the SDK config's ignoreAdOnDebug). */
    public boolean isAdFree() {
        // Every ads-off query below returns this same value, so they all change together with the
        // SDK config.
        return PubService.getInstance().isIgnoreAdOnDebug();
    }

    public boolean isBlocked() {
        return isAdFree();
    }

    public boolean isAdDisabled() {
        return isAdFree();
    }

    public boolean isAdSuppressed() {
        return isAdFree();
    }

    public boolean isFeedDisabled() {
        return isAdFree();
    }

    public boolean isOnsiteMode() {
        return isAdFree();
    }

    public boolean isInteractiveMode() {
        return isAdFree();
    }

    public boolean isVideoDisabled() {
        return isAdFree();
    }

    public boolean isVideoReady() {
        return isAdFree();
    }

    // endregion

    // region state

    /** Whether a video is on screen. */
    public boolean isAdShowing() {
        return showing;
    }

    public boolean isReady() {
        return showing;
    }

    /** Whether a video was asked for and is waiting to be shown. */
    public boolean isLoading() {
        return loading;
    }

    public boolean isLoaded() {
        return loading;
    }

    /** Whether a video is waiting or on screen, so no other needs asking for. */
    public boolean isAvailable() {
        return loading || showing;
    }

    /** A page that may play a video is on screen: any wait left from an earlier page is over. */
    public void onPageShown(Activity activity) {
        // Only loading is cleared; showing stays as the SDK callbacks left it.
        loading = false;
    }

    // endregion

    // region preload

    public void preload(Activity activity) {
        // Type 0 with empty codes: loading is still set when the activity is alive and ads are on,
        // but no SDK preload happens because the chosen code is empty.
        preload(activity, 0, "", "", "");
    }

    public void prepareVideo(Activity activity) {
        preload(activity);
    }

    public void showVideo(Activity activity) {
        preload(activity);
    }

    public void showVideo(Activity activity, String rewardCode, String fullScreenCode) {
        preload(activity, 0, rewardCode, fullScreenCode, "");
    }

    public void requestVideo(Activity activity, int type, String rewardCode, String fullScreenCode, String scene) {
        preload(activity, type, rewardCode, fullScreenCode, scene);
    }

    public void loadVideo(Activity activity, int type, String rewardCode, String fullScreenCode, String scene) {
        preload(activity, type, rewardCode, fullScreenCode, scene);
    }

    public void showRewardAd(Activity activity, int type, String rewardCode, String fullScreenCode, String scene) {
        preload(activity, type, rewardCode, fullScreenCode, scene);
    }

    /** Asks the ad SDK to fetch the video of this type ahead of time. */
    public void preload(Activity activity, int type, String rewardCode, String fullScreenCode, String scene) {
        // A negative type such as -1, or a null, finishing or destroyed activity, leaves loading
        // untouched and asks for nothing.
        if (isGone(activity) || type < 0 || isAdFree()) {
            return;
        }
        // Set before the code check, so a call with an empty code still counts as waiting in
        // isAvailable.
        loading = true;
        // Example: type 2 picks fullScreenCode; type 0, 1 or any other non-negative value picks
        // rewardCode.
        String code = type == TYPE_FULL_SCREEN ? fullScreenCode : rewardCode;
        if (!TextUtils.isEmpty(code)) {
            AdManager2.preloadAd(activity, code, true);
        }
    }

    // endregion

    // region play

    public void loadRewardVideo(Activity activity, int type, String rewardCode, String fullScreenCode, String scene,
                                boolean vertical, Runnable noVideo, AdListeners.VideoListener videoListener,
                                AdListeners.AdShowListener adListener) {
        play(activity, type, rewardCode, fullScreenCode, scene, noVideo, videoListener, adListener);
    }

    public void showVideoAd(Activity activity, int type, String rewardCode, String fullScreenCode, String scene,
                            boolean vertical, Runnable noVideo, AdListeners.VideoListener videoListener,
                            AdListeners.AdShowListener adListener) {
        play(activity, type, rewardCode, fullScreenCode, scene, noVideo, videoListener, adListener);
    }

    public void showVideo(Activity activity, int type, String rewardCode, String fullScreenCode, String scene,
                          boolean vertical, Runnable noVideo, AdListeners.VideoListener videoListener,
                          AdListeners.AdShowListener adListener) {
        play(activity, type, rewardCode, fullScreenCode, scene, noVideo, videoListener, adListener);
    }

    public void loadRewardAd(Activity activity, int type, String rewardCode, String fullScreenCode, String scene,
                             Runnable noVideo, AdListeners.VideoListener videoListener,
                             AdListeners.AdShowListener adListener) {
        play(activity, type, rewardCode, fullScreenCode, scene, noVideo, videoListener, adListener);
    }

    public void showVideoWithCompletion(Activity activity, int type, String rewardCode, String fullScreenCode,
                                        String scene, Runnable noVideo, AdListeners.VideoListener videoListener,
                                        AdListeners.AdShowListener adListener) {
        play(activity, type, rewardCode, fullScreenCode, scene, noVideo, videoListener, adListener);
    }

    /**
     * Plays the video of this type. Type -1 (or ads off) plays none: {@code noVideo} runs, or without it the
     * listener of the type is told of a success.
     */
    public void play(Activity activity, int type, String rewardCode, String fullScreenCode, String scene,
                     Runnable noVideo, AdListeners.VideoListener videoListener,
                     AdListeners.AdShowListener adListener) {
        // Cleared first in every case, because a play request ends any preload wait whether or not
        // a video follows.
        loading = false;
        // Only the first non-null of noVideo, videoListener and adListener is called, and with all
        // three null nothing is reported. The listener is not chosen by type here: with type 2, no
        // noVideo and a videoListener present, the videoListener gets the success.
        if (type < 0 || isAdFree()) {
            if (noVideo != null) {
                noVideo.run();
            } else if (videoListener != null) {
                videoListener.onResponse(true, null);
            } else if (adListener != null) {
                adListener.onResponse(true);
            }
            return;
        }
        if (isGone(activity)) {
            // A gone activity is reported as a failure with a null code to the listener matching
            // the type; showing stays unchanged.
            respond(type, videoListener, adListener, false, null);
            return;
        }
        // Each callback picks its listener by type: type 2 goes to adListener, every other type to
        // videoListener, and a null listener simply misses the callback.
        VideoShowHandler handler = new VideoShowHandler() {
            @Override
            public void onVideoShow(String code) {
                // Set on show and cleared in onResponse, so isAdShowing covers the span from the
                // video appearing to the SDK's result.
                showing = true;
                if (type == TYPE_FULL_SCREEN) {
                    if (adListener != null) {
                        adListener.onAdShow();
                    }
                } else if (videoListener != null) {
                    videoListener.onVideoShow(code);
                }
            }

            @Override
            public void onResponse(boolean success, String code) {
                // Cleared before the caller hears the result, so a listener that starts another
                // video sees no video showing.
                showing = false;
                respond(type, videoListener, adListener, success, code);
            }

            @Override
            public void onVideoSkip() {
                if (type == TYPE_FULL_SCREEN) {
                    if (adListener != null) {
                        adListener.onSkip();
                    }
                } else if (videoListener != null) {
                    videoListener.onVideoSkip();
                }
            }
        };
        // Type 2 uses fullScreenCode through loadVideoAdByCode; every other non-negative type uses
        // rewardCode through showRewardVideo.
        if (type == TYPE_FULL_SCREEN) {
            AdManager2.loadVideoAdByCode(activity, fullScreenCode, handler);
        } else {
            AdManager2.showRewardVideo(activity, rewardCode, handler);
        }
    }

    private void respond(int type, AdListeners.VideoListener videoListener, AdListeners.AdShowListener adListener,
                         boolean success, String code) {
        // The code reaches only videoListener, because AdShowListener.onResponse takes just the
        // success flag.
        if (type == TYPE_FULL_SCREEN) {
            if (adListener != null) {
                adListener.onResponse(success);
            }
        } else if (videoListener != null) {
            videoListener.onResponse(success, code);
        }
    }

    // endregion

    // region the loading page

    /** Ends the wait for a video: closes the loading page if it is still open. */
    public void closeVideo(Activity activity) {
        // Cleared even when no loading page is open, so isAvailable turns false at once unless a
        // video is showing.
        loading = false;
        // Found by class in the activity stack, so the page is closed whichever component opened
        // it.
        if (ActivityUtils.isActivityExistsInStack(VideoRewardTempActivity.class)) {
            ActivityUtils.finishActivity(VideoRewardTempActivity.class);
        }
    }

    public void dismissLoading(Activity activity) {
        closeVideo(activity);
    }

    public void showAd(Activity activity) {
        closeVideo(activity);
    }

    public void clearActivity(Activity activity) {
        closeVideo(activity);
    }

    // endregion

    private static boolean isGone(Activity activity) {
        // A finishing or destroyed activity can no longer host an ad, so both count as gone, and
        // so does null.
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }
}
