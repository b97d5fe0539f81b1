/*
 * Reward video events sent back to the initialize caller: shown, finished, or failed.
 */
package app.ads.mediation;

/**
 * What the caller of {@link AdFactory#initialize} hears about the reward video it asked for.
 */
public interface AdInitOptions {

    void onVideoShow();

    /** The video closed or was skipped. */
    void onVideoComplete();

    void onVideoError();
}
