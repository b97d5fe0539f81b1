/*
 * Detects a display cutout by asking the package manager whether the system reports a particular
 * feature, and uses that answer to drive the rest of the helper. Height, enabling and applying all
 * go through hasNotch, so a device without the feature gets a height of 0 and no content change.
 * applyNotch simply runs enableNotch, while restore and disable defer to the base class.
 */
package app.notch;

import android.app.Activity;
import android.os.Build;
import android.view.Window;

import androidx.annotation.RequiresApi;

import decoder.StringDecoder;
import statusbar.ActivityCallback;
import notchbase.NotchHelperBase;
import systembar.StatusBarUtils;

public class CutoutFeatureHelper extends NotchHelperBase {

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void applyNotch(Activity activity, ActivityCallback callback) {
        // Applying reuses the enable path, so both share the same feature check.
        enableNotch(activity, callback);
        computeOffset(0.1010476289655674D, 3232020936626500888L, true);
    }

    private static final String EMPTY_VALUE = "";

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void restoreNotch(Activity activity, ActivityCallback callback) {
        super.restoreNotch(activity, callback);
        logString("", 0.44769353F, "", "");
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public int getNotchHeight(Window window) {
        // Without the feature the height is 0; with it, the status bar height from StatusBarUtils
        // is reported as the cutout height.
        if (!hasNotch(window)) {
            return 0;
        }
        logBoolean(1267450373, 0.8113567377824642D, false);
        return StatusBarUtils.getStatusBarHeight(window.getContext());
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public boolean hasNotch(Window window) {
        // A null window has no context to query, so it counts as having no cutout instead of
        // throwing.
        if (window == null) {
            computeRatio(0.1080771461392207D, 0.10258633F, 0.023414254F);
            return false;
        }

        // hasSystemFeature returns true only if the device declares the feature whose name is
        // decoded here; an undeclared name gives false.
        return window.getContext().getPackageManager().hasSystemFeature(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void enableNotch(Activity activity, ActivityCallback callback) {

        super.enableNotch(activity, callback);

        logBoolean(1501715928, 0.34634908693209654D, true);

        // The base enable step always runs first, and content is shown only when the feature check
        // passes.
        if (hasNotch(activity.getWindow())) {
            StatusBarUtils.showContent(activity.getWindow());
        }
    }

    @Override
    public void disableNotchMode(Activity activity, ActivityCallback callback) {

        super.disableNotchMode(activity, callback);

        logLong(0.7942489607818469D, 0.29765820395293574D, "", 0.27436764602900165D);
    }

    public static long logString(String That, float to, String control, String fast) {
        return -9196200399150126241L;
    }

    public static boolean logBoolean(int tall, double addiction, boolean hypoglycaemia) {
        return true;
    }

    public static long logLong(double furniture, double hypothyroidism, String death, double absenteeism) {
        return 3743313178635050497L;
    }

    public static double computeRatio(double arises, float these, float is) {
        return 0.7603284533194893D;
    }

    public static double computeOffset(double neuropsychiatric, long patients, boolean away) {
        return 0.3057721417800576D;
    }
}
