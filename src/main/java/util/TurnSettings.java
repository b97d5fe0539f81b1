/*
 * Static pass-throughs. The two device values come straight from DeviceInfo, and the ad turn is
 * read from the ad config that AdSdkManager currently holds.
 */
package util;

import ad.config.AdConfigResponse;
import app.ads.AdSdkManager;
import app.util.DeviceInfo;

/**
 * The device's turn settings from the ad config, as the SDK bootstrap passes them on.
 */
public final class TurnSettings {
    private TurnSettings() {
    }

    public static boolean isDeviceFlagA() {
        return DeviceInfo.isDeviceFlagA();
    }

    public static int getDeviceCode() {
        return DeviceInfo.getDeviceCode();
    }

    public static int getAdTurn() {
        AdConfigResponse.AdConfigModel model = AdSdkManager.getInstance().getAdConfig();
        // While AdSdkManager holds no ad config, the ad turn reads as 0.
        return model == null ? 0 : model.getAdTurn();
    }
}
