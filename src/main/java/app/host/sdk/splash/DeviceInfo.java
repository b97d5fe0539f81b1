/*
 * Static login helpers for the internal pages. One opens the web service's screen at its session
 * URL and expects a result under REQUEST_LOGIN; the other clears the stored login through the
 * bootstrap.
 */
package app.host.sdk.splash;

import android.app.Activity;
import android.content.Intent;

import app.codec.StringDecoder;
import app.coin.ContextInfo;
import app.coin.PubService;
import sdk.bootstrap.SdkBootstrap;

/**
 * The login step of the app's internal pages: opens the login page for a result (request 70) and
 * clears the saved login when it is left.
 */
public final class DeviceInfo {

    /** Request code of the login page. */
    public static final int REQUEST_LOGIN = 70;

    private DeviceInfo() {
    }

    /** Opens the login page (the web service's login activity at its session URL) for a result. */
    public static void reportClick(Activity activity) {
        ContextInfo web = PubService.getWebService();
        // Returns silently when any piece is missing, so the caller then gets no result callback.
        if (activity == null || web == null || web.getActivityClass() == null) {
            return;
        }
        Intent intent = new Intent(activity, web.getActivityClass());
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), web.getSessionUrl());
        // The result comes back to this activity's onActivityResult with request code 70.
        activity.startActivityForResult(intent, REQUEST_LOGIN);
    }

    /** Forgets the saved login. */
    public static void clearState(Activity activity) {
        if (activity != null) {
            // Passes the application context, not the activity, to the bootstrap.
            SdkBootstrap.getInstance().clearPreferences(activity.getApplicationContext());
        }
    }
}
