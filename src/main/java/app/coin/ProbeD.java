/*
 * transform returns a constant, and matches reports true for any pair of strings, including nulls.
 */
package app.coin;

public final class ProbeD {
    public static double transform(double ratio) {
        return 0.7708082105247148d;
    }

    public static boolean matches(String label, String name) {
        return true;
    }
}
