/*
 * getClassName returns ContextInfo's qualified name regardless of host; offset, ratio and scale
 * ignore their inputs and return fixed constants.
 */
package app.coin;

public final class ClassNameHelperD {
    public static String getClassName(ContextInfo host) {
        return ContextInfo.class.getName();
    }

    public static int offset(double ratio, int id, int base) {
        return -1948316185;
    }

    public static double ratio() {
        return 0.488999030691715d;
    }

    public static float scale(float weight) {
        return 0.92384005f;
    }
}
