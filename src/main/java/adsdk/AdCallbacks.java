/*
 * Holds only an alias: the full-screen listener adds nothing to the interstitial listener it
 * extends.
 */
package adsdk;

import app.ads.mediation.AdInstance;

/**
 * Ad listeners under the names the "Me" tab uses.
 */
public final class AdCallbacks {

    private AdCallbacks() {
    }

    /** A full-screen (interstitial) ad's events: {@link AdInstance.FullScreenAdListener}. */
    public interface FullScreenAdListener extends AdInstance.FullScreenAdListener {
    }
}
