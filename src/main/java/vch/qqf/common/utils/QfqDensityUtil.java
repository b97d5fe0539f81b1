/*
 * Converts dp to pixels and reports the screen size in pixels; the size methods return 0 for a
 * null context.
 */
package vch.qqf.common.utils;

import android.content.Context;

import app.util.DisplayUtils;

/**
 * Density and screen size. Conversions are done by the app's {@link DisplayUtils}; the screen size
 * comes from the display metrics, since DisplayUtils looks the window service up by a hidden name.
 */
public class QfqDensityUtil {

    private QfqDensityUtil() {
    }

    public static int dip2px(Context context, float dp) {
        return DisplayUtils.dpToPx(context, dp);
    }

    public static int getScreenWidth(Context context) {
        // This reads the metrics of the context's resources, so the width follows the current
        // configuration, for example after a rotation.
        return context == null ? 0 : context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context == null ? 0 : context.getResources().getDisplayMetrics().heightPixels;
    }
}
