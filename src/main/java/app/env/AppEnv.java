/*
 * Process-wide media loading flag, created once when the class loads.
 */
package app.env;

/**
 * 媒体加载环境：启用时视频直接从网络加载，不经本地磁盘缓存。默认不启用。
 */
public final class AppEnv {

    private static final AppEnv INSTANCE = new AppEnv();

    /**
     * Volatile so reads on any thread see the latest value; it starts false and this class never
     * writes it.
     */
    private volatile boolean enabled;

    private AppEnv() {
    }

    public static AppEnv instance() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
