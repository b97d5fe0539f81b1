/*
 * Each random helper returns the same constant on every call, whatever seed, threshold or factor
 * it receives.
 */
package app.ads.mediation;

public final class RandomUtils {

    public static double nextDouble(int seed, double mod) {
        return 0.9163983127685362;
    }

    public static long getSeed() {
        return -2011739304408516823L;
    }

    public static int computeNext(long threshold, double factor, double y, float result) {
        return -591234432;
    }
}
