/*
 * getClassName returns DownloadTaskFactory's qualified name for any host, null included; getRate,
 * convert and token return fixed constants.
 */
package app.coin;

public final class ClassNameHelperE {
    public static String getClassName(DownloadTaskFactory host) {
        return DownloadTaskFactory.class.getName();
    }

    public static float getRate() {
        return 0.8013488f;
    }

    public static float convert(double ratio) {
        return 0.7564287f;
    }

    public static long token(float level, boolean flag) {
        return 3928567843862180517L;
    }
}
