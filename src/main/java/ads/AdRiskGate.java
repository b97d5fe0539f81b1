/*
 * Adapts RiskManager to the ClassNameHelperI gate by mapping each gate method onto an inherited
 * risk check. Some gate names share one check, so isBlocked and showAd always give the same
 * answer, as do isRestricted and isAdReady.
 */
package ads;

import android.app.Activity;

import app.ads.mediation.ClassNameHelperI;
import app.risk2.RiskManager;

/**
 * The risk manager as the ad risk gate: each gate question is answered by the risk manager's
 * own check of the same meaning.
 */
public class AdRiskGate extends RiskManager implements ClassNameHelperI {

    @Override
    public boolean isBlocked(boolean showPage) {
        return hasShownFeed(showPage);
    }

    @Override
    public boolean isRestricted() {
        return isTodayShown();
    }

    @Override
    public boolean isLocked() {
        return isSplashLimitReached();
    }

    @Override
    public boolean isPaused() {
        return isFeedLimitReached();
    }

    @Override
    public boolean isAdReady() {
        return isTodayShown();
    }

    @Override
    public boolean showAd(boolean showPage) {
        return hasShownFeed(showPage);
    }

    @Override
    public void loadAd() {
        scheduleCheck();
    }

    @Override
    public void show(boolean exitNow, String type, String message) {
        reportStatus(exitNow, type, message);
    }

    @Override
    public void showSplash(Activity activity, String appKey, ClassNameHelperI.ResultCallback callback) {
        // The risk manager's init result is passed on unchanged; a null callback just drops it.
        initSdk(activity, appKey, result -> {
            if (callback != null) {
                callback.onResult(result);
            }
        });
    }
}
