/* Stand-in for the vivo ad SDK's bundled ExoPlayer LRU cache evictor (not served), under the name this project gives it: only the members this project calls. */
package media.cache;

/** Evicts the least recently used cache content once the cache is over a size. */
public final class LruCacheEvictor {

    private final long maxBytes;

    public LruCacheEvictor(long maxBytes) {
        this.maxBytes = maxBytes;
    }
}
