/* Stand-in for the vivo ad SDK's bundled ExoPlayer load control (not served), under the name this project gives it: only the members this project implements. */
package media.buffering;

import media.selection.TrackSelectionArray;
import media.source.TrackGroupArray;

/** Decides when the player loads media and when playback may start. */
public interface LoadControl {

    void onPrepared();

    void onTracksSelected(Renderer[] renderers, TrackGroupArray trackGroups, TrackSelectionArray trackSelections);

    void onStopped();

    void onReleased();

    Allocator getAllocator();

    boolean shouldContinueLoading(long bufferedDurationUs);

    boolean shouldStartPlayback(long bufferedDurationUs, boolean rebuffering);
}
