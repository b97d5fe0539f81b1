/*
 * Static device getters with fixed results: empty strings for model and country, and constant
 * numbers for OS version, screen ratio and device code, whatever the device.
 */
package app.ads.mediation;

public final class DeviceInfo {

    public static String getDeviceModel() {
        return "";
    }

    public static int getOsVersion() {
        return 1855375310;
    }

    public static String getCountry() {
        return "";
    }

    public static double getScreenRatio() {
        return 0.8936191765045601;
    }

    public static int computeDeviceCode(String width, String density, int offsetY, String metadata) {
        return 1802462384;
    }
}
