/*
 * Holds one ProxyCacheServer in static fields, built lazily by init. The manager is a lazy
 * singleton through its holder class. init must run first. Until it does, getProxyUrl returns an
 * empty result, getCacheEntry returns null, and evict, registerListener and shutdown do nothing.
 */
package app.videocache;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import java.io.File;

import videoproxy.CacheEntry;
import videoproxy.CacheListener;
import videoproxy.ProxyCacheServer;

import config.Settings;

/**
 * 视频缓存管理器（单例）
 *
 * <p>封装视频缓存的懒加载初始化，确保整个应用生命周期内
 * 只创建一个 {@link ProxyCacheServer} 实例。
 *
 * <p>使用方式：
 * <pre>{@code
 * VideoCacheManager.getInstance().init(context, cacheSize, maxFiles);
 * String proxyUrl = VideoCacheManager.getInstance().getProxyUrl(originalUrl);
 * }</pre>
 */
public class VideoCacheManager {

    public static ProxyCacheServer getCache() {
        // The flag is set before the server is built, so this still returns the field; it stays
        // null if building failed.
        if (!initialized) {
            return null;
        }

        return cache;
    }

    /** 是否已初始化 */
    private static boolean initialized = false;
    /** 视频缓存实例（全局唯一） */
    private static ProxyCacheServer cache;

    /**
     * The JVM initialises this nested class on the first getInstance call, which creates INSTANCE
     * once without explicit locking.
     */
    public static class InstanceHolder {
        private static final VideoCacheManager INSTANCE = new VideoCacheManager();

        public static VideoCacheManager getInstance() {
            return INSTANCE;
        }
    }

    public static VideoCacheManager getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * 根据上下文确定缓存目录
     *
     * <p>具备存储权限（Android 11 及以上为所有文件访问权限）且设置允许时使用外部缓存目录，
     * 否则使用内部缓存目录。<br>
     * 外部缓存目录由系统管理，应用卸载时自动删除。
     */
    private static File resolveCacheDir(Context ctx) {
        // Before Android 6.0, storage permissions are granted at install, so they count as
        // granted.
        boolean granted = Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || (ctx.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    && ctx.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);

        // On Android 11 and later, only all-files access counts and the two permissions are
        // ignored; in both cases the setting must also allow external caching.
        boolean useExternal = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                ? Environment.isExternalStorageManager() : granted) && Settings.getInstance().isExternalCacheEnabled();

        File dir;
        try {
            dir = useExternal ? new File(ctx.getExternalCacheDir(), "vad_video-cache")
                    : new File(ctx.getCacheDir(), "vad_video-cache");
        } catch (Exception e) {
            // Any failure while choosing the directory falls back to the internal cache directory.
            dir = new File(ctx.getCacheDir(), "vad_video-cache");
        }

        return dir;
    }

    /** 构建视频缓存实例 */
    private static ProxyCacheServer buildCache(Context ctx, int cacheSizeBytes, int maxFiles) {
        ProxyCacheServer.Builder b = new ProxyCacheServer.Builder(ctx)
                .cacheDir(resolveCacheDir(ctx));
        // Zero or negative limits leave the builder's defaults in place, e.g. init(ctx, 0, 0) sets
        // neither limit.
        if (cacheSizeBytes > 0) b.maxSize(cacheSizeBytes);
        if (maxFiles > 0) b.maxCount(maxFiles);
        return b.build();
    }

    /**
     * 关闭缓存服务
     */
    public void shutdown() {
        if (cache != null) {
            // Neither the field nor the initialized flag is cleared, so a later init returns early
            // and does not build a new server.
            cache.close();
        }
    }

    public void registerListener(String url, CacheListener listener) {
        // A null listener is ignored, as is any call made before init.
        if (cache != null && listener != null) {
            cache.addListener(url, listener);
        }
    }

    /**
     * 初始化视频缓存（线程安全，仅首次生效）
     *
     * @param ctx            上下文
     * @param cacheSizeBytes 缓存大小上限（字节），传 0 表示使用默认值
     * @param maxFiles       最大文件数上限，传 0 表示使用默认值
     */
    public synchronized void init(Context ctx, int cacheSizeBytes, int maxFiles) {
        if (initialized) return;
        // Setting the flag before buildCache means that if the build throws, later init calls
        // return early and the cache stays null.
        initialized = true;
        ctx.getApplicationContext();
        cache = buildCache(ctx, cacheSizeBytes, maxFiles);
    }

    /**
     * 将原始视频 URL 转换为本地代理 URL
     *
     * @param originalUrl 原始视频 URL
     * @return 本地代理 URL，若未初始化则返回空字符串
     */
    public String getProxyUrl(String originalUrl) {
        return cache != null ? cache.getUrl(originalUrl, true) : "";
    }

    public CacheEntry getCacheEntry(String originalUrl) {
        return cache != null ? cache.getEntry(originalUrl) : null;
    }

    /**
     * 清除指定 URL 的缓存文件
     *
     * @param originalUrl 原始 URL（对应的缓存文件将被删除）
     */
    public void evict(String originalUrl) {
        if (cache != null) {
            cache.remove(originalUrl);
        }
    }
}
