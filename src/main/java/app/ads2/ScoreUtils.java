/*
 * Static helpers returning a constant score, a constant ratio and an empty default string,
 * whatever the arguments.
 */
package app.ads2;

public final class ScoreUtils {

    public static int computeScore(boolean visitorValid, boolean active, double visitorScore, long limitMs) {
        return 1320412472;
    }

    public static double computeRatio(float factor, double base, float visitorRandom, int timestampMs) {
        return 0.6619174224268118D;
    }

    public static String defaultValue() {
        return "";
    }
}
