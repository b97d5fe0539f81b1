package app.util;

/**
 * The ad cache helper {@link AdCacheManager} under the name some callers use ({@code requestAd}, {@code hide},
 * {@code hideAdByKey}, {@code isLoaded}, {@code isVisible}, {@code showAdSimple}, ...).
 */
public class DeferredAdHelper extends AdCacheManager {
}
