/*
 * Gives the version name, meta-data and a foreground check, mostly delegated to AppInfoUtils.
 */
package vch.qqf.common.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import java.util.List;

import app.util.AppInfoUtils;

/**
 * App and system information; most of the work is done by the app's {@link AppInfoUtils}.
 */
public class QfqSystemUtil {

    private QfqSystemUtil() {
    }

    public static String getVersionName(Context context) {
        return AppInfoUtils.getVersionName(context);
    }

    public static String getMetaData(Context context, String key) {
        return AppInfoUtils.getMetaData(context, key);
    }

    /** Whether the app's process is in the foreground, asked of the ActivityManager directly. */
    public static boolean isAppOnForeground(Context context) {
        // context must not be null here, unlike in most helpers of this package;
        // getSystemService(Class) needs API 23.
        ActivityManager manager = context.getSystemService(ActivityManager.class);
        List<ActivityManager.RunningAppProcessInfo> processes =
                manager == null ? null : manager.getRunningAppProcesses();
        // getRunningAppProcesses can return null, and then the answer is false.
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                // Only the process named exactly like the package can match, so a process such as
                // package:remote never counts, and the importance must be exactly FOREGROUND, so a
                // merely visible process returns false.
                if (context.getPackageName().equals(process.processName)
                        && process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Whether the device runs Android 10 (Q) or later. */
    public static boolean isAtLeastQ() {
        // Q is API 29.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
}
