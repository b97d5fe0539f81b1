package listener;

/**
 * Default (empty) handling of the optional {@link ActivityRouter.VideoListener} events.
 */
public final class AdHolder {

    private AdHolder() {
    }

    public static void onAdVideoBarClick(ActivityRouter.VideoListener listener) {
    }

    public static void onRewardVerify(ActivityRouter.VideoListener listener) {
    }

    public static void onVideoSkip(ActivityRouter.VideoListener listener) {
    }
}
