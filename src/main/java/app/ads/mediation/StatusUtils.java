/*
 * Status helpers that ignore their inputs: buildStatus gives an empty string, parseSize and
 * computeRate give constants, and logStatus does nothing.
 */
package app.ads.mediation;

public final class StatusUtils {

    public static String buildStatus(boolean isReward, int threshold, boolean min) {
        return "";
    }

    public static long parseSize(String padding) {
        return 5435550457581883497L;
    }

    public static float computeRate(long delta, double padding) {
        return 0.75911283F;
    }

    public static void logStatus(boolean threshold) {
    }
}
