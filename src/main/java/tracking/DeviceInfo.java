/*
 * Reads the app's versionName from the PackageManager, using the context held by AdSdkManager, and
 * takes the device model from Build.
 */
package tracking;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import app.ads.AdSdkManager;

/**
 * The app version and device model the ad networks are told about.
 */
public final class DeviceInfo {

    private DeviceInfo() {
    }

    /** The app's version name, or "" before the SDK knows its context. */
    public static String getAppVersion() {
        Context context = AdSdkManager.getInstance().getContext();
        if (context == null) {
            return "";
        }
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }
}
