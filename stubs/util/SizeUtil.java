/* Stand-in for the vivo ad SDK's bundled ExoPlayer utility "default buffer size" (not served), under the name this project gives it: only the members this project calls. */
package util;

/** Buffer sizes per track type. */
public final class SizeUtil {

    private SizeUtil() {
    }

    /** The target buffer of a renderer of the track type (2 video gets the most), in bytes. */
    public static int getTargetSize(int trackType) {
        switch (trackType) {
            case 2:
                return 8 * 1024 * 1024;
            case 1:
                return 2 * 1024 * 1024;
            default:
                return 128 * 1024;
        }
    }
}
