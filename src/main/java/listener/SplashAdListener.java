/*
 * Every method is default, so an implementer overrides only the names its screen uses.
 */
package listener;

/**
 * Hears the splash ad of app.host.sdk.splash.SplashAdManager: the ad shown (placement, tag, extra
 * info) and the end of the splash with its result code. Each call also reaches the names the
 * splash screens use: onSuccess and onEvent for a shown ad, onDismiss and onClose for the end.
 */
public interface SplashAdListener {

    /**
     * Forwards to both names in a fixed order: onSuccess first, then onEvent, with the same
     * arguments.
     */
    default void onAdShow(String placementId, String tag, String extraAdInfo) {
        onSuccess(placementId, tag, extraAdInfo);
        onEvent(placementId, tag, extraAdInfo);
    }

    /**
     * onDismiss runs before onClose, and both get the same result code.
     */
    default void onFinish(int result) {
        onDismiss(result);
        onClose(result);
    }

    default void onSuccess(String placementId, String tag, String extraAdInfo) {
    }

    default void onEvent(String placementId, String tag, String extraAdInfo) {
    }

    default void onDismiss(int result) {
    }

    default void onClose(int result) {
    }
}
