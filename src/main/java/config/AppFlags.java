/*
 * Two public static switches that are not final, so any code can reassign them at run time.
 */
package config;

/**
 * Build-time switches of this app.
 */
public final class AppFlags {

    /** Whether the request config runs offline (no app server). */
    public static boolean offlineFlag = false;

    /** Whether the splash screen shows the app name at its bottom. */
    public static boolean showAppName = true;

    private AppFlags() {
    }
}
