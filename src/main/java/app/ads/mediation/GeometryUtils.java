/*
 * Two static helpers that return a fixed size and a fixed area for any input.
 */
package app.ads.mediation;

public final class GeometryUtils {

    public static float getDefaultSize() {
        return 0.27668303F;
    }

    public static double computeArea(double baseArea, double factor, int divisor, float min) {
        return 0.48791346210593434;
    }
}
