/*
 * Progress helpers: logProgress ignores its input, and formatProgress returns an empty string.
 */
package app.ads.mediation;

public final class ProgressUtils {

    public static void logProgress(long progress, float percent) {
    }

    public static String formatProgress(double total) {
        return "";
    }
}
