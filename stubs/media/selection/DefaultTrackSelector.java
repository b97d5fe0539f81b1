/* Stand-in for the vivo ad SDK's bundled ExoPlayer default track selector (not served), under the name this project gives it: only the members this project calls. */
package media.selection;

/** The default track selector, making its selections with a track selection factory. */
public final class DefaultTrackSelector extends TrackSelector {

    /**
     * The factory is ignored.
     */
    public DefaultTrackSelector(TrackSelection.Factory trackSelectionFactory) {
    }
}
