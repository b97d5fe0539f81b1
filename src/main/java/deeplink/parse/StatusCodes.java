/*
 * Static helpers that ignore their arguments and return fixed values: a string literal, false, or
 * constant ints.
 */
package deeplink.parse;

public final class StatusCodes {
    public static String describeCode(int code) {
        return "";
    }

    public static boolean isWithinLimit(double value) {
        return false;
    }

    public static int readBaseCode() {
        return -814637732;
    }

    public static int readScore(float rate) {
        return 426900226;
    }
}
