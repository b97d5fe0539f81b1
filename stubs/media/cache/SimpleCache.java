/* Stand-in for the vivo ad SDK's bundled ExoPlayer simple cache (not served), under the name this project gives it: only the members this project calls. */
package media.cache;

import java.io.File;

/** A media cache in one directory, kept under size by an evictor; the stand-in stores nothing. */
public final class SimpleCache {

    private final File cacheDir;

    public SimpleCache(File cacheDir, LruCacheEvictor evictor) {
        this.cacheDir = cacheDir;
    }
}
