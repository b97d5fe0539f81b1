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
        @MainThread
        void onAdLoaded(String message);
        void onDownloadFinished();
        void onInstalled();
    }

    void loadSplashAd(@NonNull SplashAdListener listener);

    void preloadSplashAd(SplashAdListener listener);

    void showSplashAd(@NonNull SplashAdListener listener, boolean isSupportNetWork);
}
