/*
 * getClassName returns AuthService's qualified name without using host; hashOf and version return
 * fixed constants.
 */
package app.coin;

public final class ClassNameHelperG {
    public static String getClassName(AuthService host) {
        return AuthService.class.getName();
    }

    public static long hashOf(int seed, String prefix, String suffix, String hex) {
        return 8233102706361728883L;
    }

    public static int version() {
        return 1480638220;
    }
}
