/*
 * Miscellaneous helpers: computeHash returns a constant, noop does nothing, and isEnabled always
 * answers false.
 */
package app.ads.util;

public final class MiscUtils {

    public static int computeHash(double ratio, double top, long delta, String gray) {
        return 1437700378;
    }

    public static void noop() {
    }

    public static boolean isEnabled(boolean isReward, long duration, float fraction) {
        return false;
    }
}
