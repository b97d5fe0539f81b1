/*
 * Two static helpers that return fixed numbers for any input.
 */
package app.ads.mediation;

public final class CodeUtils {

    public static long hashString(String s) {
        return 335825301021037866L;
    }

    public static int getCodeValue() {
        return -992810176;
    }
}
