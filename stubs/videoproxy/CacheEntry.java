/* Stand-in for the vivo ad SDK's bundled video proxy cache cache entry (not served), under the name this project gives it. */
package videoproxy;

import java.io.File;

/** The cache file of one video URL; the project only passes it on. */
public final class CacheEntry {

    public final String url;
    public final File file;

    public CacheEntry(String url, File file) {
        this.url = url;
        this.file = file;
    }
}
