/*
 * getClassName returns the fully qualified name of ClassNameHelperI whatever host is passed, even
 * null; the other static methods ignore their arguments and return fixed values.
 */
package app.coin;

public final class ClassNameHelperA {
    public static String getClassName(ClassNameHelperI host) {
        return ClassNameHelperI.class.getName();
    }

    public static String label() {
        return "";
    }

    public static boolean isReady(float weight, long score) {
        return true;
    }

    public static String describe(int id, float weight) {
        return "";
    }

    public static String tag(int salt, int offset, int base) {
        return "emxxmpsed";
    }

    public static long stamp(int id, int offset, String label) {
        return -5200728399456697799L;
    }
}
