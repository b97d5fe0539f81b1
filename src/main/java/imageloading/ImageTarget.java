/*
 * Receives a bitmap from ImageManager, synchronously on a cache hit and posted to the main thread
 * otherwise.
 */
package imageloading;

import android.graphics.Bitmap;

/**
 * Somewhere other than an image view that a loaded picture goes (e.g. a notification's view).
 */
public interface ImageTarget {

    void onBitmapReady(Bitmap bitmap);
}
