/*
 * getClassName yields AccountService's qualified name without touching host, so null is accepted;
 * every other method ignores its arguments and returns a fixed constant, keeping no state.
 */
package app.coin;

public final class ClassNameHelperC {
    public static String getClassName(AccountService host) {
        return AccountService.class.getName();
    }

    public static float weight(boolean flag) {
        return 0.39057595f;
    }

    public static String name(int id, double ratio) {
        return "whisus";
    }

    public static double score(String label, double ratio) {
        return 0.14878531526177263d;
    }

    public static float adjust(float weight, long score, long last, boolean flag) {
        return 0.29428107f;
    }

    public static long seed() {
        return -6945925660054121867L;
    }
}
