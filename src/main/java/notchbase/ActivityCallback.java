package notchbase;

/**
 * Callback of the notch helpers ({@link NotchHelperBase}): told the notch values once a screen mode is applied.
 * It is the status bar callback, so one callback serves both.
 */
public interface ActivityCallback extends statusbar.ActivityCallback {
}
