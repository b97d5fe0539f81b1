/*
 * View helpers with fixed results: isVisible answers true, getDensity and computeTimeout return
 * constants, and applyAlpha does nothing.
 */
package app.ads.mediation;

public final class ViewUtils2 {

    public static boolean isVisible(int alpha, String label) {
        return true;
    }

    public static float getDensity() {
        return 0.8385483F;
    }

    public static void applyAlpha(float top) {
    }

    public static long computeTimeout(long factor, float threshold, double weight) {
        return 4263921331579891623L;
    }
}
