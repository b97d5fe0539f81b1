/* Stand-in for the vivo ad SDK's bundled video proxy cache listener (not served), under the name this project gives it: only the members this project uses. */
package videoproxy;

import java.io.File;

/** Told how much of a video is cached; the stand-in caches nothing, so it is never told. */
public interface CacheListener {

    void onCacheAvailable(File cacheFile, String url, int percentsAvailable);
}
