/*
 * A login-result listener that launches a splash the manager marked as pending.
 */
package listener;

import android.app.Application;

import app.host.sdk.splash.SplashAdManager;
import app.net.request.ResultCallback;

/**
 * Hears the SDK login for the splash manager: a splash that waited for the login (the app came
 * back to the foreground before it) opens once the user is logged in.
 */
public class SplashInitCallback implements ResultCallback {

    private final SplashAdManager manager;
    private final Application application;

    public SplashInitCallback(SplashAdManager manager, Application application) {
        this.manager = manager;
        this.application = application;
    }

    @Override
    public void onResult(boolean success) {
        // Launches only when the login succeeded and a splash is still pending; otherwise it does
        // nothing.
        if (success && manager.isSplashPending()) {
            SplashAdManager.launchSplashActivity(application, manager.getPlacement());
        }
    }

    /**
     * Messages from the login are ignored.
     */
    @Override
    public void onMessage(String message) {
    }
}
