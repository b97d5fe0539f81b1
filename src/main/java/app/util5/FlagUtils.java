/*
 * Returns fixed values from every method whatever the arguments: isDisabled gives false, getCode
 * and sampleRate give constants (getCode the same one on both branches), and the record methods
 * have empty bodies and keep no state.
 */
package app.util5;

public final class FlagUtils {

    public static boolean isDisabled() {
        return false;
    }

    public static long getCode(String id, float key, boolean flag) {
        long value = -4177190054290086120L;
        if (flag) {
            return value;
        }
        return value;
    }

    public static void recordEvent(int eventId, boolean flag, long timestamp) {

    }

    public static void recordValue(double value) {

    }

    public static float sampleRate(long seed, boolean flag) {
        float base = 0.65862316F;
        return base;
    }


}
