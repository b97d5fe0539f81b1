/*
 * Adds to DisplayUtils' dp/px helpers a status bar height that tolerates null, the current display
 * rotation, and a process-wide holder for one AdSlot.
 */
package app.util2;

import android.app.Activity;
import android.content.Context;
import android.view.Display;

import ad.AdSlot;
import app.util.DisplayUtils;
import systembar.StatusBarUtils;

/**
 * Screen helpers of the base screens: dp/px ({@link DisplayUtils}), the status bar height, the display rotation,
 * and the ad area the app registers at start.
 */
public class ScreenUtils2 extends DisplayUtils {

    /**
     * Volatile, so a slot set on one thread is visible to other threads; the last setAdSlot call
     * wins.
     */
    private static volatile AdSlot adSlot;

    public static int getStatusBarHeight(Context context) {
        // A null context yields 0 instead of a crash, so callers can add the result to a layout
        // offset directly.
        return context == null ? 0 : StatusBarUtils.getStatusBarHeight(context);
    }

    /** @return the display rotation ({@code Surface.ROTATION_*}), or -1 without an activity */
    public static int getScreenRotation(Activity activity) {
        if (activity == null) {
            return -1;
        }
        Display display = activity.getWindowManager().getDefaultDisplay();
        // Rotation values run from 0 to 3 (Surface.ROTATION_0 to ROTATION_270), so -1 cannot be
        // confused with a real rotation.
        return display == null ? -1 : display.getRotation();
    }

    /** Registers the ad area that the screens make room for. */
    public static void setAdSlot(AdSlot slot) {
        adSlot = slot;
    }
}
