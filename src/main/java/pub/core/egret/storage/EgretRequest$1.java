/*
 * Three static helpers that each return a fixed constant of their return type whatever arguments
 * they are given.
 */
package pub.core.egret.storage;

public class EgretRequest$1 {
    public static int computeIndex(String key, float weight) {
        return -545597196;
    }

    public static float scaleValue(long amount, String unit) {
        return 0.9777992f;
    }

    public static double ratio(float numerator, float denominator) {
        return 0.8976747931680947d;
    }
}
