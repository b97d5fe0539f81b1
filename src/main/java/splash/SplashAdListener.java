/*
 * Maps listener.SplashAdListener callbacks onto the host's names through default methods, so an
 * implementer writes only onSplashShown and onInitComplete. Arguments pass through unchanged and
 * in the same order.
 */
package splash;

/**
 * The splash ad as the game host hears it: onSplashShown when the ad is shown, onInitComplete when
 * the splash ends (with the result code).
 */
public interface SplashAdListener extends listener.SplashAdListener {

    void onSplashShown(String placement, String sceneId, String requestId);

    void onInitComplete(int code);

    @Override
    default void onAdShow(String placementId, String tag, String extraAdInfo) {
        onSplashShown(placementId, tag, extraAdInfo);
    }

    @Override
    default void onFinish(int result) {
        onInitComplete(result);
    }
}
