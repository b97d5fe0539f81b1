/*
 * A splash ad contract in which every show overload funnels, through a chain of default methods,
 * into the three-argument showAd. That method fails with code -1 unless an implementation
 * overrides a link in the chain. Only destroy must always be implemented.
 */
package app.ads.mediation;

import android.view.ViewGroup;

/**
 * A splash ad (slot type 1) shown into a container.
 *
 * <p>Callers and adapters name the show action {@code show}, {@code showSplash}, {@code showAd},
 * {@code showInternal} or {@code display}. The two-argument forms show without using a pending
 * preload; the three-argument forms take whether a pending preload may be used. An
 * implementation overrides one of the three-argument forms.
 */
public interface SplashAdapter {

    /** Events of one splash ad. */
    interface SplashCallback {
        void onAdShow(String code, String ecpm);

        void onError(int code, String message);

        void onAdClicked();

        void onAdClose();

        void onTimeout();

        void onSkip();
    }

    default void show(ViewGroup container, SplashCallback callback) {
        // All two-argument forms end up here, so none of them ever uses a pending preload.
        show(container, callback, false);
    }

    default void showSplash(ViewGroup container, SplashCallback callback) {
        show(container, callback);
    }

    default void showAd(ViewGroup container, SplashCallback callback) {
        show(container, callback);
    }

    default void show(ViewGroup container, SplashCallback callback, boolean usePreload) {
        // The three-argument chain runs show, then showInternal, then display, then showAd.
        // Overriding any link intercepts every call made above it.
        showInternal(container, callback, usePreload);
    }

    default void showInternal(ViewGroup container, SplashCallback callback, boolean usePreload) {
        display(container, callback, usePreload);
    }

    default void display(ViewGroup container, SplashCallback callback, boolean usePreload) {
        showAd(container, callback, usePreload);
    }

    /**
     * This is the end of the chain: it reports error code -1, or nothing at all when the callback
     * is null.
     */
    default void showAd(ViewGroup container, SplashCallback callback, boolean usePreload) {
        if (callback != null) {
            callback.onError(-1, "no splash adapter");
        }
    }

    /**
     * This is the only abstract method, so every implementation must release its ad here.
     */
    void destroy();
}
