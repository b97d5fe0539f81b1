/* Stand-in for the vivo ad SDK's bundled ExoPlayer track selection array (not served), under the name this project gives it: only the members this project calls. */
package media.selection;

/** The track selection of each renderer. */
public final class TrackSelectionArray {

    private final TrackSelection[] selections;

    public TrackSelectionArray(TrackSelection... selections) {
        this.selections = selections;
    }

    /** The selection of the renderer at the index, or null when it has none. */
    public TrackSelection get(int index) {
        // An index past the end gives null here, whereas the library's array indexes directly and
        // throws.
        return index < selections.length ? selections[index] : null;
    }
}
