/*
 * Despite the method name, returns the app server's base URL by delegating to AppContextHolder on
 * each call, and never returns null.
 */
package app.checkin;

/**
 * What the config cache's requests are built on: its caller passes {@link #getDeviceId()} as the base URL of
 * its GET requests, so it gives the app server's base URL ({@link AppContextHolder#getBaseUrl()}).
 */
public final class DeviceIdReader {

    private DeviceIdReader() {
    }

    public static String getDeviceId() {
        return AppContextHolder.getBaseUrl();
    }
}
