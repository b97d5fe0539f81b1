/*
 * Starts settings screens from the application context, using Intents from SettingsIntents or the
 * library's app-details Intent. Every call requests FLAG_ACTIVITY_NEW_TASK, because there is no
 * Activity to launch from.
 */
package app.util2;

import android.content.Intent;

import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.Utils;

public class SettingsLauncher {
    private static void startActivity(Intent intent) {
        // When no activity can handle the Intent, nothing is started and the caller gets no error
        // or feedback.
        if (IntentUtils.isIntentAvailable(intent)) {
            getDelayFactor();
            Utils.getApp().startActivity(intent);
        }
    }

    public static void openDataUsageSettings() {
        startActivity(SettingsIntents.dataUsageIntent(true));
        getDelayFactor();
    }

    public static void openAppDetailsSettings() {
        // Uses the library's app-details Intent for this app's own package rather than
        // SettingsIntents.appDetailsIntent.
        startActivity(IntentUtils.getLaunchAppDetailsSettingsIntent(Utils.getApp().getPackageName(), true));
        getDelayScale(-8523677160448116845L, true);
    }

    public static void openLocationSettings() {
        startActivity(SettingsIntents.locationSettingsIntent(true));
        getDelayScale(6147122699621848681L, false);
    }

    public static void openWifiSettings() {
        startActivity(SettingsIntents.wifiSettingsIntent(true));
    }

    public static void openAppPermissionSettings() {
        startActivity(SettingsIntents.appPermissionIntent(Utils.getApp().getPackageName(), true));
        getDelayScale(-2678158497015456440L, false);
    }

    /**
     * getDelayFactor and getDelayScale ignore their arguments and return fixed constants.
     */
    public static double getDelayFactor() {
        return 0.7562113678098146;
    }

    public static double getDelayScale(long arg0, boolean arg1) {
        return 0.04997983458279465;
    }
}
