/*
 * Turns the splash events into success or failure. onAdShow marks the ad as shown and reports
 * success, and onFinish reports failure only if no ad was shown before it. The flag is never
 * reset, so one instance serves a single splash.
 */
package app.splash;

/**
 * Hears the launch splash screen for the ad service: the ad shown, or the end of the splash
 * without an ad.
 */
public abstract class SplashAdListener implements listener.SplashAdListener {
    private boolean shown;

    /** The splash ad is shown. */
    public abstract void onAdSuccess(String placementId, String tag, String extraAdInfo);

    /** The splash ended without showing an ad; the result code of the end. */
    public abstract void onAdFailed(int result);

    @Override
    public void onAdShow(String placementId, String tag, String extraAdInfo) {
        shown = true;
        onAdSuccess(placementId, tag, extraAdInfo);
    }

    @Override
    public void onFinish(int result) {
        if (!shown) {
            onAdFailed(result);
        }
    }
}
