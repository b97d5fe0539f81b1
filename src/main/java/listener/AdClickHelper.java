package listener;

/**
 * Default (empty) handling of the optional {@link ActivityRouter.NativeFeedListener} events.
 */
public final class AdClickHelper {

    private AdClickHelper() {
    }

    public static void onDislike(ActivityRouter.NativeFeedListener listener) {
    }

    public static void onAdClicked(ActivityRouter.NativeFeedListener listener) {
    }

    public static void onAdShow(ActivityRouter.NativeFeedListener listener, int code, String message) {
    }
}
