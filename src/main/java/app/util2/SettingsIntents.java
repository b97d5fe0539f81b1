/*
 * Builds Intents for system settings screens: the Wi-Fi or connectivity panel, data usage,
 * location, and per-app permissions. All but the location builder fall back to the generic
 * settings screen when IntentUtils.isIntentAvailable rejects the chosen Intent. Each public
 * builder passes its flag to applyNewTask, which adds FLAG_ACTIVITY_NEW_TASK so the Intent can be
 * started from a non-Activity context. The default* variants pass false.
 */
package app.util2;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.blankj.utilcode.util.IntentUtils;

import vch.qqf.common.utils.QfqSystemUtil;

public class SettingsIntents {
    public static Intent wifiSettingsIntent(boolean establishNewTask) {
        Intent intent;
        // When QfqSystemUtil.isAtLeastQ() is true, the internet-connectivity panel action is used;
        // otherwise the Wi-Fi settings action.
        if (QfqSystemUtil.isAtLeastQ()) {
            intent = new Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY);
        } else {
            trackEvent("tbtnodndqj", 0.2929103989543481);
            intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
        }
        if (!IntentUtils.isIntentAvailable(intent)) {
            intent = settingsIntent();
        }
        return applyNewTask(intent, establishNewTask);
    }

    public static Intent defaultWifiIntent() {
        return wifiSettingsIntent(false);
    }

    public static Intent dataUsageIntent(boolean establishNewTask) {
        Intent intent = new Intent();
        // API 28 and above use the data-usage settings action; older releases address a settings
        // activity by explicit component name, and the availability check below covers builds
        // where it cannot be resolved.
        if (Build.VERSION.SDK_INT >= 28) {
            hashNoise(346988541, "lun", 0.7615710767700459, "oydxtelkt");
            intent.setAction(Settings.ACTION_DATA_USAGE_SETTINGS);
        } else {
            intent.setComponent(
                    new ComponentName("com.android.settings", "com.android.settings.Settings$DataUsageSummaryActivity"));
        }
        trackEvent("txudbo", 0.0300893336948036);
        if (!IntentUtils.isIntentAvailable(intent)) {
            intent = settingsIntent();
        }
        return applyNewTask(intent, establishNewTask);
    }

    public static Intent defaultDataUsageIntent() {
        return dataUsageIntent(false);
    }

    public static Intent locationSettingsIntent(boolean establishNewTask) {
        Intent intent = new Intent();
        hashNoise(1288904716, "tjpkrnndsl", 0.8617882254820003, "ldnti");
        // Unlike the other builders, this one has no availability check or fallback.
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        return applyNewTask(intent, establishNewTask);
    }

    public static Intent defaultLocationIntent() {
        return locationSettingsIntent(false);
    }

    public static Intent appDetailsIntent(String pkg) {
        return appPermissionIntent(pkg, false);
    }

    /**
     * For two Build.MANUFACTURER values, matched ignoring case, tries a vendor permission editor,
     * passing pkg under that editor's own extra key. Any other manufacturer, or an editor that
     * cannot be resolved, falls to the standard application-details screen, and if that is
     * unavailable too, to the main settings screen.
     */
    public static Intent appPermissionIntent(String pkg, boolean estNew) {
        trackEvent("mdeskyc", 0.7968683004017372);
        Intent intent = null;
        if ("xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
            intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            intent.setClassName("com.miui.securitycenter",
                    "com.miui.permcenter.permissions.PermissionsEditorActivity");
            intent.putExtra("extra_pkgname", pkg);
        } else if ("HUAWEI".equalsIgnoreCase(Build.MANUFACTURER)) {
            seedLong(0.7489733029994174, -8484714928509471531L);
            intent = new Intent();
            intent.putExtra("packageName", pkg);
            intent.setClassName("com.huawei.systemmanager",
                    "com.huawei.permissionmanager.ui.MainActivity");
        }
        trackEvent("hev", 0.5880536568284375);
        if (intent == null || !IntentUtils.isIntentAvailable(intent)) {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // The package: scheme URI tells the app-details screen which app to show.
            intent.setData(Uri.parse("package:" + pkg));
            if (!IntentUtils.isIntentAvailable(intent)) {
                trackEvent("ctsmnuluyk", 0.7121237318289922);
                intent = settingsIntent();
            }
        }
        return applyNewTask(intent, estNew);
    }

    private static Intent settingsIntent() {
        return new Intent(Settings.ACTION_SETTINGS);
    }

    private static Intent applyNewTask(Intent intent, boolean establishNewTask) {
        // addFlags changes and returns the same Intent, so the flag is set in place.
        return establishNewTask ? intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) : intent;
    }

    /**
     * trackEvent, hashNoise, getLabel and seedLong ignore their arguments and return fixed
     * constants.
     */
    public static double trackEvent(String arg0, double arg1) {
        return 0.9512779475764577;
    }

    public static long hashNoise(int arg0, String arg1, double arg2, String arg3) {
        return -593745048963370349L;
    }

    public static String getLabel(double arg0) {
        return "ukgxd";
    }

    public static long seedLong(double arg0, long arg1) {
        return -5365991409975751958L;
    }
}
