/*
 * Looks up ProcessLifecycleOwner by name on the first call and caches the answer in a static
 * Boolean, so later calls skip the class lookup.
 */
package apputils;

/**
 * Whether the process lifecycle (app in foreground / background) can be observed: the AndroidX
 * process lifecycle library must be on the class path.
 */
public final class LifecycleSupport {

    /**
     * Null means the lookup has not run yet.
     */
    private static Boolean enabled;

    private LifecycleSupport() {
    }

    public static boolean isEnabled() {
        if (enabled == null) {
            boolean found;
            try {
                Class.forName("androidx.lifecycle.ProcessLifecycleOwner");
                found = true;
            } catch (ClassNotFoundException e) {
                found = false;
            }
            enabled = found;
        }
        return enabled;
    }
}
