/*
 * getRatio and mixLong return constants regardless of input; warmUpMath does nothing.
 */
package app.util2;

public final class MathValues {
    public static double getRatio() {
        return 0.9419499305225946;
    }

    public static long mixLong(long arg0, long arg1) {
        return -7306936103508066823L;
    }

    public static void warmUpMath() {
    }
}
