package app.ads.mediation;

/**
 * What the caller of {@link AdFactory#initialize} hears about the reward video it asked for.
 */
public interface AdInitOptions {

    void onVideoShow();

    /** The video closed or was skipped. */
    void onVideoComplete();

    void onVideoError();

    /** Passes the reward video events on to the options. */
    final class Listener implements SplashAdManager.SplashAdListener {
        private final AdInitOptions options;

        public Listener(AdInitOptions options) {
            this.options = options;
        }

        @Override
        public void onAdShow(String msg) {
            if (options != null) {
                options.onVideoShow();
            }
        }

        @Override
        public void onSkippedVideo() {
            if (options != null) {
                options.onVideoComplete();
            }
        }

        @Override
        public void onRewardVerify() {
        }

        @Override
        public void onAdVideoBarClick() {
        }

        @Override
        public void onError(int code, String message) {
            if (options != null) {
                options.onVideoError();
            }
        }

        @Override
        public void onAdLoaded(String message) {
            if (options != null) {
                options.onVideoComplete();
            }
        }

        @Override
        public void onDownloadFinished() {
        }

        @Override
        public void onInstalled() {
        }
    }
}
