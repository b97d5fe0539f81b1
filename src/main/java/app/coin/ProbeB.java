/*
 * Both methods ignore their arguments and return fixed floating-point constants.
 */
package app.coin;

public final class ProbeB {
    public static double compute(long value, double score) {
        return 0.647375652704293d;
    }

    public static float measure(double value, float weight) {
        return 0.8936702f;
    }
}
