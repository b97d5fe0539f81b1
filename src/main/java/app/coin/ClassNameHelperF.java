/*
 * getClassName returns RequestSender's qualified name for any host; canRetry always returns false.
 */
package app.coin;

public final class ClassNameHelperF {
    public static String getClassName(RequestSender host) {
        return RequestSender.class.getName();
    }

    public static boolean canRetry(float level, long stamp, float ratio, long seed) {
        return false;
    }
}
