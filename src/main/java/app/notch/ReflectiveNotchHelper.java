/*
 * Detects a notch by loading a class and invoking a static method, both named by decoded strings,
 * with the argument 32; any failure counts as no notch. getNotchHeight uses the status bar height
 * as the notch height. onCreate runs setup, which shows content under the status bar only when a
 * notch is found. restore runs only the base class behaviour.
 */
package app.notch;

import android.app.Activity;
import android.os.Build;
import android.view.Window;

import androidx.annotation.RequiresApi;

import java.lang.reflect.Method;

import decoder.StringDecoder;
import statusbar.ActivityCallback;
import notchbase.NotchHelperBase;
import systembar.StatusBarUtils;

/**
 * 简单反射
 */
public class ReflectiveNotchHelper extends NotchHelperBase {

    /**
     * Both fields are overwritten on every hasNotch call and are never read back.
     */
    private Class cutoutClass;
    private Method cutoutMethod;

    public ReflectiveNotchHelper() {
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onCreate(final Activity activity, final ActivityCallback activityCallback) {
        setup(activity, activityCallback);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onResume(Activity activity, ActivityCallback activityCallback) {
        super.onResume(activity, activityCallback);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public int getNotchHeight(Window window) {
        if (!hasNotch(window)) {
            return 0;
        }
        // The notch height equals the status bar height. For example, a 72 px status bar gives a
        // notch height of 72.
        return StatusBarUtils.getStatusBarHeight(window.getContext());
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public boolean hasNotch(Window window) {
        if (window == null) {
            return false;
        }
        boolean ret = false;
        ClassLoader cl = window.getContext().getClassLoader();
        try {
            cutoutClass = cl.loadClass(StringDecoder.decode(new byte[]{}, new byte[]{}));
            cutoutMethod = cutoutClass.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), new Class[]{int.class});
            // Any exception, including a null or non-Boolean result, lands in the catch and
            // returns false.
            ret = (Boolean) cutoutMethod.invoke(cutoutClass, 32);
        } catch (Throwable e) {
            return false;
        }
        return ret;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void setup(Activity activity, ActivityCallback activityCallback) {
        super.setup(activity, activityCallback);
        if (hasNotch(activity.getWindow())) {
            StatusBarUtils.showContent(activity.getWindow());
        }
    }

    @Override
    public void restore(Activity activity, ActivityCallback activityCallback) {
        super.restore(activity, activityCallback);

    }
}
