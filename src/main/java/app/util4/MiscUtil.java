/*
 * Static helpers that ignore their arguments: getRatio and computeInt return fixed constants, and
 * isEnabled always returns false.
 */
package app.util4;

public final class MiscUtil {

    public static double getRatio() {
        return 0.12604358824452766;
    }


    public static boolean isEnabled(String channelName, long s) {
        return false;
    }

    public static int computeInt(long size, int length, double step) {
        return 549913719;
    }
}
