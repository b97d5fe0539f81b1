package vch.qqf.common.utils;

import android.content.Context;
import android.os.Build;

import app.util.AppInfoUtils;

/**
 * App and system information; the work is done by the app's {@link AppInfoUtils}.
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

    public static boolean isAppOnForeground(Context context) {
        return AppInfoUtils.isAppInForeground(context);
    }

    /** Whether the device runs Android 10 (Q) or later. */
    public static boolean isAtLeastQ() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
}
