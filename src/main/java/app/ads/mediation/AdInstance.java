/*
 * Routes four names for the one interstitial action through default methods: show and setListener
 * call loadAd, while loadAd and setAdListener call each other.
 */
package app.ads.mediation;

/**
 * An interstitial ad (slot type 3). Loading starts it, and it shows itself once loaded.
 *
 * <p>The callers and the adapters name the one action differently ({@code loadAd},
 * {@code setAdListener}, {@code show}, {@code setListener}); each name leads to the same action.
 * An implementation overrides {@link #loadAd} or {@link #setAdListener} (each of the two defaults
 * calls the other, so one of them must be overridden).
 */
public interface AdInstance {

    /** Events of one interstitial. */
    interface FullScreenAdListener {
        void onAdShow();

        void onAdClicked();

        void onDismiss();

        void onError(int code, String message);
    }

    default void loadAd(FullScreenAdListener listener) {
        setAdListener(listener);
    }

    default void setAdListener(FullScreenAdListener listener) {
        loadAd(listener);
    }

    default void show(FullScreenAdListener listener) {
        // show and setListener go through loadAd, so an implementation that overrides only
        // setAdListener still gets them through the loadAd default.
        loadAd(listener);
    }

    default void setListener(FullScreenAdListener listener) {
        loadAd(listener);
    }
}
