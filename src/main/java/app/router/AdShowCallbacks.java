/*
 * Groups one callback interface per kind of ad in a holder class that cannot be instantiated. Each
 * interface leaves abstract only the one or two events a caller must handle, usually the error or
 * the result. Every other event has an empty default body, so an implementation overrides just the
 * events it needs.
 */
package app.router;

/**
 * The callbacks of the ad service, one per kind of ad it shows.
 */
public final class AdShowCallbacks {

    private AdShowCallbacks() {
    }

    /** A video ad (reward video, full screen as reward, mixed video, dialog ad). */
    public interface VideoCallback {
        /** The ad is over: whether it counts (the reward is due) and the code of the ad shown. */
        void onResponse(boolean success, String code);

        /**
         * Abstract like onResponse, so every video callback must handle the show event.
         */
        void onVideoShow(String code);

        default void onAdVideoBarClick() {
        }

        default void onVideoSkip() {
        }

        default void onRewardVerify() {
        }
    }

    /** A banner ad. */
    public interface BannerCallback {
        /**
         * onError is the only abstract method, so a lambda can implement BannerCallback, and such
         * a lambda hears only errors.
         */
        void onError(int code, String message);

        default void onAdShow() {
        }

        default void onAdClicked() {
        }

        default void onRenderSuccess() {
        }

        default void onAdClose() {
        }
    }

    /** The launch splash screen: the ad shown (title, content, url) or the failure. */
    public interface InitCallback {
        /**
         * Success brings the ad's title, content and url; failure brings only an int error type.
         */
        void onSuccess(String title, String content, String url);

        void onFailed(int errorType);
    }

    /** A full-screen ad (interstitial, full-screen video). */
    public interface FullScreenCallback {
        /**
         * An implementation must also write onResponse(boolean). The two-argument onResponse does
         * nothing by default, so an implementation that needs the ad code overrides it as well.
         */
        void onError(int code, String message);

        /** The ad is over and whether it counts. */
        void onResponse(boolean success);

        /** The ad is over: whether it counts and the code of the ad shown. */
        default void onResponse(boolean success, String code) {
        }

        default void onAdShow() {
        }

        default void onAdClicked() {
        }

        default void onSkip() {
        }
    }

    /** A self-rendered native feed ad. */
    public interface NativeFeedCallback {
        /**
         * Both onAdShow overloads are empty defaults. onAdShow(T) is generic, so the ad object
         * arrives as whatever type the caller passes, and a cast inside an override is unchecked.
         */
        void onError(int code, String message);

        /** The ad is shown: its interaction type and button text. */
        default void onAdShow(int interactionType, String buttonText) {
        }

        /** The ad is shown: the network's ad object. */
        default <T> void onAdShow(T ad) {
        }

        default void onDislike() {
        }
    }

    /** A content (CPU) ad or a native express ad in a container. */
    public interface CpuCallback {
        /**
         * onError is the only abstract method, so a lambda can implement CpuCallback and hears
         * only errors.
         */
        void onError(int code, String message);

        default void onAdShow() {
        }

        default void onAdClicked() {
        }
    }
}
