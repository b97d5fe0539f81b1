/*
 * Contract of the ad service the screens call. Each method takes an AdConfig2 that describes the
 * ad and reports back through a small callback interface for that kind of ad. Reward ads report a
 * success flag and a reward code, and plain shows report a shown flag. Interaction ads report an
 * error or a shown flag, and splash ads report a placement, tag and extra info, or an error code.
 */
package app.coin;

import android.app.Activity;

import ad.popup.AdConfig2;

/**
 * The ad service as the screens call it: read through {@link PubService#getAdService()} and
 * {@link PubService#getSplashService()}. The implementation is an {@link AdService}.
 */
public interface RequestSender extends BaseService {

    /** Shows the ad of the config; the callback gets the result and the reward code. */
    void loadAd(AdConfig2 config, AdResultCallback callback);

    /** Shows the ad of the config; the callback gets whether it was shown to the end. */
    void showAd(AdConfig2 config, ShowCallback callback);

    void requestAd(AdConfig2 config, ShowCallback callback);

    /** Shows the ad and hands its result to the starter of the next step. */
    void send(AdConfig2 config, AdResultCallback callback);

    /** Shows the mixed video ad of the config. */
    void sendRequest(AdConfig2 config, AdResultCallback callback);

    /** Shows the dialog ad of the config. */
    void showDialog(AdConfig2 config, AdResultCallback callback);

    /** Loads the interaction ad of the config without showing it. */
    void preloadAd(AdConfig2 config, InteractionCallback callback);

    /** Shows the interaction ad of the config. */
    void showAd(AdConfig2 config, InteractionCallback callback);

    /** Opens the splash ad screen for the placement. */
    void showSplash(Activity activity, String placementId, SplashCallback callback);

    /**
     * Takes a SplashListener, whose onLoaded and onError stand in for the show and error hooks of
     * SplashCallback.
     */
    void loadSplashAd(Activity activity, String placementId, SplashListener callback);

    default void showSplash(Activity activity, String placementId) {
        // Passes a null callback, so implementations of the three-argument showSplash must accept
        // null.
        showSplash(activity, placementId, null);
    }

    /** Result of an ad: success and the reward code (or a message). */
    interface AdResultCallback {
        void onResult(boolean success, String code);
    }

    /** Whether the ad was shown. */
    interface ShowCallback {
        void onShown(boolean shown);
    }

    /**
     * A lambda cannot implement this interface because it has two methods. The two showAd
     * overloads are told apart by their callback type, so a bare null argument would not compile
     * as ambiguous.
     */
    interface InteractionCallback {
        void onError(int code, String message);

        void onResponse(boolean shown);
    }

    /** A splash ad: shown (placement, tag, extra info) or failed with a result code. */
    interface SplashCallback {
        void onAdShow(String placementId, String tag, String extraAdInfo);

        void onAdError(int code);
    }

    interface SplashListener {
        void onLoaded(String placementId, String tag, String extraAdInfo);

        void onError(int code);
    }
}
