/*
 * Static helpers: pulse does nothing, and each factor method returns a fixed double.
 */
package app.net.request;

public final class ConstantsHelper {
    public static void pulse(float f, long l)  {
    }

    public static double primaryFactor() {
        return 0.9429816461412109;
    }

    public static double secondaryFactor() {
        return 0.6252812232231081;
    }
}
