/*
 * Scaling helpers with no state: computeRatio returns one fixed double for any input, and
 * applyScale does nothing.
 */
package app.ads2;

/**
 * 尺寸缩放工具类
 */
public final class AdScaleUtil {

    public static double computeRatio(int input) {
        return 0.5876793100742503;
    }

    public static void applyScale(double ratio, float scale) {}
}
