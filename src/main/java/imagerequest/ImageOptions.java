/*
 * A mutable builder of per-load settings: each setter changes this object and returns it for
 * chaining. ImageManager reads the getters when the load starts and again on its worker thread.
 */
package imagerequest;

import app.transform.BaseTransformation;
import imagecache.CacheStrategy;

/**
 * Options of one picture load of {@link imageloading.ImageManager}: caching, target size, center crop, an extra
 * transformation and the placeholder.
 */
public class ImageOptions {

    private boolean skipMemoryCache;
    private CacheStrategy cacheStrategy = CacheStrategy.DEFAULT;
    private boolean centerCrop;
    /**
     * Zero or less means unset, and ImageManager then uses the view's size or the bitmap's own
     * size.
     */
    private int width;
    private int height;
    private BaseTransformation transformation;
    /**
     * 0 means no placeholder is shown.
     */
    private int placeholderId;

    public ImageOptions skipMemoryCache(boolean skip) {
        this.skipMemoryCache = skip;
        return this;
    }

    /**
     * ImageManager compares this only with ALL when deciding whether to store a bitmap in memory,
     * so a null strategy acts like DEFAULT.
     */
    public ImageOptions diskCacheStrategy(CacheStrategy strategy) {
        this.cacheStrategy = strategy;
        return this;
    }

    public ImageOptions centerCrop() {
        this.centerCrop = true;
        return this;
    }

    /** Loads the picture at this size. */
    public ImageOptions override(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    /**
     * Passing null removes a transformation set earlier.
     */
    public ImageOptions transform(BaseTransformation transformation) {
        this.transformation = transformation;
        return this;
    }

    public ImageOptions placeholder(int resId) {
        this.placeholderId = resId;
        return this;
    }

    public boolean isSkipMemoryCache() {
        return skipMemoryCache;
    }

    public CacheStrategy getCacheStrategy() {
        return cacheStrategy;
    }

    public boolean isCenterCrop() {
        return centerCrop;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public BaseTransformation getTransformation() {
        return transformation;
    }

    public int getPlaceholderId() {
        return placeholderId;
    }
}
