package app.ads.mediation;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface SplashAdManager {

    interface SplashAdListener {
        /**
         * The ad failed to load. Listeners name this {@code onLoadFailed}, {@code onFailed},
         * {@code onAdFailed} or {@code onAdEvent}; each reaches the next.
         */
        default void onLoadFailed(int code, String msg) {
            onFailed(code, msg);
        }
        default void onFailed(int code, String msg) {
            onAdFailed(code, msg);
        }
        default void onAdFailed(int code, String msg) {
            onAdEvent(code, msg);
        }
        default void onAdEvent(int code, String msg) {
        }
        void onAdShow(String msg);
        void onSkippedVideo();
        void onRewardVerify();
        void onAdVideoBarClick();
        @MainThread
        void onError(int code, String message);
        /** The video closed after it played; the argument is the code of the ad shown. */
        @MainThread
        void onAdLoaded(String message);
        default void onDownloadFinished() {
        }
        default void onInstalled() {
        }
    }

    void loadSplashAd(@NonNull SplashAdListener listener);

    void preloadSplashAd(SplashAdListener listener);

    void showSplashAd(@NonNull SplashAdListener listener, boolean isSupportNetWork);

    /** Loads the video and shows it when ready. */
    default void show(@NonNull SplashAdListener listener) {
        loadSplashAd(listener);
    }
}
