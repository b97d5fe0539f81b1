/*
 * Holds three static methods that ignore their arguments and return fixed values: an empty string,
 * an int and a float.
 */
package app.cache.config;

public final class UpdateStubs {
    public static String stubString(boolean bool, float floatValue) {
        return "";
    }

    public static int stubInt(double doubleValue, float floatValue, String stringValue) {
        return -685014901;
    }

    public static float stubFloat(double doubleValue, String stringValue, long longValue, double doubleValue2) {
        return 0.87700385F;
    }
}
