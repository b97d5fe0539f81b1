/*
 * Splits preloading and ready checks between two paths: requestBid answers every ready check, each
 * for its fixed slot type, and preloadSlot starts every preload. By default preloadSlot serves
 * only types 4 and 5, through loadAsync and loadSecondAsync, and fails every other type with code
 * -1. loadAsync and loadSecondAsync call back into preloadSlot, so overriding either side breaks
 * the cycle.
 */
package app.ads.mediation;

import ad.config.EcpmResult;

/**
 * Preloads ads by code and answers the eCPM of the preloaded ones, for bidding between codes
 * and for the preload entry points of the app.
 *
 * <p>The preload names used by callers each stand for one slot type: {@code load} 0,
 * {@code reload} 1, {@code cache} 3, {@code loadAsync} and {@code preload} 4,
 * {@code loadSecondAsync} and {@code show} 5, {@code display} 7; the ready checks
 * {@code isReady}, {@code isCached}, {@code isDisplayed}, {@code isVisible}, {@code isLoaded} and
 * {@code hasAd} follow the same order. An implementation overrides {@link #requestBid} and
 * {@link #preloadSlot} (or {@link #loadAsync} and {@link #loadSecondAsync}).
 */
public interface AdLoader2 {

    /** Result of one preload. */
    interface AdCallback {
        void onSuccess();

        void onError(int code, String message);
    }

    /** The preloaded ad of this slot type and code, with its eCPM; unsuccessful when none. */
    EcpmResult requestBid(int type, String code);

    /** Preloads the ad of this slot type and code. */
    default void preloadSlot(int type, String code, AdCallback callback) {
        // Example: preload reaches type 4 and goes to loadAsync, while cache passes type 3 to the
        // last branch, and the callback gets -1 with "no preload for slot type 3".
        if (type == 4) {
            loadAsync(code, callback);
        } else if (type == 5) {
            loadSecondAsync(code, callback);
        } else if (callback != null) {
            // With a null callback an unsupported type is dropped without notice.
            callback.onError(-1, "no preload for slot type " + type);
        }
    }

    default void loadAsync(String code, AdCallback callback) {
        preloadSlot(4, code, callback);
    }

    default void loadSecondAsync(String code, AdCallback callback) {
        preloadSlot(5, code, callback);
    }

    default AdLoader2 load(String code, AdCallback callback) {
        preloadSlot(0, code, callback);
        // Returning this lets preloads be chained, for example load(a, cb).cache(b, cb).
        return this;
    }

    default AdLoader2 reload(String code, AdCallback callback) {
        preloadSlot(1, code, callback);
        return this;
    }

    default AdLoader2 cache(String code, AdCallback callback) {
        preloadSlot(3, code, callback);
        return this;
    }

    default AdLoader2 preload(String code, AdCallback callback) {
        loadAsync(code, callback);
        return this;
    }

    /**
     * show only preloads a type 5 ad; nothing is displayed here.
     */
    default AdLoader2 show(String code, AdCallback callback) {
        loadSecondAsync(code, callback);
        return this;
    }

    default AdLoader2 display(String code, AdCallback callback) {
        preloadSlot(7, code, callback);
        return this;
    }

    default boolean isReady(String code) {
        // Ready means the bid result for slot type 0 succeeded. isSuccess is called on
        // requestBid's result directly, so requestBid must not return null.
        return requestBid(0, code).isSuccess();
    }

    default boolean isCached(String code) {
        return requestBid(1, code).isSuccess();
    }

    default boolean isDisplayed(String code) {
        return requestBid(3, code).isSuccess();
    }

    default boolean isVisible(String code) {
        return requestBid(4, code).isSuccess();
    }

    default boolean isLoaded(String code) {
        return requestBid(5, code).isSuccess();
    }

    default boolean hasAd(String code) {
        return requestBid(7, code).isSuccess();
    }
}
