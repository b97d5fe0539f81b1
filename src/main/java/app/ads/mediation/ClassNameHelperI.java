/*
 * The risk gate contract that ad requests consult before loading and that the ad limit checks
 * report to. Its boolean queries are answered synchronously. The device security check is
 * asynchronous and answers through ResultCallback.
 */
package app.ads.mediation;

import android.app.Activity;

/**
 * The ad risk gate ({@code AdSdk.getSplashManager()}): every ad request asks it first, and the
 * ad limits report their findings to it.
 */
public interface ClassNameHelperI {

    /** Answer of the device check: 1 when the device is flagged, 0 otherwise. */
    interface ResultCallback {
        /**
         * showSplash delivers the device check's single int answer through this method.
         */
        void onResult(int result);
    }

    /** The device was flagged as risky; with showPage the risk page opens. */
    boolean isBlocked(boolean showPage);

    /** Ads are stopped for today. */
    boolean isRestricted();

    /** Today's splash ad limit is reached. */
    boolean isLocked();

    /** Today's feed ad limit is reached. */
    boolean isPaused();

    /** Same as {@link #isRestricted()}, asked after login. */
    boolean isAdReady();

    /** Same as {@link #isBlocked(boolean)}, asked after login. */
    boolean showAd(boolean showPage);

    /** Schedules the server risk check. */
    void loadAd();

    /** Reports a tripped limit; with exitNow the risk page closes the app. */
    void show(boolean exitNow, String type, String message);

    /** Starts the device security check and answers with its result. */
    void showSplash(Activity activity, String appKey, ResultCallback callback);
}
