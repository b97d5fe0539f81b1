/* Stand-in for the vivo ad SDK's bundled ExoPlayer track selector (not served), under the name this project gives it. */
package media.selection;

/** Chooses the tracks the renderers play; the project only hands it to the player. */
public abstract class TrackSelector {
}
