/*
 * Extends DisplayUtils with the screen width and height, both read from the context's resource
 * display metrics; a null context gives 0.
 */
package app.util5;

import android.content.Context;

import app.util.DisplayUtils;

/**
 * {@link DisplayUtils} (dp/px and screen size) under the name the ad and web screens use. The screen size is
 * read from the display metrics of the context's resources.
 */
public class ScreenUtil extends DisplayUtils {

    /** The screen width in pixels (0 without a context). */
    public static int getScreenWidth(Context context) {
        // widthPixels follows the current orientation, so width and height swap when the screen
        // rotates.
        return context == null ? 0 : context.getResources().getDisplayMetrics().widthPixels;
    }

    /** The screen height in pixels (0 without a context). */
    public static int getScreenHeight(Context context) {
        return context == null ? 0 : context.getResources().getDisplayMetrics().heightPixels;
    }
}
