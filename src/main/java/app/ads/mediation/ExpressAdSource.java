/*
 * A full-screen video ad source whose show methods all funnel into presentAdIfReady. Close events
 * pass along a chain of default callback methods, so a listener only needs to override the one
 * close method it cares about.
 */
package app.ads.mediation;

/**
 * A full-screen video ad (slot type 7, also the interstitial-as-full-screen of slot 3).
 *
 * <p>{@code showFullScreenAd} and {@code presentAd} show a preloaded ad if one is ready;
 * {@code showFullScreen} and {@code presentAdIfReady} take whether a pending preload may be used.
 * An implementation overrides {@link #presentAdIfReady}.
 */
public interface ExpressAdSource {

    /** Events of one full-screen video. */
    interface FullScreenAdCallback {
        void onAdShow(String platformName);

        void onAdClicked();

        void onSkip();

        void onError(int code, String message);

        /**
         * The ad closed after it played. Callers name this event {@code onAdClosed},
         * {@code onDismiss}, {@code onFinished} or {@code onRewardComplete}: the adapter calls
         * onAdClosed, which reaches whichever of them the listener overrides.
         */
        default void onAdClosed(String code) {
            // The close chain runs onAdClosed, then onDismiss, then onFinished, then
            // onRewardComplete, where the default does nothing. Overriding any link without
            // calling super stops the later links from running.
            onDismiss(code);
        }

        default void onDismiss(String code) {
            onFinished(code);
        }

        default void onFinished(String code) {
            onRewardComplete(code);
        }

        default void onRewardComplete(String code) {
        }
    }

    default void presentAd(FullScreenAdCallback callback) {
        // With no explicit flag, a pending preload may be used.
        presentAdIfReady(callback, true);
    }

    /**
     * Unless an implementation overrides this method, every show path ends here and reports error
     * code -1 synchronously. A null callback means the failure is silent.
     */
    default void presentAdIfReady(FullScreenAdCallback callback, boolean usePreload) {
        if (callback != null) {
            callback.onError(-1, "no full screen adapter");
        }
    }

    /**
     * The same route as presentAd, so it also allows a pending preload.
     */
    default void showFullScreenAd(FullScreenAdCallback callback) {
        presentAd(callback);
    }

    /**
     * Passes the caller's preload flag through unchanged.
     */
    default void showFullScreen(FullScreenAdCallback callback, boolean usePreload) {
        presentAdIfReady(callback, usePreload);
    }
}
