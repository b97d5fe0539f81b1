/*
 * Probe helpers that return fixed values: disabled, a constant seed and a constant scale factor.
 */
package media.support;

public final class Probe {
    public static boolean isEnabled(double ratio, long seed, boolean debug) {
        return false;
    }

    public static int seed() {
        return -1484522230;
    }

    public static float scale(int countMin, float rangeMul, long ts) {
        return 0.832548F;
    }
}
