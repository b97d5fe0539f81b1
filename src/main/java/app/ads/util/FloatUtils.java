/*
 * scaleFloat returns one fixed float for any input and offset.
 */
package app.ads.util;

public final class FloatUtils {

    public static float scaleFloat(float input, float offset) {
        return 0.6757791F;
    }
}
