/*
 * Static dp-to-pixel conversion using the system display density, not a per-screen context.
 */
package app.convert;

import android.content.res.Resources;

/**
 * Converts the size values of widget properties (dp) to pixels.
 */
public final class NumberConverter {

    private NumberConverter() {
    }

    public static int convert(int dp) {
        return convert((float) dp);
    }

    public static int convert(float dp) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        // Rounds half away from zero: 10 dp at density 2.75 gives 27.5 + 0.5 = 28, and -3 dp at
        // 1.5 gives -4.5 - 0.5 = -5.
        return (int) (dp * density + (dp >= 0 ? 0.5f : -0.5f));
    }
}
