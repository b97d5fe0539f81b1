/* Stand-in for the vivo ad SDK's bundled ExoPlayer CacheDataSink (not served): only what this project uses. */
package com.vivo.google.android.exoplayer3.upstream.cache;

/** Writes loaded media into a cache, split into pieces; the stand-in writes nothing (the project only creates it and hands it on). */
public final class CacheDataSink {

    /**
     * @param cache the cache to write into (the project passes its media.cache.SimpleCache)
     * @param maxCacheFileSize the largest piece written, in bytes
     */
    public CacheDataSink(Object cache, long maxCacheFileSize) {
    }
}
