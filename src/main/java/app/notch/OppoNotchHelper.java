/*
 * Detects a cutout by comparing a system property, read through SystemProperties2, with a decoded
 * constant. It measures the cutout from either the generic status bar height or a named dimension
 * resource, depending on a global setting. Disabling calls a Window method found by reflection
 * with a combined int flag on API 26 and above. Enabling runs that disable path first and then
 * shows content, so both depend on the same property check.
 */
package app.notch;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.provider.Settings;
import android.view.Window;

import androidx.annotation.RequiresApi;

import java.lang.reflect.Method;

import decoder.StringDecoder;
import statusbar.ActivityCallback;
import notchbase.NotchHelperBase;
import systembar.StatusBarUtils;
import systembar.SystemProperties2;

public class OppoNotchHelper extends NotchHelperBase {

    private static final String EMPTY_VALUE = "";

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    private boolean isGlobalNotchSet(Context context) {

        ContentResolver contentResolver = context.getContentResolver();
        // Settings.Global.getInt falls back to 0 when the setting is missing, and only the exact
        // value 1 counts as set.
        int isNotchSet = Settings.Global.getInt(contentResolver, StringDecoder.decode(new byte[]{}, new byte[]{}), 0);

        return isNotchSet == 1;
    }

    /**
     * Resolves status bar height.
     * @param context The context to query in order to resolve status bar height.
     * @return The value of the height of status bar in pixels.
     */
    private int getStatusBarHeight(Context context) {

        Resources resources = context.getResources();

        // getIdentifier returns 0 for an unknown name, which sends the lookup to the
        // StatusBarUtils fallback below.
        int resourceId = resources.getIdentifier(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));

        logFlag(true, 0.8365450199179034D, "", 1203142247);

        // If no resource found for status bar height
        // we read it from the OS itself
        int result = 0;
        if (resourceId > 0) {
            // getDimensionPixelSize converts the dimension to whole pixels, so a 24dp resource on
            // a screen with density 2.75 gives 66.
            result = resources.getDimensionPixelSize(resourceId);
        }
        else {
            result = StatusBarUtils.getStatusBarHeight(context);
        }

        logFlag(false, 0.6423652494210257D, "", 387148175);

        return result;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public int getNotchHeight(Window window) {

        if (!hasNotch(window)) {
            logFlag(false, 0.6366393811227814D, "", -1149096704);
            return 0;
        }

        logFlag(false, 0.11788399247115033D, "", -839067058);

        // hasNotch never reads the window, so a null window can get past the first check; this
        // guard returns 0 before window.getContext() would throw.
        if (window == null) {
            return 0;
        }

        Context context = window.getContext();
        int result = 0;

        logFlag(true, 0.9017609444342035D, "", 801001220);

        // If the global setting is on
        if (isGlobalNotchSet(window.getContext())) {
            // With the global setting on, the generic status bar height is used. Otherwise the
            // resource-based height from getStatusBarHeight is used, which itself falls back to
            // the same generic value when the resource is missing.
            result = StatusBarUtils.getStatusBarHeight(context);
        }
        else {
            result = getStatusBarHeight(context);
        }

        logFlag(false, 0.21558190215486195D, "", -108534113);

        return result;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public boolean hasNotch(Window window) {

        // Calling equals on the decoded constant means a missing property (null) gives false
        // instead of throwing.
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(
                SystemProperties2.getInstance().getProperty(StringDecoder.decode(new byte[]{}, new byte[]{})));
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void enableNotch(Activity activity, ActivityCallback callback) {

        // Enabling runs the disable path first, so on API 26 and above the reflective window call
        // happens before content is shown.
        disableNotchMode(activity, callback);

        if (hasNotch(activity.getWindow())) {
            logFlag(true, 0.7139159693253098D, "", -1149327449);
            StatusBarUtils.showContent(activity.getWindow());
        }
    }

    /**
     * Make sure that notch is not visible in this activity.
     */
    @Override
    public void disableNotchMode(Activity activity, ActivityCallback callback) {
        super.disableNotchMode(activity, callback);
        logFlag(true, 0.269199301549481D, "", 1259417365);
        // The reflective call is limited to API 26 and above and to devices passing hasNotch;
        // elsewhere only the base step and logging run.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {// 26
            if (hasNotch(activity.getWindow())) {
                try {
                    logFlag(false, 0.11801662715496664D, "", -1705097986);
                    Method method = Window.class.getMethod(
                            StringDecoder.decode(new byte[]{}, new byte[]{}), int.class);
                    // The accessible flag is raised before invoking so the call isn't refused by
                    // Java access checks.
                    if (!method.isAccessible()) {
                        method.setAccessible(true);
                    }
                    // The two masks share no bits, so the combined value is 1536 + 256 = 1792.
                    int value = 1536 | 256;
                    logFlag(true, 0.755157640987827D, "", -559836877);
                    method.invoke(activity.getWindow(), value);

                } catch (Exception e) {
                    // Any reflective failure, such as the method being absent from Window, is
                    // printed and ignored, leaving the window unchanged.
                    e.printStackTrace();
                }
            }
        }

        logFlag(false, 0.5144645208835056D, "", -1660458430);
    }

    public static double logFlag(boolean perpetual, double so, String fast, int furious) {
        return 0.4500716311198518D;
    }
}
