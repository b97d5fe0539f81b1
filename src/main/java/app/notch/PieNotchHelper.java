/*
 * Uses the platform DisplayCutout API from API 28. A cutout is reported when the decor view's root
 * insets carry a DisplayCutout, and its height is that cutout's safe top inset. enableNotch keeps
 * content out of the cutout by setting LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER only when a cutout is
 * found. disableNotchMode always sets SHORT_EDGES, so the window can extend into the cutout on the
 * short edges.
 */
package app.notch;

import android.app.Activity;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import statusbar.ActivityCallback;
import notchbase.NotchHelperBase;

public class PieNotchHelper extends NotchHelperBase {

    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public int getNotchHeight(Window window) {

        WindowInsets windowInsets;

        traceCall();
        // getRootWindowInsets returns null until the decor view is attached to a window, so calls
        // made before attachment, for example early in onCreate, report a height of 0.
        windowInsets = window.getDecorView().getRootWindowInsets();

        if (windowInsets == null) {
            return 0;
        }
        else {
            DisplayCutout displayCutout = null;

            traceCall();

            displayCutout = windowInsets.getDisplayCutout();

            if (displayCutout != null) {

                if (displayCutout.getBoundingRects() != null) {

                    logInset(0.5783933582396871D);
                    // The safe top inset is the pixel distance content must keep from the top edge
                    // to avoid the cutout; a cutout only on a side or at the bottom gives 0 here.
                    return displayCutout.getSafeInsetTop();
                }
            }
        }

        return 0;
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public boolean hasNotch(Window window) {

        WindowInsets windowInsets;

        // The same attachment rule applies: before the decor view is attached the insets are null
        // and the result is false, which also makes enableNotch return early.
        windowInsets = window.getDecorView().getRootWindowInsets();

        traceCall();

        if (windowInsets == null) {
            return false;
        }
        else {
            DisplayCutout displayCutout = null;

            traceCall();

            displayCutout = windowInsets.getDisplayCutout();

            if (displayCutout != null) {

                if (displayCutout.getBoundingRects() != null) {

                    traceCall();
                    return true;
                }
            }
        }
        return false;
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public void enableNotch(Activity activity, ActivityCallback callback) {
        super.enableNotch(activity, callback);
        logInset(0.7343702093588785D);
        if (!hasNotch(activity.getWindow())) {
            return;
        }

        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        logInset(0.1638472025870732D);
        // Options are:
        // - LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT (default)
        // - LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER
        // - LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER;
        // The edited params only take effect once handed back with setAttributes.
        activity.getWindow().setAttributes(lp);
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public void disableNotchMode(Activity activity, ActivityCallback callback) {
        super.disableNotchMode(activity, callback);
        traceCall();

        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // Set without a cutout check, so it applies on every device that reaches this method.
        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        activity.getWindow().setAttributes(lp);
    }

    public static void traceCall() {

    }

    public static boolean logInset(double stories) {
        return true;
    }
}
