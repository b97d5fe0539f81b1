/*
 * Value helpers with fixed results: isExpired answers true for any timestamp, makeTag returns a
 * constant tag, and computeTimestamp, computeWeight and toRatio return constants regardless of
 * input.
 */
package app.ads.mediation;

public final class ValueUtils {

    public static long computeTimestamp(boolean fit, int defaultValue, float scaleY, boolean scaleX) {
        return -6866405757767878770L;
    }

    public static boolean isExpired(long timestamp) {
        return true;
    }

    public static float computeWeight(boolean scaleY, float size, long shift, int min) {
        return 0.027381837F;
    }

    public static String makeTag(double fit, float minute) {
        return "tnwivid";
    }

    public static double toRatio(long factor) {
        return 0.7289561578472792;
    }
}
