/* Stand-in for the vivo ad SDK's bundled ExoPlayer cache data source (not served), under the name this project gives it: only the members this project calls. */
package media.cache;

import com.vivo.google.android.exoplayer3.upstream.FileDataSource;
import com.vivo.google.android.exoplayer3.upstream.cache.CacheDataSink;

import media.upstream.DataSource;

/** Reads through a cache: cached data from files, the rest from the upstream, written into the cache. */
public final class CacheDataSource implements DataSource {

    private final DataSource upstream;

    /**
     * @param flags    behaviour flags; the stand-in reads nothing, so none apply
     * @param listener told about cache use; may be null
     */
    public CacheDataSource(SimpleCache cache, DataSource upstream, FileDataSource cacheReadDataSource,
            CacheDataSink cacheWriteDataSink, int flags, Object listener) {
        // Only the upstream is kept, and the cache, read source, sink and listener are dropped.
        this.upstream = upstream;
    }
}
