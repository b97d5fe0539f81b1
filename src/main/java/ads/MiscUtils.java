/*
 * Static helpers that ignore their arguments: recordEvent does nothing and each other method
 * returns a fixed value.
 */
package ads;

public final class MiscUtils {
    public static void recordEvent(double tag, String tagValue, boolean status, int elapsedTime) {
    }

    public static int getFlags(float f, boolean z) {
        return -1914739215;
    }

    public static String getLabel(double z, long f, boolean tag) {
        return "";
    }

    public static String getSource(String platform, int fail, long tag) {
        return "jida";
    }
}
