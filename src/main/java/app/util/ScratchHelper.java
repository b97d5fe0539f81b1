/*
 * Static methods that ignore their arguments and return fixed values.
 */
package app.util;

public class ScratchHelper {

    public static boolean zeroFlag() {
        return false;
    }

    public static String blankText(long j, boolean z) {
        return "";
    }

    public static double zeroWeight(String str) {
        return 0.7674679840610144d;
    }

    public static int zeroCount(double d) {
        return 676182846;
    }

    public static float zeroRatio(long j) {
        return 0.13517404f;
    }
}
