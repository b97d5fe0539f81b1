/*
 * An ActivityListener that does almost nothing: only onRequest acts, answering the request with a
 * failure that carries the given reason. Results, permission denials and account changes are
 * dropped.
 */
package app.bridge;

import android.app.Activity;

import app.ads.mediation.ActivityRequest;
import app.dispatch.ActivityListener;
import reward.model.UserAccount;

/**
 * The activity listener that {@code app.dispatch.ActivityListenerHolder} hands out while no host has set its own:
 * account requests get a failure answer, the other events are ignored.
 */
public class DefaultBridge implements ActivityListener {

    @Override
    public void onRequest(ActivityRequest.ActivityRequestItem request, String reason) {
        // A null request is skipped, and the reason goes nowhere.
        if (request != null) {
            request.onFailure(reason);
        }
    }

    @Override
    public void onResult(Activity activity, boolean success) {
    }

    @Override
    @Deprecated
    public void onPermissionDenied(Activity activity, String permission) {
    }

    @Override
    @Deprecated
    public void onAccountChanged(UserAccount account) {
    }
}
