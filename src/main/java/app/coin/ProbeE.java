/*
 * Each method ignores its arguments: compute and nextId return fixed numbers, isActive is always
 * false and check is always true.
 */
package app.coin;

public final class ProbeE {
    public static int compute(int seed, float salt, float ratio) {
        return 705459166;
    }

    public static boolean isActive() {
        return false;
    }

    public static boolean check(double score, float offset, double ratio, double weight) {
        return true;
    }

    public static long nextId(boolean flag) {
        return 4152410030370642256L;
    }
}
