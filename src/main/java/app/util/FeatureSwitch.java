/*
 * Turns the coin features on or off purely by reading DeviceInfo.isDeviceFlagA(), with no state of
 * its own.
 */
package app.util;

/**
 * Feature switches of the wallet screen.
 */
public final class FeatureSwitch {

    private FeatureSwitch() {
    }

    /** @return whether the coin features are on: only when the server allows the full (ad) mode */
    public static boolean isCoinEnabled() {
        return DeviceInfo.isDeviceFlagA();
    }
}
