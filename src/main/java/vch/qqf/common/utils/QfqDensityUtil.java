package vch.qqf.common.utils;

import android.content.Context;

import app.util.DisplayUtils;

/**
 * Density and screen size; the work is done by the app's {@link DisplayUtils}.
 */
public class QfqDensityUtil {

    private QfqDensityUtil() {
    }

    public static int dip2px(Context context, float dp) {
        return DisplayUtils.dpToPx(context, dp);
    }

    public static int getScreenWidth(Context context) {
        return DisplayUtils.getScreenWidth(context);
    }

    public static int getScreenHeight(Context context) {
        return DisplayUtils.getScreenHeight(context);
    }
}
