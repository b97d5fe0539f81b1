/*
 * Static check the splash screen uses to tell a real start from a return to the front.
 */
package app.host.core.splash;

import android.app.Activity;
import android.content.Intent;

/**
 * Launch facts of the splash screen.
 */
public final class DeviceInfo {
    private DeviceInfo() {
    }

    /**
     * True for a real start of the splash screen; false when the launcher only brought the running
     * task to the front (the screen then has nothing to load).
     */
    public static boolean isFirstLaunch(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return false;
        }
        Intent intent = activity.getIntent();
        // A missing intent counts as a real start; an intent with FLAG_ACTIVITY_BROUGHT_TO_FRONT
        // set gives false.
        return intent == null || (intent.getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) == 0;
    }
}
