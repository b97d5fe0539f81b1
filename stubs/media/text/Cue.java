/* Stand-in for the vivo ad SDK's bundled ExoPlayer text cue (not served), under the name this project gives it. */
package media.text;

/** One subtitle cue; the project only receives it in listener calls. */
public final class Cue {
}
