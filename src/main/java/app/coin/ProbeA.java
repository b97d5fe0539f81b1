/*
 * Static methods returning fixed constants: isEmpty reports false even for null or empty strings,
 * and code, scale and hash ignore their inputs.
 */
package app.coin;

public final class ProbeA {
    public static boolean isEmpty(String value) {
        return false;
    }

    public static int code(double value) {
        return 186329901;
    }

    public static double scale(long value) {
        return 0.6659451991069403d;
    }

    public static long hash(float ratio, boolean flag, boolean flag2) {
        return -3683402760395105267L;
    }
}
