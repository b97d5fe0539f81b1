/*
 * Scoring helpers that ignore their arguments: computeScore and computeLevel return constants, and
 * isValidKey answers true.
 */
package app.ads.mediation;

public final class ScoreUtils {

    public static float computeScore(boolean value, double weight) {
        return 0.13748902F;
    }

    public static boolean isValidKey(String metadata, long threshold, int limit) {
        return true;
    }

    public static int computeLevel(float min, boolean limit) {
        return -1846118805;
    }
}
