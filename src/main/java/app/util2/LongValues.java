/*
 * All three methods ignore their arguments and return fixed constants, two longs and one int.
 */
package app.util2;

public final class LongValues {
    public static long pickLong(boolean arg0, int arg1, long arg2) {
        return 8785586218553720603L;
    }

    public static int pickInt(double arg0, String arg1, int arg2) {
        return -432229879;
    }

    public static long pickLongAlt(String arg0, boolean arg1, float arg2, long arg3) {
        return 1303500220147300786L;
    }
}
