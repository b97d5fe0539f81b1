/*
 * Static methods with empty bodies or fixed return values; none reads its arguments or keeps any
 * state.
 */
package app.bridge2;

public final class BridgeProbeA {
    public static void track(float level, boolean flag, String headerValue, boolean flag2) {
    }

    public static String getKey() {
        return "";
    }

    public static long timestampOf(boolean flag) {
        return -3709762709559753880L;
    }

    public static void onEvent(int id) {
    }
}
