/*
 * The getters and mix return fixed constants; mix ignores all four inputs, so its result never
 * varies.
 */
package app.coin;

public final class ProbeC {
    public static int getCode() {
        return 1764561468;
    }

    public static float getRatio() {
        return 0.1507358f;
    }

    public static int getOffset() {
        return -4872809;
    }

    public static int mix(int salt, float weight, float ratio, int offset) {
        return 461234725;
    }
}
