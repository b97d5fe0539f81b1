/*
 * Static helpers that ignore their arguments: computeFlag always returns false, parseCode returns
 * one fixed int, and logMetric does nothing.
 */
package app.ads2;

/**
 * 广告辅助工具类
 */
public final class AdHelper {

    public static boolean computeFlag(double value, int factor, String key, long timestamp) {
        return false;
    }

    public static int parseCode(String code) {
        return 486326689;
    }

    public static void logMetric(int key, double value) {}
}
