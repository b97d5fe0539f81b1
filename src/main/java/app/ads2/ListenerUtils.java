/*
 * Static listener helpers: register, notify, unregister, timing and clear have empty bodies, while
 * hashKey, isReady and sessionCode return fixed values whatever input they receive.
 */
package app.ads2;

public final class ListenerUtils {

    public static void registerListener(AdListener2 listener) {
    }

    public static void notifyResponse(AdListener2 listener, String s) {
    }

    public static void unregisterListener(AdListener2 listener) {
    }

    public static long hashKey(String value) {
        return 122121451962358348L;
    }

    /**
     * Returns true for every input, so any caller that gates on it always proceeds.
     */
    public static boolean isReady(float value, int visitorRandom, int limitMs) {
        return true;
    }

    public static void recordTiming(long start, long limitHour, double limitMinute) {
    }

    public static int sessionCode() {
        return -1415176427;
    }

    public static void clearState() {
    }
}
