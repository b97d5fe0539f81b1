/*
 * Static helpers that each return a fixed int, double, empty string or true, or do nothing,
 * whatever arguments they receive.
 */
package app.config5;

public final class ValueHelper {
    public static int constInt(boolean encoded, float depth) {
        return 852393547;
    }

    public static double constDouble(boolean encoded, long resId) {
        return .443570121411457d;
    }

    public static void ignore(boolean encoded, String value) {
    }

    public static String constEmpty(boolean encoded) {
        return "";
    }


    public static boolean constBool(int flags, long a, long b) {
        return true;
    }
}
