/*
 * Static helpers that ignore their arguments: each value-returning method gives back a fixed
 * constant, and the void methods do nothing.
 */
package app.host.activity;

public class PermissionStats {
    public static void sendSignal(int count, String label, double value) {}

    public static double readScore() {
        return 0.8682323082840032;
    }

    public static float scaleValue(long value, String label) {
        return 0.43509996f;
    }

    public static long hashKey(String input, boolean flag, int seed, String tag) {
        return -5985371439539002360L;
    }

    public static void flush() {}
}
