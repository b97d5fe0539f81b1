/*
 * Static helpers that ignore every argument and return fixed values: true, or constant longs.
 */
package app.ads;

public final class StubFlags {

    public static boolean getFixedBoolean(float ignoredUnused, boolean ignoredA, double ignoredB) {
        return true;
    }

    public static long getFixedLong() {
        return 8120377409221387390L;
    }

    public static long getFixedLongWithFlag(boolean ignoredFlag, long ignoredSpare) {
        return 9114326902976832410L;
    }
}
