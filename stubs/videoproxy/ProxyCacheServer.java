/* Stand-in for the vivo ad SDK's bundled video proxy cache server (not served), under the name this project gives it: only the members this project calls. */
package videoproxy;

import android.content.Context;

import java.io.File;

/**
 * A local proxy that would cache videos while they play. The stand-in runs no server: a video's
 * "proxy" URL is its own URL, nothing is cached, and no cache entry exists.
 */
public final class ProxyCacheServer {

    private final File cacheDir;

    private ProxyCacheServer(Builder builder) {
        this.cacheDir = builder.cacheDir;
    }

    /** The URL to play the video from; the stand-in always answers the original URL. */
    public String getUrl(String url, boolean allowCachedFileUri) {
        return url;
    }

    /** The cache entry of the URL; the stand-in caches nothing, so null. */
    public CacheEntry getEntry(String url) {
        return null;
    }

    /** Listens to the caching of one URL; the stand-in caches nothing. */
    public void addListener(String url, CacheListener listener) {
    }

    /** Deletes the cached file of the URL. */
    public void remove(String url) {
    }

    /** Stops the proxy. */
    public void close() {
    }

    /** Builds the proxy: where it caches and how much. */
    public static final class Builder {

        private File cacheDir;

        public Builder(Context context) {
            this.cacheDir = new File(context.getCacheDir(), "video-cache");
        }

        public Builder cacheDir(File cacheDir) {
            this.cacheDir = cacheDir;
            return this;
        }

        public Builder maxSize(long maxSizeBytes) {
            return this;
        }

        public Builder maxCount(int maxCount) {
            return this;
        }

        public ProxyCacheServer build() {
            return new ProxyCacheServer(this);
        }
    }
}
