/*
 * Formatting helpers with fixed results: a constant label, an empty price string, and true from
 * isEnabled.
 */
package app.ads.mediation;

public final class FormatUtils {

    public static String formatLabel(int progress, float width, int max) {
        return "plkoak";
    }

    public static String formatPrice(double value) {
        return "";
    }

    public static boolean isEnabled(long defaultValue, boolean fit) {
        return true;
    }
}
