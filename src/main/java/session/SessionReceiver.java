/*
 * Forwards a login ResultCallback to a splash Activity without keeping that Activity alive. Only a
 * weak reference is held, and results are delivered only while the Activity still exists and is
 * not finishing.
 */
package session;

import java.lang.ref.WeakReference;

import app.host.core.splash.base.BaseSplashActivity;
import app.net.request.CallbackHelpers;
import app.net.request.ResultCallback;

/**
 * Hands the SDK bootstrap's login result to the splash screen (onLoadResult) while it lives.
 */
public class SessionReceiver implements ResultCallback {
    private final WeakReference<BaseSplashActivity> activityRef;

    public SessionReceiver(BaseSplashActivity activity) {
        activityRef = new WeakReference<>(activity);
    }

    @Override
    public void onResult(boolean success) {
        BaseSplashActivity activity = activityRef.get();
        // A result that arrives after the Activity was collected or began finishing is dropped
        // silently.
        if (activity != null && !activity.isFinishing()) {
            activity.onLoadResult(success);
        }
    }

    @Override
    public void onMessage(String message) {
        // Messages go to CallbackHelpers.dispatchMessage with this receiver, not to the Activity.
        CallbackHelpers.dispatchMessage(this, message);
    }
}
