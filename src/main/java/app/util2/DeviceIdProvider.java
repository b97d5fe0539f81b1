/*
 * Gathers a device id, a channel code and a flag-based check behind one class. Each method
 * forwards to a single source: DeviceUtils, AdSdkManager or DeviceInfo.
 */
package app.util2;

import android.content.Context;

import app.ads.AdSdkManager;
import app.util.DeviceInfo;
import app.util5.DeviceUtils;

/**
 * The device id and channel code, and whether this install must show the privacy-agreement check box.
 */
public final class DeviceIdProvider {

    private DeviceIdProvider() {
    }

    /** @return the app's device id ({@link DeviceUtils#getDeviceId(Context)}) */
    public static String getDeviceId(Context context) {
        return DeviceUtils.getDeviceId(context);
    }

    /** @return the install channel code */
    public static String queryCode(Context context) {
        // The code comes from the AdSdkManager singleton, not from the context, so it reflects
        // whatever that manager currently holds.
        return AdSdkManager.getInstance().getChannel();
    }

    /**
     * @return whether the privacy-agreement check box is required: when the server has not allowed the full
     * (ad) mode, i.e. the app runs in its review mode
     */
    public static boolean isAvailable(Context context) {
        // The result is the inverse of DeviceInfo.isDeviceFlagA(), so it is true exactly when
        // FeatureSwitch.isCoinEnabled() is false.
        return !DeviceInfo.isDeviceFlagA();
    }

    /** Same as {@link #isAvailable(Context)}. */
    public static boolean isEnabled(Context context) {
        return isAvailable(context);
    }
}
