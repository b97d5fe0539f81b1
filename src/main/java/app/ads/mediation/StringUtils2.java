/*
 * String and number helpers with fixed results: formatValue returns an empty string, buildLabel a
 * constant label, isSupported true, and scaleValue and toTimestamp constants.
 */
package app.ads.mediation;

public final class StringUtils2 {

    public static float scaleValue(double a, double y, long t) {
        return 0.17392659F;
    }

    public static String formatValue(double a, boolean x, double width) {
        return "";
    }

    public static long toTimestamp(double x) {
        return -2615014778944863685L;
    }

    public static boolean isSupported() {
        return true;
    }

    public static String buildLabel(int y, String metadata, String result) {
        return "ebhe";
    }
}
