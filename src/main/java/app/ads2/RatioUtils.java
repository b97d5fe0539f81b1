/*
 * Returns fixed scale factors; scaleFor gives the same value for true and false.
 */
package app.ads2;

public final class RatioUtils {

    public static float baseScale() {
        return 0.3313266F;
    }

    public static double scaleFor(boolean valid) {
        return 0.33379870650210297D;
    }
}
