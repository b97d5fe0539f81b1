/* Stand-in for the vivo ad SDK's bundled ExoPlayer progressive (extractor) media period (not served), under the name this project gives it: only the members this project uses. */
package playback;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.vivo.google.android.exoplayer3.v5;

import media.buffering.Allocator;
import media.source.MediaSource;
import media.source.ProgressiveMediaSource;
import media.upstream.DataSource;

/** A period that would load one URI through a data source and extractors; the stand-in loads nothing. */
public final class ProgressiveMediaPeriod implements MediaPeriod {

    /** The extractors the period reads with. */
    public final ExtractorHolder extractorHolder;
    /** Runs the period's loads. */
    public final v5 loader = new v5();
    /** Posts the period's events. */
    public final Handler handler = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
    /** Set by the source once the period is released. */
    public boolean released;

    public ProgressiveMediaPeriod(Uri uri, DataSource dataSource, Object[] extractors, int minLoadableRetryCount,
            Handler eventHandler, ProgressiveMediaSource.ErrorListener eventListener,
            MediaSource.SourceInfoListener sourceListener, Allocator allocator, String customCacheKey) {
        // Only the extractors are kept; URI, data source, retry count, listeners, allocator and
        // cache key go unused, though the library's period loads with them.
        this.extractorHolder = new ExtractorHolder(extractors);
    }

    /** Holds the period's extractors until they are released. */
    public static final class ExtractorHolder {

        Object[] extractors;

        ExtractorHolder(Object[] extractors) {
            this.extractors = extractors;
        }
    }
}
