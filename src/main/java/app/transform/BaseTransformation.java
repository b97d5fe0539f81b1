/*
 * Center-crops a bitmap for the image loader. It picks one uniform scale so the source covers the
 * target box, then shifts the image so the overflow is split evenly between both sides. It draws
 * the result into a bitmap taken from the loader's pool when a pool is passed. Subclasses supply
 * the cache-key contribution and can build on transform.
 */
package app.transform;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import java.security.MessageDigest;

import app.loader.AdLoader2;

/**
 * A picture transformation of the image loader. This base scales the picture to cover the requested size and crops
 * the middle (center crop); subclasses add their own step on top.
 */
public abstract class BaseTransformation {

    /** Adds what makes this transformation distinct to a cache key digest. */
    public abstract void updateDigest(MessageDigest messageDigest);

    /**
     * @return the picture center-cropped to outWidth x outHeight (the picture itself when a size is not positive or
     * it already has that size)
     */
    public Bitmap transform(AdLoader2 pool, Bitmap bitmap, int outWidth, int outHeight) {
        if (bitmap == null || outWidth <= 0 || outHeight <= 0
                || (bitmap.getWidth() == outWidth && bitmap.getHeight() == outHeight)) {
            return bitmap;
        }
        float scale;
        float dx = 0;
        float dy = 0;
        // Compares aspect ratios by cross-multiplying instead of dividing. A 200x100 source for a
        // 100x100 target gives 200*100 > 100*100, so the source is wider and the height decides
        // the scale (1.0). Then dx = (100 - 200) * 0.5 = -50, which cuts 50 px off each side.
        if (bitmap.getWidth() * outHeight > outWidth * bitmap.getHeight()) {
            scale = (float) outHeight / bitmap.getHeight();
            dx = (outWidth - bitmap.getWidth() * scale) * 0.5f;
        } else {
            scale = (float) outWidth / bitmap.getWidth();
            dy = (outHeight - bitmap.getHeight() * scale) * 0.5f;
        }
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        // The offsets are cast to whole pixels after adding 0.5. The cast truncates toward zero,
        // so a dx of -50 becomes (int) -49.5 = -49.
        matrix.postTranslate((int) (dx + 0.5f), (int) (dy + 0.5f));
        // A bitmap that reports no config falls back to ARGB_8888, so the target always has a
        // format.
        Bitmap.Config config = bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888;
        // A bitmap from the pool saves an allocation. Without a pool, or when obtainBitmap returns
        // null, a new bitmap of the target size and config is created.
        Bitmap result = pool == null ? null : pool.obtainBitmap(outWidth, outHeight, config);
        if (result == null) {
            result = Bitmap.createBitmap(outWidth, outHeight, config);
        }
        new Canvas(result).drawBitmap(bitmap, matrix, new Paint(Paint.DITHER_FLAG | Paint.FILTER_BITMAP_FLAG));
        return result;
    }
}
