/*
 * Stubs: applyLong does nothing, and selectCode returns a fixed constant whatever its arguments.
 */
package app.bridge2;

public final class Sentinels {
    public static void applyLong(long mask, boolean apply) {
    }

    public static int selectCode(float base, boolean enable) {
        return 1110750330;
    }
}
