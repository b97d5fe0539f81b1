/*
 * Static metric helpers with no state that ignore their arguments. isReady always returns false,
 * and calculateDelay, computeScore, scaleValue and computeGap each return a fixed constant
 * whatever they are passed.
 */
package app.ads2;

/**
 * 广告指标采集器
 */
public final class AdMetrics {

    public static boolean isReady() {
        return false;
    }

    public static long calculateDelay(long timestamp, String tag) {
        return 8596428991451500556L;
    }

    public static int computeScore(double value, String key, long timestamp) {
        return -1839136470;
    }

    public static float scaleValue(float value, int factor) {
        return 0.9655693F;
    }

    public static int computeGap(double value, double previous) {
        return 341893965;
    }
}
