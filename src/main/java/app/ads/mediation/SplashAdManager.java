/*
 * Loads, preloads and shows a splash ad, reporting each stage to a SplashAdListener. Implementers
 * must supply the load, show, skip, reward, click, error and loaded callbacks.
 */
package app.ads.mediation;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface SplashAdManager {

    interface SplashAdListener {
        void onLoadFailed(int code, String msg);
        void onAdShow(String msg);
        void onSkippedVideo();
        void onRewardVerify();
        void onAdVideoBarClick();
        @MainThread
        void onError(int code, String message);
        /** The video closed after it played; the argument is the code of the ad shown. */
        @MainThread
        void onAdLoaded(String message);
        /**
         * Download and install callbacks have empty defaults, so listeners override them only when
         * they need them.
         */
        default void onDownloadFinished() {
        }
        default void onInstalled() {
        }
    }

    void loadSplashAd(@NonNull SplashAdListener listener);

    void preloadSplashAd(SplashAdListener listener);

    void showSplashAd(@NonNull SplashAdListener listener, boolean isSupportNetWork);

}
