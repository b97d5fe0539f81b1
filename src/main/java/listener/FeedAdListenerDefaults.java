/*
 * Empty static handlers behind FeedAdListener's optional click and error defaults.
 */
package listener;

/**
 * Default (empty) handling of the optional {@link AdListeners.FeedAdListener} events.
 */
public final class FeedAdListenerDefaults {

    private FeedAdListenerDefaults() {
    }

    public static void onAdClicked(AdListeners.FeedAdListener listener) {
    }

    public static void onError(AdListeners.FeedAdListener listener, int code, String message) {
    }
}
