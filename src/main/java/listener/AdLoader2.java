package listener;

/**
 * Default (empty) handling of the optional {@link ActivityRouter.AdShowListener} events.
 */
public final class AdLoader2 {

    private AdLoader2() {
    }

    public static void onAdClicked(ActivityRouter.AdShowListener listener) {
    }

    public static void onError(ActivityRouter.AdShowListener listener, int code, String message) {
    }

    public static void onResponse(ActivityRouter.AdShowListener listener, boolean success, String message) {
    }

    public static void onSkip(ActivityRouter.AdShowListener listener) {
    }
}
