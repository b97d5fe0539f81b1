/*
 * A volatile static flag, on by default, that any thread can change and read without locking.
 */
package core;

/**
 * Switch of the app's own event tracking after login.
 */
public final class AnalyticsTracker {
    private static volatile boolean enabled = true;

    private AnalyticsTracker() {
    }

    public static void setEnabled(boolean value) {
        enabled = value;
    }

    public static boolean isEnabled() {
        return enabled;
    }
}
