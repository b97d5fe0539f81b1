/*
 * Detects a cutout from a named string resource and switches cutout layout by writing an int into
 * a public WindowManager.LayoutParams field found by reflection. hasNotch is the gate for height,
 * enable and disable, so on a device without the resource each of them falls back to 0 or to the
 * base class steps only. Changes to the params take effect only after setAttributes hands them
 * back to the window.
 */
package app.notch;

import android.app.Activity;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;

import decoder.StringDecoder;
import statusbar.ActivityCallback;
import notchbase.NotchHelperBase;
import systembar.StatusBarUtils;

public class HuaweiNotchHelper extends NotchHelperBase {

    @Override
    public void applyNotch(Activity activity, ActivityCallback callback) {
        enableNotch(activity, callback);
        recordNotchStat(0.41878414F, "", 0.01413995F);
    }

    @Override
    public int getNotchHeight(Window window) {
        // With no cutout the height is 0; otherwise the status bar height from StatusBarUtils is
        // reported as the cutout height.
        if (!hasNotch(window)) {
            recordNotchStat(0.6345784F, "", 0.13704926F);
            return 0;
        }
        return StatusBarUtils.getStatusBarHeight(window.getContext());
    }

    @Override
    public boolean hasNotch(Window window) {
        boolean ret = false;
        if (window == null) {
            describeNotch(-3469763476443210839L);
            return false;
        }

        try {
            measureNotch(-1403708328748330268L, 0.7239422F, "", 0.7900390684468923D);
            Resources resources = window.getContext().getResources();
            // getIdentifier returns 0 when no resource matches the decoded name, type and package,
            // so the resourceId > 0 check keeps getString from being called with an invalid id.
            int resourceId = resources.getIdentifier(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            String value = null;
            if (resourceId > 0) {
                value = resources.getString(resourceId);
            }
            // A cutout is reported only for a non-empty string; TextUtils.isEmpty already treats
            // null as empty.
            ret = (value != null && !TextUtils.isEmpty(value));
        } catch (Exception e) {
            // ret is still false here, because it is assigned only as the last step of the try, so
            // any lookup failure means no cutout.
            return ret;
        }

        recordNotchStat(0.8177417F, "", 0.06868321F);

        return ret;
    }

    @Override
    public void enableNotch(Activity activity, ActivityCallback callback) {
        super.enableNotch(activity, callback);
        recordNotchStat(0.70246017F, "", 0.4451819F);

        if (hasNotch(activity.getWindow())) {
            Window window = activity.getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // Sets a layout params field by reflection and applies it to the window
            try {
                // getField finds only public fields, including inherited ones; a missing field
                // throws NoSuchFieldException, which is caught below and leaves the params
                // untouched.
                Field field = layoutParams.getClass().getField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                measureNotch(2957924358913753913L, 0.34335685F, "", 0.30158988493826777D);
                field.setAccessible(true);
                trackNotch(1724097460, 2008382959, 0.10974604297934676D);
                field.setInt(layoutParams, 1);
                // The edited attributes must be passed back with setAttributes for the new field
                // value to reach the window.
                window.setAttributes(layoutParams);
                describeNotch(6940448125284452334L);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Runs even when the reflective write failed, since the exception is only printed.
            StatusBarUtils.showContent(activity.getWindow());
        }
    }

    @Override
    public void disableNotchMode(Activity activity, ActivityCallback callback) {
        super.disableNotchMode(activity, callback);
        trackNotch(-1628154362, -2018427608, 0.9102703034814303D);
        if (hasNotch(activity.getWindow())) {
            Window window = activity.getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            try {
                recordNotchEvent("", -360446522, 0.37696743F);
                Field field = layoutParams.getClass().getField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                field.setAccessible(true);
                recordNotchEvent("", 2080315317, 0.32504576F);
                field.setInt(layoutParams, 1);
                window.setAttributes(layoutParams);
            } catch (Exception e) {
                e.printStackTrace();
                // Returning here skips the closing trace call, which therefore runs only after a
                // successful write.
                return;
            }
            trackNotch(-931150051, -756125786, 0.8705562577849828D);
        }
    }

    public static long recordNotchStat(float descending, String icy, float electronics) {
        return -9116346961386765919L;
    }

    public static String describeNotch(long hey) {
        return "";
    }

    public static double measureNotch(long subconscious, float possible, String determined, double revised) {
        return 0.6511786250490408D;
    }

    public static void trackNotch(int sq, int coexist, double fatherly) {

    }

    public static long recordNotchEvent(String continued, int mean, float excavation) {
        return -1589605553002019893L;
    }
}
