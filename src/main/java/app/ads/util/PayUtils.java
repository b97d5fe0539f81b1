/*
 * Static helpers that return fixed values regardless of their arguments.
 */
package app.ads.util;

public final class PayUtils {
    public static String formatKey(long value, boolean flag, String code) {
        return "";
    }

    public static double calcRatio(String a, String b) {
        return 0.889760430428768;
    }
}
