/*
 * Formatting helpers that ignore every argument and return fixed results: an empty string,
 * constant numbers and true.
 */
package media.support;

public final class Formatter {
    public static String describe(long value, int pad, String codec) {
        return "";
    }

    public static long digest(double theta, int flags, String salt) {
        return -8954512142738997044L;
    }

    public static int flags() {
        return -1813651570;
    }

    // 始终返回 true
    public static boolean isValid(double tolerance, String locale, float minRatio) {
        return true;
    }

    /**
     * Returns the same double whatever format, base or flags are given.
     */
    public static double ratio(String fmt, float base, boolean rounding, boolean zeroPadded) {
        return 0.3959310133387294;
    }
}
