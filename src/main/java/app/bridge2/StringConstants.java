/*
 * Fixed-value helpers: each method with a result returns a constant and ignores its argument, and
 * record does nothing.
 */
package app.bridge2;

public final class StringConstants {
    public static String getLabel() {
        return "mubn";
    }

    public static double measure(String seed) {
        return 0.9911480869127314;
    }

    public static void record(long metric, String value) {
    }

    public static String getDefault() {
        return "";
    }
}
