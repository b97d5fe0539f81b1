/*
 * Creates data sources that read media through a disk cache and fetch uncached data from an
 * HTTP-backed upstream factory. Each instance builds its own upstream factory, but all instances
 * share one static cache. The first createDataSource call in the process picks that cache's
 * directory and size limit, using that caller's context, storage permissions and the SDK's
 * external-cache setting. Later changes to permissions or the setting do not move a cache that
 * already exists.
 */
package app.media;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import com.vivo.google.android.exoplayer3.upstream.FileDataSource;
import com.vivo.google.android.exoplayer3.upstream.cache.CacheDataSink;

import java.io.File;

import app.config.SdkConfig;
import media.cache.CacheDataSource;
import media.cache.LruCacheEvictor;
import media.cache.SimpleCache;
import media.upstream.HttpDataSourceFactory;

public class CacheDataSourceFactory implements media.upstream.DataSource.Factory {
    private final Context context;
    private final media.upstream.DefaultDataSourceFactory upstreamFactory;
    /**
     * Read and written only under the class lock in createDataSource; nothing in this class resets
     * it once built.
     */
    private static SimpleCache sharedCache;

    /**
     * Builds the upstream factory once per instance, with a user agent from the SDK name and one
     * bandwidth meter passed to both factory layers.
     */
    public CacheDataSourceFactory(Context context) {
        this.context = context;
        String userAgent = app.util.SizeUtil.getSdkName(context, "acme_adsdk");
        media.upstream.BandwidthMeter bandwidthMeter = new media.upstream.BandwidthMeter();
        upstreamFactory = new media.upstream.DefaultDataSourceFactory(context, bandwidthMeter, new HttpDataSourceFactory(userAgent, bandwidthMeter));
    }

    private SimpleCache createCache() {
        boolean externalAllowed = true;
        // From Android 6 on, external storage counts as usable only when both the read and the
        // write permission are granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            externalAllowed = context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                    context.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        }
        // From Android 11 on, this replaces the permission result, so only all-files access
        // decides.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            externalAllowed = Environment.isExternalStorageManager();
        }
        boolean useExternal = externalAllowed && SdkConfig.instance().isExternalCacheEnabled();

        File cacheDir;
        LruCacheEvictor cacheEvictor;
        try {
            // External cache: vvmedia under the external storage root, capped by the evictor at
            // 300 MB (314,572,800 bytes). Otherwise vvmedia goes under the app cache dir at 100 MB
            // (104,857,600 bytes).
            if (useExternal) {
                cacheDir = new File(Environment.getExternalStorageDirectory(), "vvmedia");
                cacheEvictor = new LruCacheEvictor(300 * 1024 * 1024);
            } else {
                cacheDir = new File(context.getCacheDir(), "vvmedia");
                cacheEvictor = new LruCacheEvictor(100 * 1024 * 1024);
            }
        } catch (Exception ignored) {
            cacheDir = new File(context.getCacheDir(), "vvmedia");
            cacheEvictor = new LruCacheEvictor(100 * 1024 * 1024);
        }
        return new SimpleCache(cacheDir, cacheEvictor);
    }

    @Override
    public media.upstream.DataSource createDataSource() {
        // All data sources share one SimpleCache over the directory, built on first use.
        SimpleCache cache;
        synchronized (CacheDataSourceFactory.class) {
            if (sharedCache == null) {
                sharedCache = createCache();
            }
            cache = sharedCache;
        }
        // Each source reads cached data through a FileDataSource and writes new data through a
        // sink with a 3 MB (3,145,728 bytes) limit. A new upstream source is created for every
        // call.
        return new CacheDataSource(cache,
                upstreamFactory.createDataSource(),
                new FileDataSource(), new CacheDataSink(cache, 3 * 1024 * 1024),
                3, // cache flags
                null);
    }
}
