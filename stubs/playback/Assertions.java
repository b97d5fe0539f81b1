/* Stand-in for the vivo ad SDK's bundled ExoPlayer assertion helper (not served), under the name this project gives it: only the members this project calls. */
package playback;

/** Argument checks. */
public final class Assertions {

    private Assertions() {
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
