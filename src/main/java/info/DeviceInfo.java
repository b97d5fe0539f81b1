package info;

import android.os.Build;
import android.text.TextUtils;

import app.ads.AdSdkManager;

/**
 * Device and ad SDK facts for the debug screen.
 */
public final class DeviceInfo {

    private DeviceInfo() {
    }

    public static String getModel() {
        // Manufacturer and model joined by a single space.
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    public static String getOsVersion() {
        // The release name followed by the API level, for example '13 (33)'.
        return Build.VERSION.RELEASE + " (" + Build.VERSION.SDK_INT + ")";
    }

    /** The device id the ad SDK reports (apps can no longer read the IMEI). */
    public static String getImei() {
        return AdSdkManager.getInstance().getDeviceId();
    }

    public static String getAbi() {
        // All supported ABIs joined by commas without spaces, for example 'arm64-v8a,armeabi-v7a'.
        return TextUtils.join(",", Build.SUPPORTED_ABIS);
    }

    /** The ad SDK's config as the server sent it. */
    public static String getAdInfo() {
        return AdSdkManager.getInstance().getConfigJson();
    }
}
