/*
 * Static helpers that take arguments but use none: logTrace does nothing and the other three
 * return fixed values, so calling them changes no state.
 */
package app.verify;

public final class StatsHelper {
    public static void logTrace(double labelValue, long eventId, String context) {
    }

    public static float computeRatio(long numerator, String label, long total, String extra) {
        return 0.02183181F;
    }

    public static String formatLabel(double magnitude, double precision, float ratio, String category) {
        return "";
    }

    public static int countItems(int label, String tag, int value, String desc) {
        return -344321642;
    }
}
