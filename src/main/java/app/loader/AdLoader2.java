/*
 * Keeps at most 8 unused mutable bitmaps for reuse. All methods are synchronized, so several
 * threads can share one pool. obtainBitmap scans for an exact size and config match, removes it
 * and clears its pixels; release accepts only writable bitmaps and drops the oldest one when the
 * pool is full. A caller must stop using a bitmap once it is released, because it may be handed
 * out again.
 */
package app.loader;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

/**
 * A small pool of bitmaps no longer shown, handed out again to picture transformations so they need not allocate a
 * new bitmap each time.
 */
public class AdLoader2 {

    private static final int MAX_SIZE = 8;

    private final List<Bitmap> pool = new ArrayList<>();

    /** @return a pooled mutable bitmap of that size and config, or null when there is none */
    public synchronized Bitmap obtainBitmap(int width, int height, Bitmap.Config config) {
        for (int i = 0; i < pool.size(); i++) {
            Bitmap bitmap = pool.get(i);
            // The match must be exact: a 100x100 ARGB_8888 bitmap is not reused for a 100x99
            // request. Config is an enum, so == is enough.
            if (bitmap.getWidth() == width && bitmap.getHeight() == height && bitmap.getConfig() == config) {
                pool.remove(i);
                // Clears every pixel to transparent, so the previous picture cannot show through
                // the new one.
                bitmap.eraseColor(0);
                return bitmap;
            }
        }
        return null;
    }

    /** Gives back a bitmap that nothing shows any more. */
    public synchronized void release(Bitmap bitmap) {
        // Recycled bitmaps cannot be drawn and immutable ones cannot be erased, so neither is
        // kept.
        if (bitmap == null || bitmap.isRecycled() || !bitmap.isMutable()) {
            return;
        }
        if (pool.size() >= MAX_SIZE) {
            // Evicts index 0, the oldest entry. The evicted bitmap is only dropped from the list,
            // not recycled.
            pool.remove(0);
        }
        pool.add(bitmap);
    }
}
