/*
 * getClassName returns ConfigService's qualified name for any host, null included; report and
 * logCount do nothing, and isValid, check and label ignore their inputs and return fixed values.
 */
package app.coin;

public final class ClassNameHelperH {
    public static String getClassName(ConfigService host) {
        return ConfigService.class.getName();
    }

    public static void report(double upper, double lower, float ratio, int id) {
    }

    public static boolean isValid(long stamp) {
        return true;
    }

    public static boolean check(double upper, float ratio, double weight, String label) {
        return false;
    }

    public static void logCount(int count) {
    }

    public static String label(float weight, String prefix, float level) {
        return "";
    }
}
