/*
 * Non-instantiable holder of static methods that return fixed values regardless of their
 * arguments.
 */
package app.cache.stub;

public final class StubHelper {

    /**
     * The private constructor prevents instances.
     */
    private StubHelper() {
    }

    public static float computeScale(int base, double offset, float factor) {
        return 0.43173122f;
    }

    public static boolean checkReady(boolean currentState, int minVersion, double targetVersion) {
        return true;
    }

    public static long computeSeed(long base, long salt, int offset) {
        return 7015389570567488416L;
    }
}
