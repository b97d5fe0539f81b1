/*
 * Empty static handlers behind AdShowListener's default methods; calling any of them has no
 * effect.
 */
package listener;

/**
 * Default (empty) handling of the optional {@link AdListeners.AdShowListener} events.
 */
public final class AdLoader2 {

    private AdLoader2() {
    }

    public static void onAdClicked(AdListeners.AdShowListener listener) {
    }

    public static void onError(AdListeners.AdShowListener listener, int code, String message) {
    }

    public static void onResponse(AdListeners.AdShowListener listener, boolean success, String message) {
    }

    public static void onSkip(AdListeners.AdShowListener listener) {
    }
}
