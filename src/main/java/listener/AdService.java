package listener;

/**
 * Default (empty) handling of the optional {@link ActivityRouter.FeedAdListener} events.
 */
public final class AdService {

    private AdService() {
    }

    public static void onAdClicked(ActivityRouter.FeedAdListener listener) {
    }

    public static void onError(ActivityRouter.FeedAdListener listener, int code, String message) {
    }
}
