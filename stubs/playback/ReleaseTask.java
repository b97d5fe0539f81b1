/* Stand-in for the vivo ad SDK's bundled ExoPlayer period release task (not served), under the name this project gives it: only the members this project uses. */
package playback;

/** Releases a period's extractors on the period's loader thread. */
public final class ReleaseTask implements Runnable {

    private final ProgressiveMediaPeriod.ExtractorHolder extractorHolder;

    public ReleaseTask(ProgressiveMediaPeriod period, ProgressiveMediaPeriod.ExtractorHolder extractorHolder) {
        this.extractorHolder = extractorHolder;
    }

    @Override
    public void run() {
        extractorHolder.extractors = null;
    }
}
