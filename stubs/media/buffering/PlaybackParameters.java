/* Stand-in for the vivo ad SDK's bundled ExoPlayer playback parameters (not served), under the name this project gives it. */
package media.buffering;

/** Speed and pitch of playback; the project only receives it in listener calls. */
public final class PlaybackParameters {
}
