/* Stand-in for the vivo ad SDK's bundled ExoPlayer single-window timeline (not served), under the name this project gives it: only the members this project calls. */
package playback;

/** A timeline of one window of fixed duration. */
public final class StaticTimeline extends Timeline {

    private final long durationUs;

    /**
     * @param durationUs the window's duration in microseconds (Window.TIME_UNSET when unknown)
     * @param isSeekable whether the window can be seeked; the stand-in does not use it
     */
    public StaticTimeline(long durationUs, boolean isSeekable) {
        this.durationUs = durationUs;
    }

    @Override
    public Window getWindow(int windowIndex, Window window) {
        // Takes any index, unlike the library's, which accepts only index 0.
        window.durationUs = durationUs;
        return window;
    }
}
