/*
 * Adds screen-facing aliases over the inherited status bar methods. The two names in each pair
 * call the same base method with the same arguments, so they behave identically.
 */
package app.util;

import android.app.Activity;

import androidx.annotation.ColorInt;

/**
 * Status bar helper for the app's screens: the calls of {@link app.util5.StatusBarUtil} under the names these
 * screens use.
 */
public class StatusBarUtil extends app.util5.StatusBarUtil {

    /** Sets the status bar colour as given (no extra alpha). */
    public static void setStatusBarColor(Activity activity, @ColorInt int color) {
        // Both colour setters pass the same 0 as the third argument. Changing one without the
        // other would make the two aliases behave differently.
        setColor(activity, color, 0);
    }

    /** Same as {@link #setStatusBarColor(Activity, int)}. */
    public static void applyStatusBarColor(Activity activity, @ColorInt int color) {
        setColor(activity, color, 0);
    }

    /** Makes the status bar fully transparent, content laid out below it. */
    public static void makeTransparent(Activity activity) {
        // Both transparency names call setFullyTransparent, so callers may use either.
        setFullyTransparent(activity);
    }

    /** Same as {@link #makeTransparent(Activity)}. */
    public static void setTransparent(Activity activity) {
        setFullyTransparent(activity);
    }
}
