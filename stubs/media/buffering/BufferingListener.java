/* Stand-in for the vivo ad SDK's bundled ExoPlayer buffering listener (not served), under the name this project gives it. */
package media.buffering;

/** Told about buffering; the project only hands it to its load control. */
public interface BufferingListener {
}
