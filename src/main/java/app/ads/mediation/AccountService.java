/*
 * Chains many show and release names down to two implementation points through default methods:
 * every show name ends in attachTo and every release name ends in destroy. Without an override,
 * attachTo reports error -1 to the listener and shows nothing, and destroy does nothing.
 */
package app.ads.mediation;

import android.view.ViewGroup;

/**
 * A native express (feed) ad of slot type 0 shown into a container.
 *
 * <p>Callers and adapters name the show action {@code show}, {@code showIn},
 * {@code showInContainer}, {@code attachTo}, {@code showAccountAd}, {@code loadBanner} or
 * {@code showInto}, and the release action {@code release}, {@code onRelease} or
 * {@code destroy}. The two-argument forms show without using a pending preload. An
 * implementation overrides {@link #showInContainer} or {@link #attachTo}, and
 * {@link #onRelease} or {@link #destroy}.
 */
public interface AccountService {

    /** Events of one native express ad. */
    interface AdEventListener {
        /**
         * The named sub-interfaces add no methods, so a listener of any of those names can be
         * passed wherever an AdEventListener is taken.
         */
        void onAdShow();

        void onAdClicked();

        void onError(int code, String message);
    }

    /** The listener under the name the ad service uses. */
    interface AdListener extends AdEventListener {
    }

    /** The listener under the name the feed view uses. */
    interface AdCallbacks extends AdEventListener {
    }

    /** The listener under the name the risk page uses. */
    interface AccountListener extends AdEventListener {
    }

    /** The listener under the name the web page's feed ad view uses. */
    interface FeedAdListener extends AdEventListener {
    }

    /**
     * The two-argument forms pass false for usePreload. showIn goes through show, so overriding
     * show changes showIn too.
     */
    default void show(ViewGroup container, AdEventListener listener) {
        showInContainer(container, listener, false);
    }

    default void showIn(ViewGroup container, AdEventListener listener) {
        show(container, listener);
    }

    default void showAccountAd(ViewGroup container, AdEventListener listener, boolean usePreload) {
        showInContainer(container, listener, usePreload);
    }

    default void loadBanner(ViewGroup container, AdEventListener listener, boolean usePreload) {
        showInContainer(container, listener, usePreload);
    }

    default void showInto(ViewGroup container, AdEventListener listener, boolean usePreload) {
        showInContainer(container, listener, usePreload);
    }

    default void showInContainer(ViewGroup container, AdEventListener listener, boolean usePreload) {
        // Overriding this skips attachTo entirely, so an implementation needs only one of the two.
        attachTo(container, listener, usePreload);
    }

    default void attachTo(ViewGroup container, AdEventListener listener, boolean usePreload) {
        if (listener != null) {
            // With a null listener a missing adapter goes unnoticed.
            listener.onError(-1, "no native adapter");
        }
    }

    default void release() {
        // release goes through onRelease, so an onRelease override that does not call destroy
        // keeps destroy from running.
        onRelease();
    }

    default void onRelease() {
        destroy();
    }

    default void destroy() {
    }
}
