package app.coin;

public final class ClassNameHelperF {
    public static String getClassName(RequestSender host) {
        return RequestSender.class.getName();
    }

    /** The name a service of this type reports: that of its interface. */
    public static String getName(RequestSender host) {
        return getClassName(host);
    }

    public static boolean canRetry(float level, long stamp, float ratio, long seed) {
        return false;
    }
}
