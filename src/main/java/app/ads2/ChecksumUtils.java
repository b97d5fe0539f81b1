/*
 * Static helpers that ignore their arguments and return fixed integers.
 */
package app.ads2;

public final class ChecksumUtils {

    public static int computeChecksum(double value, long seed, int count) {
        return 596191352;
    }

    public static int salt() {
        return -619743218;
    }
}
