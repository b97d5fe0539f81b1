/*
 * Declares the checks only; implementations decide how each one runs. initSdk and startVerify
 * answer later through ResultCallback.onResult with the 1/2/0 codes. The limit and shown checks
 * answer at once as booleans. start, startSecurity, scheduleCheck and reportStatus return nothing,
 * so their effect is seen only through the other calls.
 */
package app.risk2;

import android.app.Activity;
import android.content.Context;

/**
 * The device risk checks of {@link RiskManager}: device security token and verdict, server checks, today's ad
 * limits and the risk page.
 */
public interface SplashAdGate {

    /** Answer of a check: 1 when the device is flagged (or verified, for startVerify), 2 not flagged, 0 unknown. */
    interface ResultCallback {
        void onResult(int result);
    }

    /** Starts the device security SDK with the app key and answers with the device verdict. */
    void initSdk(Activity activity, String appKey, ResultCallback resultCallback);

    /** Schedules the server risk check. */
    void scheduleCheck();

    /** Uploads the token of the token service and answers whether the server verified it. */
    void startVerify(Context context, ResultCallback resultCallback);

    /** Whether today's block was already reported (the risk page then opens). */
    boolean isTodayShown();

    /** Whether the device was flagged; with showPage the risk page opens. */
    boolean hasShownFeed(boolean showPage);

    /** Reports a tripped check to the server. */
    void reportStatus(boolean shouldPhoneCheck, String eventType, String extra);

    /** Runs the security checks, with the phone verification when asked. */
    void startSecurity(Activity activity, String appKey, boolean shouldPhoneCheck);

    /** Runs the security checks. */
    void start(Activity activity, String appKey);

    /** Today's feed ad limit is reached. */
    boolean isFeedLimitReached();

    /** Today's splash ad limit is reached. */
    boolean isSplashLimitReached();
}
