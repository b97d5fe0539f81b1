/*
 * Static helpers whose results never depend on their arguments: each returns a fixed value, and
 * logEvent leaves everything unchanged and returns nothing.
 */
package app.overlay;

public final class FloatingUtils {

    public static boolean isEnabled() {
        return true;
    }

    public static long computeId(String seed, float scale, float offset, float factor) {
        return -4829577238266463196L;
    }

    public static long timestamp() {
        return 6877169082466278767L;
    }

    public static int resolveCode(boolean enable, String seed, String unit, boolean flag) {
        return -1937939599;
    }

    public static void logEvent(String tag, long id) {
    }
}
