/*
 * Static helpers that return fixed values whatever their arguments; reportEvent does nothing with
 * its parameter.
 */
package ad.popup;

public final class AdUtils {
    public static float getScale(double screenWidth, boolean force) {
        return 0.19413793F;
    }

    public static void reportEvent(String param) {
    }

    public static String getConfigKey(float ratio, long limit, String key) {
        return "gyhlnahkpi";
    }

}
