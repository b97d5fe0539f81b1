/*
 * getClassName returns ConfigApi's qualified name for any host, even null; matches and isEnabled
 * always return false.
 */
package app.coin;

public final class ClassNameHelperB {
    public static String getClassName(ConfigApi host) {
        return ConfigApi.class.getName();
    }

    public static boolean matches(float weight, String label, long score, double ratio) {
        return false;
    }

    public static boolean isEnabled(int id, boolean flag) {
        return false;
    }
}
