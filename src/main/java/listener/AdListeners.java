/*
 * Groups the callback interfaces the newcomer ad flows implement. Required events are abstract,
 * and optional ones route to static no-op methods in helper classes. The empty subinterfaces add
 * nothing, so any implementation of a base interface fits where a subinterface is expected.
 */
package listener;

/**
 * Listeners of the newcomer pages' ads: the video ads that {@code fullscreen.BaseFullScreenAdapter} plays and the
 * feed and splash ads shown around them. Optional events have empty defaults, kept in {@link VideoListenerDefaults},
 * {@link AdLoader2}, {@link AdClickHelper} and {@link FeedAdListenerDefaults}.
 */
public final class AdListeners {

    private AdListeners() {
    }

    /** A reward video: shown, then a result (the reward's transaction code when it succeeded). */
    public interface VideoListener {
        /**
         * The required final result; code carries the reward's transaction code when success is
         * true.
         */
        void onResponse(boolean success, String code);

        void onVideoShow(String code);

        /**
         * Optional events delegate to empty statics, so overriding them is a free choice.
         */
        default void onAdVideoBarClick() {
            VideoListenerDefaults.onAdVideoBarClick(this);
        }

        default void onRewardVerify() {
            VideoListenerDefaults.onRewardVerify(this);
        }

        default void onVideoSkip() {
            VideoListenerDefaults.onVideoSkip(this);
        }
    }

    /** {@link VideoListener} under the name the check-in dialog uses. */
    public interface CheckinVideoListener extends VideoListener {
    }

    /** {@link VideoListener} under the name the v1 check-in dialog uses. */
    public interface VideoCallback extends VideoListener {
    }

    /** A full-screen video or interstitial: shown, then whether it was watched through. */
    public interface AdShowListener {
        void onAdShow();

        /**
         * The required result. The two-argument onResponse below is a separate overload and never
         * calls this one.
         */
        void onResponse(boolean success);

        default void onAdClicked() {
            AdLoader2.onAdClicked(this);
        }

        default void onError(int code, String message) {
            AdLoader2.onError(this, code, message);
        }

        default void onResponse(boolean success, String message) {
            AdLoader2.onResponse(this, success, message);
        }

        default void onSkip() {
            AdLoader2.onSkip(this);
        }
    }

    /** A feed ad in a {@code PubFeedAdView}. */
    public interface FeedAdListener {
        /**
         * The only required event here; click and error fall back to empty defaults.
         */
        void onAdShow();

        default void onAdClicked() {
            FeedAdListenerDefaults.onAdClicked(this);
        }

        default void onError(int code, String message) {
            FeedAdListenerDefaults.onError(this, code, message);
        }
    }

    /** {@link FeedAdListener} under the name the check-in dialog uses. */
    public interface FeedListener extends FeedAdListener {
    }

    /** A native feed ad in a {@code PubNativeFeedAdView}; {@code onAdShow(T)} hands over the ad shown. */
    public interface NativeFeedListener {
        <T> void onAdShow(T ad);

        /**
         * Required alongside onAdShow(T), whose generic parameter lets each caller pass its own ad
         * type.
         */
        void onError(int code, String message);

        default void onDislike() {
            AdClickHelper.onDislike(this);
        }

        default void onAdClicked() {
            AdClickHelper.onAdClicked(this);
        }

        /**
         * An overload taking a code and a message; it is unrelated to onAdShow(T) and empty by
         * default.
         */
        default void onAdShow(int code, String message) {
            AdClickHelper.onAdShow(this, code, message);
        }
    }

    /** {@link NativeFeedListener} under the name the check-in dialog uses. */
    public interface AdListener extends NativeFeedListener {
    }

    /** A splash ad loaded or failed: the ad service's splash listener under the newcomer pages' name. */
    public interface SplashListener extends app.coin.RequestSender.SplashListener {
    }
}
