/*
 * Declares the typed ad methods and also implements the RequestSender calls on top of them. Each
 * default converts the AdConfig2 with AdConfig.from and routes it to a typed method. loadAd, send
 * and both showAd result forms go to showAd; sendRequest goes to showVideoAd; showDialog goes to
 * showDialogAd; preloadAd and the interaction showAd go to showInterstitialAd. Callback types are
 * bridged by video and interaction. Splash calls register a listener on the SplashAdManager
 * singleton before launching its activity.
 */
package app.coin;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import ad.popup.AdConfig;
import ad.popup.AdConfig2;
import ad.popup.AdPopupInfo;
import app.host.sdk.splash.SplashAdManager;
import app.router.AdShowCallbacks;
import app.router.ResultCallback;
import listener.SplashAdListener;

/**
 * The ad service as it is implemented (plib PubAdLoaderService): one method per ad type. The
 * {@link RequestSender} calls of the screens are answered through these methods.
 */
public interface AdService extends RequestSender {
    void showInterstitialAd(AdConfig adCfg, AdShowCallbacks.VideoCallback callback);

    void showBannerAd(AdConfig adCfg, AdShowCallbacks.BannerCallback callback);

    void openAdPage(AdConfig adCfg);

    void initAd(Context context, String url, AdShowCallbacks.InitCallback callback);

    void showRewardVideoAd(AdConfig adCfg, AdShowCallbacks.VideoCallback callback);

    void showFullScreenVideoAd(AdConfig adCfg, AdShowCallbacks.FullScreenCallback callback);

    void showAdSimple(AdConfig adCfg, AdShowCallbacks.FullScreenCallback callback);

    void showNativeFeedAd(AdConfig adCfg, AdShowCallbacks.NativeFeedCallback callback);

    void showCpuAd(AdConfig adCfg, AdShowCallbacks.CpuCallback callback);

    /** Shows the ad of the config by its type. */
    void showAd(AdConfig adCfg, AdShowCallbacks.VideoCallback callback);

    void showExpressAd(AdConfig adCfg, AdShowCallbacks.CpuCallback callback);

    void showDialogAd(AdConfig adCfg, AdShowCallbacks.VideoCallback callback);

    void showVideoAd(AdConfig adCfg, AdShowCallbacks.VideoCallback callback);

    void loadAdData(Activity activity, String pkg, AdPopupInfo info, ResultCallback callback);

    void bindView(View view);

    @Override
    default void loadAd(AdConfig2 config, AdResultCallback callback) {
        // The result callback is wrapped by video, so only onResponse reaches it and the
        // video-shown event is dropped.
        showAd(AdConfig.from(config), video(callback));
    }

    @Override
    default void showAd(AdConfig2 config, ShowCallback callback) {
        // Only the success flag reaches the ShowCallback, and the reward code is discarded. A null
        // callback becomes a null result callback, and video then ignores responses.
        showAd(AdConfig.from(config), video(callback == null ? null : (ok, code) -> callback.onShown(ok)));
    }

    @Override
    default void requestAd(AdConfig2 config, ShowCallback callback) {
        // An alias with no conversion of its own: it calls the showAd above with the same config
        // and callback.
        showAd(config, callback);
    }

    @Override
    default void send(AdConfig2 config, AdResultCallback callback) {
        showAd(AdConfig.from(config), video(callback));
    }

    @Override
    default void sendRequest(AdConfig2 config, AdResultCallback callback) {
        // Unlike send, this goes to showVideoAd rather than showAd.
        showVideoAd(AdConfig.from(config), video(callback));
    }

    @Override
    default void showDialog(AdConfig2 config, AdResultCallback callback) {
        showDialogAd(AdConfig.from(config), video(callback));
    }

    @Override
    default void preloadAd(AdConfig2 config, InteractionCallback callback) {
        // Calls the same method as the interaction showAd below, so preloadAd and that showAd
        // behave alike.
        showInterstitialAd(AdConfig.from(config), video(interaction(callback)));
    }

    @Override
    default void showAd(AdConfig2 config, InteractionCallback callback) {
        showInterstitialAd(AdConfig.from(config), video(interaction(callback)));
    }

    @Override
    default void showSplash(Activity activity, String placementId, SplashCallback callback) {
        // The listener is added only when there is a callback, but the splash activity is launched
        // either way.
        if (callback != null) {
            SplashAdManager.getInstance().addListener(new SplashAdListener() {
                // Set by this listener alone, the flag stops a finish from counting as an error
                // once the ad has shown. A show followed by a finish gives only onAdShow, while a
                // finish with no show gives onAdError with the finish result.
                private boolean shown;

                @Override
                public void onAdShow(String placement, String tag, String extraAdInfo) {
                    shown = true;
                    callback.onAdShow(placement, tag, extraAdInfo);
                }

                @Override
                public void onFinish(int result) {
                    if (!shown) {
                        callback.onAdError(result);
                    }
                }
            });
        }
        // The listener is registered before this launch, so it is already in place when the splash
        // reports events.
        SplashAdManager.launchSplashActivity(activity, placementId);
    }

    @Override
    default void loadSplashAd(Activity activity, String placementId, SplashListener callback) {
        // Adapts a SplashListener onto a SplashCallback: a shown ad maps to onLoaded, and a finish
        // without a show maps to onError. A null listener means no SplashAdManager listener is
        // registered.
        showSplash(activity, placementId, callback == null ? null : new SplashCallback() {
            @Override
            public void onAdShow(String placement, String tag, String extraAdInfo) {
                callback.onLoaded(placement, tag, extraAdInfo);
            }

            @Override
            public void onAdError(int code) {
                callback.onError(code);
            }
        });
    }

    /** The video callback that reports an ad's result (success, reward code) to the given callback. */
    static AdShowCallbacks.VideoCallback video(AdResultCallback callback) {
        // Builds a new adapter on each call. A null callback is allowed and makes onResponse do
        // nothing, and onVideoShow is always ignored.
        return new AdShowCallbacks.VideoCallback() {
            @Override
            public void onResponse(boolean success, String code) {
                if (callback != null) {
                    callback.onResult(success, code);
                }
            }

            @Override
            public void onVideoShow(String code) {
            }
        };
    }

    /**
     * Maps a result onto the interaction callback: (true, code) gives onResponse(true), and
     * (false, "x") gives onError(-1, "x"). A null input returns null, which video then treats as
     * no callback.
     */
    static AdResultCallback interaction(InteractionCallback callback) {
        if (callback == null) {
            return null;
        }
        return (shown, code) -> {
            if (shown) {
                callback.onResponse(true);
            } else {
                callback.onError(-1, code);
            }
        };
    }
}
