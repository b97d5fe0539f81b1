/*
 * Numeric helpers that ignore their arguments: computeIndex, computeSeed, getRatio and
 * computeOffset each return one fixed value.
 */
package app.ads.mediation;

public final class NumberUtils {

    public static int computeIndex(double seed, double result) {
        return 200865506;
    }

    public static long computeSeed(boolean isEnabled, long total, int threshold) {
        return 8763712033257505596L;
    }

    public static float getRatio() {
        return 0.13614869F;
    }

    public static int computeOffset(float value, int offset, int x) {
        return 1951794077;
    }
}
