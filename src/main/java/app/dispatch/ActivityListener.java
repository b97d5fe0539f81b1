/*
 * Callback contract for a dispatched activity request and its outcome; the permission-denied and
 * account-changed callbacks are marked deprecated.
 */
package app.dispatch;

import android.app.Activity;

import reward.model.UserAccount;

import app.ads.mediation.ActivityRequest;

public interface ActivityListener {
    void onRequest(ActivityRequest.ActivityRequestItem param1, String param2);

    void onResult(Activity param1, boolean param2);

    @Deprecated
    void onPermissionDenied(Activity param1, String param2);

    @Deprecated
    void onAccountChanged(UserAccount param1);
}
