/*
 * Single-method callback that receives a StatusBarConfig once set-up is done.
 */
package statusbar;

/**
 * Told the status bar / notch values of a window once the window has been set up.
 */
public interface ActivityCallback {

    void onConfigured(StatusBarConfig config);
}
