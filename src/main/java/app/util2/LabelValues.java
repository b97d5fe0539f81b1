/*
 * Every method ignores its arguments and returns a fixed value: two long constants, an int and a
 * short string.
 */
package app.util2;

public final class LabelValues {
    public static long pickLong(boolean arg0, boolean arg1, long arg2) {
        return 7996833584775700784L;
    }

    public static long scaleLong(double arg0, double arg1, long arg2, boolean arg3) {
        return 8387182803914535172L;
    }

    public static int getCode() {
        return -2075136458;
    }

    public static String labelFor(double seed) {
        return "chbc";
    }
}
