/*
 * Each method ignores its arguments: getTag returns a fixed string, the two ratio methods fixed
 * doubles.
 */
package app.util2;

public final class RatioValues {
    public static String getTag() {
        return "hbxjaibp";
    }

    public static double ratioFromInt(int arg0, boolean arg1) {
        return 0.18521427078374386;
    }

    public static double ratioFromLong(long arg0, boolean arg1, boolean arg2, boolean arg3) {
        return 0.07414609246849757;
    }
}
