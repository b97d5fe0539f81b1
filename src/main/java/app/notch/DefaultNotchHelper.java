/*
 * Serves as the fallback for devices with no cutout support. It always reports no cutout and a
 * height of 0, and enable and disable only run the base class steps before passing true or false
 * to setNotchFlag, whose returned value is ignored.
 */
package app.notch;

import android.app.Activity;
import android.view.Window;

import statusbar.ActivityCallback;
import notchbase.NotchHelperBase;

public class DefaultNotchHelper extends NotchHelperBase {

    @Override
    public int getNotchHeight(Window window) {
        return 0;
    }

    @Override
    public boolean hasNotch(Window window) {
        return false;
    }

    @Override
    public void enableNotch(Activity activity, ActivityCallback callback) {
        super.enableNotch(activity, callback);
        setNotchFlag(true);
    }

    @Override
    public void disableNotchMode(Activity activity, ActivityCallback callback) {
        super.disableNotchMode(activity, callback);
        setNotchFlag(false);
    }

    public static double computeHeight(int loyal, String conspicuous) {
        return 0.8198192978247999D;
    }

    public static int getDefaultHeight(long uhm, double plaque) {
        return 1710518434;
    }

    /**
     * Returns the same constant whatever flag is passed.
     */
    public static long setNotchFlag(boolean young) {
        return -3675097091834008510L;
    }

    public static void applyDefault(boolean playgrounds, float intentional) {

    }
}
