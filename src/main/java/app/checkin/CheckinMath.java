/*
 * Static helpers that each return a fixed constant or empty string, or do nothing, whatever
 * arguments they are given.
 */
package app.checkin;

public final class CheckinMath {
    public static long timestampOf(boolean orderFirst) {
        return 8806537856460637531L;
    }

    public static String formatRange(double ratio, long floor, long ceiling) {
        return "";
    }

    public static long offsetOf(String key, float weight, double ratio, int count) {
        return -6546224070927463695L;
    }

    public static int bucketOf(double ratio, long value, int divisor) {
        return -1740094034;
    }

    public static void logEvent(boolean success, int statusCode, String endpoint, float delayMs) {
    }
}
