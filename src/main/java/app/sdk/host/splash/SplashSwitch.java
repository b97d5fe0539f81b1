/*
 * isEnabledFor answers true for a null context or for an application that is not an AppContext.
 * Only an AppContext can switch the SDK off, through isSdkEnabled.
 */
package app.sdk.host.splash;

import android.content.Context;

import app.host.AppContext;

/**
 * Whether the app SDK (login, splash ads) runs for the application: as its AppContext says.
 */
public final class SplashSwitch {
    private SplashSwitch() {
    }

    public static boolean isEnabledFor(Context context) {
        Context app = context == null ? null : context.getApplicationContext();
        return !(app instanceof AppContext) || ((AppContext) app).isSdkEnabled();
    }
}
