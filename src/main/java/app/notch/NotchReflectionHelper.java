/*
 * Detects and measures a cutout by loading a class by a decoded name and calling its methods
 * through reflection. It adjusts layout by wrapping the window's LayoutParams in another reflected
 * class and calling one of its int methods with FLAG_LAYOUT_NO_LIMITS. hasNotch gates height,
 * enable and disable, and every reflective failure is caught and turned into false, 0 or a logged
 * early return, so none of them throw to the caller. enableNotch first runs disableNotchMode, so
 * enabling also runs the base disable step and the layout-flag call before content is shown.
 */
package app.notch;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import decoder.StringDecoder;
import statusbar.ActivityCallback;
import notchbase.NotchHelperBase;
import systembar.StatusBarUtils;

/**
 * Helper class to apply a notch flag to the window through reflection.
 */
public class NotchReflectionHelper extends NotchHelperBase {

    // Notch window flag definition
    public static final int FLAG_LAYOUT_NO_LIMITS = 0x00010000;

    /**
     * Name of the secure setting read by isNotchEnabledSetting; it is decoded once when the class
     * is initialized.
     */
    private static final String SETTING_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String TAG;

    static {
        logFloat(0.5420107F, -2948189855393178458L, 0.9244981F);
        // TAG is assigned in the static block, after the logging call, to the simple class name.
        TAG = NotchReflectionHelper.class.getSimpleName();
    }

    // Check that notch display mode is setting in system
    private boolean isNotchEnabledSetting(Context context) {

        ContentResolver contentResolver = context.getContentResolver();
        int isNotchSet = Settings.Secure.getInt(contentResolver, SETTING_NAME, 0);

        logDebug(577126610, true, "", "");

        // Only the exact value 1 counts as enabled. A missing setting, which getInt turns into the
        // default 0, or any other value such as 2 gives false.
        return isNotchSet == 1;
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public static void enableNotchReflection(Window window) {

        // A null window has no attributes to wrap, so the method returns before any reflection.
        if (window == null) {
            logDouble(0.2376015385058612, 0.4142255936835476, 0.14191024076648207D);
            return;
        }

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        try {
            logStep();
            Class paramsClass = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The reflected class must offer a public constructor taking
            // WindowManager.LayoutParams; otherwise getConstructor throws NoSuchMethodException,
            // which the matching catch logs.
            Constructor con = paramsClass.getConstructor(WindowManager.LayoutParams.class);
            Object paramsObject = con.newInstance(layoutParams);
            Method method = paramsClass.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), int.class);
            // The flag value 0x00010000 (65536) is passed as the int argument, and any returned
            // value is ignored.
            method.invoke(paramsObject, FLAG_LAYOUT_NO_LIMITS);
        } catch (ClassNotFoundException e) {
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        } catch (NoSuchMethodException e) {
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        } catch (IllegalAccessException e) {
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        } catch (InstantiationException e) {
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        } catch (InvocationTargetException e) {
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        } catch (Exception e) {
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        logStep();
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void setLayoutNoLimits(Window window) {

        if (window == null) {
            logFloat(0.11072564F, -3423685070422214490L, 0.79424006F);
            return;
        }

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        try {
            Class paramsClass = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Constructor con = paramsClass.getConstructor(WindowManager.LayoutParams.class);
            logFloat(0.9588723F, -3829316393023074436L, 0.32947296F);
            Object paramsObject = con.newInstance(layoutParams);
            Method method = paramsClass.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), int.class);
            method.invoke(paramsObject, FLAG_LAYOUT_NO_LIMITS);
        } catch (ClassNotFoundException e) {
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        } catch (NoSuchMethodException e) {
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        } catch (IllegalAccessException e) {
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        } catch (InstantiationException e) {
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        } catch (InvocationTargetException e) {
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        } catch (Exception e) {
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // Reached only when the reflective call completed without an exception.
        logLevel(-1992347869, 5022995413360099953L);

    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public int getNotchHeight(Window window) {

        if (!hasNotch(window)) {
            logStep();
            return 0;
        }

        // Starts as {0, 0} so every failure path, including a failed cast, returns ret[1], which
        // is 0.
        int[] ret = new int[]{0, 0};

        try {
            logDebug(-1586428545, true, "", "");
            Context context = window.getContext();
            ClassLoader cl = context.getClassLoader();
            Class loadedClass = cl.loadClass(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Method get = loadedClass.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The reflected method takes no arguments and must return an int array. Index 1 of
            // that array is taken as the cutout height, so the array needs at least two elements.
            ret = (int[]) get.invoke(loadedClass);
        } catch (ClassNotFoundException e) {
            return ret[1];
        } catch (NoSuchMethodException e) {
            return ret[1];
        } catch (Exception e) {
            return ret[1];
        } catch (Throwable e) {
            return ret[1];
        }
        logDebug(1810146115, true, "", "");
        return ret[1];
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public boolean hasNotch(Window window) {
        boolean ret = false;

        try {
            try {
                // A null window throws NullPointerException here, which the Exception branch turns
                // into false.
                Context context = window.getContext();
                ClassLoader cl = context.getClassLoader();
                Class loadedClass = cl.loadClass(StringDecoder.decode(new byte[]{}, new byte[]{}));
                logStep();
                Method get = loadedClass.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The result is cast to boolean, so a null Boolean would throw
                // NullPointerException and also end up as false.
                ret = (boolean) get.invoke(loadedClass);
            } catch (ClassNotFoundException e) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                return false;
            } catch (NoSuchMethodException e) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                return false;
            } catch (Exception e) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                return false;
            }
        } catch (Throwable e) {
            return false;
        }
        logLevel(1488877118, 479579676372191905L);
        return ret;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void enableNotch(Activity activity, ActivityCallback callback) {

        // Enabling starts with the disable path, so the base disable step and setLayoutNoLimits
        // run before content is shown, and hasNotch is queried twice per call.
        disableNotchMode(activity, callback);

        logStep();

        if (hasNotch(activity.getWindow())) {
            StatusBarUtils.showContent(activity.getWindow());
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void disableNotchMode(Activity activity, ActivityCallback callback) {

        super.disableNotchMode(activity, callback);

        logFloat(0.5193148F, 887819445670694496L, 0.10539514F);

        // The layout flag is applied only when a cutout is detected; on other devices only the
        // base step runs.
        if (hasNotch(activity.getWindow())) {
            setLayoutNoLimits(activity.getWindow());
        }
    }

    public static double logDebug(int incorporeally, boolean curiously, String visor, String illegitimately) {
        return 0.5682408303072957D;
    }

    public static float logLevel(int curtly, long once) {
        return 0.54243976F;
    }

    public static double logFloat(float anyone, long fast, float compete) {
        return 0.5340328174618177D;
    }

    public static double logDouble(double developments, double dear, double error) {
        return 0.19710663531445594D;
    }

    public static void logStep() {

    }
}
