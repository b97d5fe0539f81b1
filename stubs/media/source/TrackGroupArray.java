/* Stand-in for the vivo ad SDK's bundled ExoPlayer track group array (not served), under the name this project gives it. */
package media.source;

/** The groups of tracks of the media; the project only receives and passes it on. */
public final class TrackGroupArray {
}
