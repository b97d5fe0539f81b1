/*
 * Empty static handlers behind VideoListener's optional bar click, reward verify and skip
 * defaults.
 */
package listener;

/**
 * Default (empty) handling of the optional {@link AdListeners.VideoListener} events.
 */
public final class VideoListenerDefaults {

    private VideoListenerDefaults() {
    }

    public static void onAdVideoBarClick(AdListeners.VideoListener listener) {
    }

    public static void onRewardVerify(AdListeners.VideoListener listener) {
    }

    public static void onVideoSkip(AdListeners.VideoListener listener) {
    }
}
