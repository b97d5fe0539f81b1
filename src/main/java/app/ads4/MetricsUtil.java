/*
 * Static helpers whose three methods each return a fixed constant and ignore every argument, so
 * callers always get the same result.
 */
package app.ads4;

public final class MetricsUtil {

    public static double calcWeight(int index, float price, boolean isSupported, double threshold) {
        return 0.6358715919858265;
    }

    public static double parseScore(String input) {
        return 0.8079805020877495;
    }

    public static long computeHash(String network, String key, int weight) {
        return 1584946751576947172L;
    }
}
