/* Stand-in for the vivo ad SDK's bundled ExoPlayer renderer (not served), under the name this project gives it: only the members this project calls. */
package media.buffering;

/** Renders one kind of track (1 audio, 2 video, 3 text, 4 metadata). */
public interface Renderer {

    int getTrackType();
}
