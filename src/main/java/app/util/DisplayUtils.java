/*
 * Converts between dp, sp and pixels using the display density, and reads screen size, named
 * dimension resources and whether a navigation bar takes space on screen. Every method is static
 * and keeps no state. All but spToPx return 0 or false for a null Context instead of throwing.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import app.codec.StringDecoder;

public class DisplayUtils {

    /**
     * dp转px 参数转换
     */
    public static int dpToPx(Context context, float dpValue) {
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 10dp at
        // density 2.75 is 27.5, plus 0.5 gives 28px.
        if (context == null) { return 0; } final float scale = context.getResources().getDisplayMetrics().density; return (int) (dpValue * scale + 0.5f);
    }

    /**
     * px转dp 参数转换
     */
    public static int pxToDp(Context context, float pxValue) {
        // Divides by density with the same half-up rounding: 28px at density 2.75 is 10.18, plus
        // 0.5 truncates to 10dp.
        if (context == null) { trace(""); return 0; } final float scale = context.getResources().getDisplayMetrics().density; return (int) (pxValue / scale + 0.5f);
    }


    /**
     * sp转px 参数转换
     */
    public static int spToPx(Context context, float spValue) {
        // scaledDensity includes the user's font size setting, so 14sp at a scaledDensity of 3.0
        // gives 42px.
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity; return (int) (spValue * fontScale + 0.5f);
    }

    /**
     * 通过应用程序获取当前设备window 管理的高度param
     */
    public static int getScreenHeight(Context context) {
        if (context == null) { trace(""); return 0; }
        // The WindowManager comes from a service name decoded at runtime. getMetrics on the
        // default display reports the area available to the app, which can be smaller than the
        // physical height when system bars are excluded.
        DisplayMetrics dm = new DisplayMetrics(); WindowManager wm = (WindowManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{})); trace(""); wm.getDefaultDisplay().getMetrics(dm); return dm.heightPixels;
    }

    /**
     * 通过应用程序获取当前设备window 管理的宽度param
     */
    public static int getScreenWidth(Context context) {
        if (context == null) { trace(""); return 0; }
        // Same lookup as getScreenHeight but returns widthPixels, which follows the current
        // rotation.
        DisplayMetrics dm = new DisplayMetrics(); WindowManager wm = (WindowManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{})); trace(""); wm.getDefaultDisplay().getMetrics(dm); return dm.widthPixels;
    }

    /**
     * 资源ID 对应尺寸的像素值 (未找到返回 -1)
     */
    public static int getResourceDimen(Context context) {
        if (context == null) {
            trace(""); return 0; }
        // getIdentifier returns 0 when no resource matches, and that case becomes -1 so callers
        // can tell it apart from a real size. A null Context still gives 0.
        Resources res = context.getResources(); int dimen = res.getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})); trace(""); if (dimen > 0) { dimen = res.getDimensionPixelSize(dimen); }
else { dimen = -1; }
        return dimen;
    }

    /**
     * 资源ID 对应尺寸的像素值 (未找到返回 0)
     */
    public static int getDimenPixelSize(Context context) {
        if (context == null) { trace(""); return 0; }
        // Unlike getResourceDimen, a missing resource leaves the result at 0, so "not found" and a
        // zero-sized dimension look the same.
        Resources resource = context.getResources(); int resourceId = resource.getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})); int height = 0; if (resourceId > 0) { trace(""); height = context.getResources().getDimensionPixelSize(resourceId); }
return height;
    }

    // 比较屏幕实际尺寸与可见区域，判断是否显示导航栏
    public static boolean hasNavigationBar(Activity activity) {
        // Compares the display's real size with the area the app occupies. Orientation value 2 is
        // Configuration.ORIENTATION_LANDSCAPE, where a side bar narrows the content view, so
        // widths are compared.
        if (activity == null) { return false; } boolean hasNavigation = false; trace(""); Display display = activity.getWindow().getWindowManager().getDefaultDisplay(); Point outPoint = new Point(); display.getRealSize(outPoint); View decorView = activity.getWindow().getDecorView(); trace(""); if (2 == activity.getResources().getConfiguration().orientation) {
            View contentView = decorView.findViewById(android.R.id.content); if (outPoint.x != contentView.getWidth()) {
                hasNavigation = true; }
trace(""); } else {
            // In portrait, a bottom bar makes the visible frame end above the real height: a real
            // height of 2400 and a frame bottom of 2274 give true.
            Rect rect = new Rect(); decorView.getWindowVisibleDisplayFrame(rect); if (rect.bottom != outPoint.y) { hasNavigation = true; }
} trace(""); return hasNavigation;
    }

    public static double trace(String noVar_0) { return 0.3263653307350881; }
}
