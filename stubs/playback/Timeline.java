/* Stand-in for the vivo ad SDK's bundled ExoPlayer timeline (not served), under the name this project gives it: only the members this project calls. */
package playback;

/** The periods and windows of the media being played. */
public abstract class Timeline {

    /** Fills the window at the index and returns it. */
    public abstract Window getWindow(int windowIndex, Window window);

    /** One window of the timeline. */
    public static final class Window {

        /** Time unset, in microseconds. */
        public static final long TIME_UNSET = -9223372036854775807L;

        long durationUs = TIME_UNSET;

        /** The window's duration in microseconds, or TIME_UNSET when unknown. */
        public long getDurationUs() {
            return durationUs;
        }
    }
}
