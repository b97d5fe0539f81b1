/*
 * Handles display cutouts on Android P and later through the platform DisplayCutout API. hasNotch
 * and getNotchHeight both read the cutout from the decor view's root window insets. Those insets
 * can be null, for example before the view is attached, and both methods then report no notch.
 * setup lets the window draw into the short-edge cutout area and shows content under the status
 * bar only when a cutout is found. restore sets the same short-edges mode again after the base
 * restore.
 */
package app.notch;

import android.app.Activity;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import statusbar.ActivityCallback;
import notchbase.NotchHelperBase;
import systembar.StatusBarUtils;

public class Api28NotchHelper extends NotchHelperBase {

    public Api28NotchHelper() {
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public int getNotchHeight(Window window) {
        int ret = 0;
        WindowInsets rootWindowInsets = window.getDecorView().getRootWindowInsets();
        if (rootWindowInsets == null) {
            return ret;
        }
        DisplayCutout displayCutout = rootWindowInsets.getDisplayCutout();
        // 判断手机是否是全面屏
        if (displayCutout == null || displayCutout.getBoundingRects() == null) {
            return ret;
        }

        // 通过判断getBoundingRects是否为空就可以判断是否有刘海屏了
        ret = displayCutout.getSafeInsetTop();
        return ret;
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public boolean hasNotch(Window window) {
        boolean hasNotch = false;
        WindowInsets rootWindowInsets = window.getDecorView().getRootWindowInsets();
        if (rootWindowInsets == null) {
            return hasNotch;
        }
        DisplayCutout displayCutout = rootWindowInsets.getDisplayCutout();
        // 判断手机是否是全面屏
        if (displayCutout == null || displayCutout.getBoundingRects() == null) {
            return hasNotch;
        }
        // 通过判断getBoundingRects是否为空就可以判断是否有刘海屏了
        hasNotch = true;
        return hasNotch;
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public void setup(Activity activity, ActivityCallback activityCallback) {
        super.setup(activity, activityCallback);
        // Without a notch, the window attributes are left unchanged.
        if (!hasNotch(activity.getWindow())) {
            return;
        }
        WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        // 设置刘海区域可以显示内容
        layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        activity.getWindow().setAttributes(layoutParams);
        StatusBarUtils.showContent(activity.getWindow());
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public void restore(Activity activity, ActivityCallback activityCallback) {
        super.restore(activity, activityCallback);
        WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        activity.getWindow().setAttributes(layoutParams);
    }
}
