/*
 * Holds the no-op bodies that NativeFeedListener's default methods call, so implementers can
 * ignore dislike, click and the coded show event.
 */
package listener;

/**
 * Default (empty) handling of the optional {@link AdListeners.NativeFeedListener} events.
 */
public final class AdClickHelper {

    private AdClickHelper() {
    }

    public static void onDislike(AdListeners.NativeFeedListener listener) {
    }

    public static void onAdClicked(AdListeners.NativeFeedListener listener) {
    }

    public static void onAdShow(AdListeners.NativeFeedListener listener, int code, String message) {
    }
}
