/*
 * ImageManager stores a bitmap in memory under ALL even when the memory cache is skipped.
 */
package imagecache;

/**
 * How a loaded picture is cached: {@link #ALL} keeps it for reuse, {@link #DEFAULT} leaves it to the loader.
 */
public enum CacheStrategy {
    ALL,
    DEFAULT
}
