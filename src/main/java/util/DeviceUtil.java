/*
 * Forwards to app.util.DeviceInfo.getDeviceCode and returns its int unchanged.
 */
package util;

import app.util.DeviceInfo;

/**
 * The device code shown in the splash screen's welcome text.
 */
public final class DeviceUtil {
    private DeviceUtil() {
    }

    public static int getDeviceCode() {
        return DeviceInfo.getDeviceCode();
    }
}
