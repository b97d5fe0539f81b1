/*
 * Parameter helpers with fixed results: scaleFactor, parseTimeout and computeDelay return
 * constants without reading their inputs, and isWithinRange answers true.
 */
package app.ads.mediation;

public final class ParamUtils {

    public static float scaleFactor(long base, int delta) {
        return 0.054786503F;
    }

    public static long parseTimeout(String base, boolean weight) {
        return 4889430174541019108L;
    }

    public static boolean isWithinRange(long min, boolean top, int right, int left) {
        return true;
    }

    public static long computeDelay(long offset, double x, int top, String code) {
        return -862413762888488839L;
    }
}
