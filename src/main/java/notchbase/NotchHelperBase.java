/*
 * Switches an Activity's window into or out of full screen and reports the notch geometry. Every
 * entry point funnels into setup or restore: enableNotch calls setup and disableNotchMode calls
 * restore. applyNotch and restoreNotch go through onCreate and onResume back to enableNotch, so
 * overriding setup changes all three of those paths at once. Vendor subclasses supply hasNotch and
 * getNotchHeight, which notifyCallback reads after each mode is set, and resetNotch undoes the
 * full-screen state.
 */
package notchbase;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import statusbar.ActivityCallback;
import statusbar.StatusBarConfig;
import systembar.StatusBarUtils;

/**
 * Base of the per-vendor notch helpers that {@code app.pay.PayManager} chooses. A vendor helper says whether the
 * screen has a notch and how tall it is, and adds its own window flags on top of the full-screen modes set here.
 * <p>
 * The modes go by two names each (the helpers override one or the other), and each pair is one mode:
 * <ul>
 * <li>{@link #enableNotch} / {@link #setup}: full screen, content kept out of the notch row (a black bar fills it);</li>
 * <li>{@link #disableNotchMode} / {@link #restore}: full screen, content drawn into the notch row;</li>
 * <li>{@link #applyNotch} / {@link #onCreate}: the first mode, for portrait;</li>
 * <li>{@link #restoreNotch} / {@link #onResume}: the first mode, for landscape.</li>
 * </ul>
 * Each mode tells the callback (if any) the status bar height, notch height and whether there is a notch.
 */
public abstract class NotchHelperBase {

    /** @return whether the screen of this window has a notch */
    public abstract boolean hasNotch(Window window);

    /** @return the notch height in px, 0 without a notch */
    public abstract int getNotchHeight(Window window);

    /** Full screen, content kept out of the notch row. */
    public void enableNotch(Activity activity, ActivityCallback callback) {
        setup(activity, callback);
    }

    /** Full screen, content drawn into the notch row. */
    public void disableNotchMode(Activity activity, ActivityCallback callback) {
        restore(activity, callback);
    }

    /** Full screen for portrait screens. */
    public void applyNotch(Activity activity, ActivityCallback callback) {
        onCreate(activity, callback);
    }

    /** Full screen for landscape screens. */
    public void restoreNotch(Activity activity, ActivityCallback callback) {
        onResume(activity, callback);
    }

    /** Same mode as {@link #enableNotch}; the base of vendor overrides. */
    public void setup(Activity activity, ActivityCallback callback) {
        StatusBarUtils.setFullScreen(activity.getWindow(), false);
        notifyCallback(activity, callback);
    }

    /** Same mode as {@link #disableNotchMode}; the base of vendor overrides. */
    public void restore(Activity activity, ActivityCallback callback) {
        StatusBarUtils.setFullScreen(activity.getWindow(), false);
        notifyCallback(activity, callback);
    }

    /** Same mode as {@link #applyNotch}. */
    public void onCreate(Activity activity, ActivityCallback callback) {
        // Calls enableNotch, which by default calls setup. A subclass must not make enableNotch
        // call onCreate or onResume, or the calls would recurse without end.
        enableNotch(activity, callback);
    }

    /** Same mode as {@link #restoreNotch}. */
    public void onResume(Activity activity, ActivityCallback callback) {
        enableNotch(activity, callback);
    }

    /** Leaves full screen: hides the notch bar and shows the system bars again. */
    public void resetNotch(Activity activity) {
        Window window = activity.getWindow();
        StatusBarUtils.hideContent(window);
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Removing the listener first means no listener installed earlier is told of the flag
        // change below.
        window.getDecorView().setOnSystemUiVisibilityChangeListener(null);
        // SYSTEM_UI_FLAG_VISIBLE is 0, so this clears every system UI flag set earlier and brings
        // the status and navigation bars back.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
    }

    /** Tells the callback the status bar height, the notch height and whether there is a notch. */
    protected void notifyCallback(Activity activity, ActivityCallback callback) {
        // Without a callback nothing is measured, so hasNotch and getNotchHeight are called only
        // when someone listens.
        if (callback == null) {
            return;
        }
        Window window = activity.getWindow();
        StatusBarConfig config = new StatusBarConfig();
        // The config fields are used as they are named: setPayStatusCode takes the status bar
        // height in px, setPayState the notch height (0 without a notch) and setAvailable the
        // notch flag.
        config.setPayStatusCode(StatusBarUtils.getStatusBarHeight(window.getContext()));
        config.setPayState(getNotchHeight(window));
        config.setAvailable(hasNotch(window));
        callback.onConfigured(config);
    }
}
