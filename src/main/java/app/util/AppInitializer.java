/*
 * Restarts the remote config through ConfigManager when called after login.
 */
package app.util;

import android.app.Application;

import app.config2.ConfigManager;

/**
 * What runs once the user has logged in from the splash screen: the remote config, loaded before login, is
 * dropped and loaded again for the logged-in user.
 */
public final class AppInitializer {

    private AppInitializer() {
    }

    public static void init(Application application) {
        // Reset runs first so the refresh does not build on values from the earlier load.
        ConfigManager.reset();
        ConfigManager.refresh();
    }
}
