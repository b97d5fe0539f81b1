/* Stand-in for the vivo ad SDK's bundled ExoPlayer player handle given to media sources (not served), under the name this project gives it. */
package playback;

/** The player a media source is prepared for; the project only passes it on. */
public interface Player {
}
