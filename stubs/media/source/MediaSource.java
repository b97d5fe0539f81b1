/* Stand-in for the vivo ad SDK's bundled ExoPlayer media source (not served), under the name this project gives it: only the members this project calls. */
package media.source;

import media.buffering.Allocator;
import playback.MediaPeriod;
import playback.Player;
import playback.Timeline;

/** Provides the media of a player: its timeline, and periods to read from. */
public interface MediaSource {

    /** Told when the source's timeline is known or changes. */
    interface SourceInfoListener {
        void onSourceInfoRefreshed(Timeline timeline, Object manifest);
    }

    void prepareSource(Player player, boolean isTopLevelSource, SourceInfoListener listener);

    void maybeThrowError();

    MediaPeriod createPeriod(int index, Allocator allocator, long startPositionUs);

    void releasePeriod(MediaPeriod mediaPeriod);

    void releaseSource();
}
