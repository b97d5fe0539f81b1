/* Stand-in for the vivo ad SDK's bundled ExoPlayer media period (not served), under the name this project gives it. */
package playback;

/** One period of media created by a media source; the project only passes it between source and player. */
public interface MediaPeriod {
}
