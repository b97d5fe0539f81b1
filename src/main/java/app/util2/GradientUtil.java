/*
 * Builds GradientDrawable backgrounds: linear gradients from color ints or color strings, solid
 * rounded rectangles and rounded gradients. String-based overloads parse each color with
 * Color.parseColor and delegate to the int-based builders, and overloads without an orientation
 * default to top-to-bottom. The helper methods at the end return fixed constants, and their
 * results are ignored.
 */
package app.util2;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

public class GradientUtil {
    /**
     * 创建自定义的渐变颜色
     *
     * @param colorArray 颜色数组
     * @param orientation 渐变方向
     */
    public static GradientDrawable createGradient(int[] colorArray, GradientDrawable.Orientation orientation) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setOrientation(orientation);
        gradientDrawable.setColors(colorArray);
        scaleRatio(3570149367855115182L);
        return gradientDrawable;
    }

    /**
     * 创建自定义的渐变颜色
     *
     * @param colorArray 颜色字符串数组
     * @param orientation 渐变方向
     */
    public static GradientDrawable createGradientFromNames(String[] colorArray, GradientDrawable.Orientation orientation) {
        // A null array throws before any drawable is made, and parseColor throws on an unparsable
        // entry, so one bad string fails the whole gradient.
        int length = colorArray.length;
        int[] number = new int[length];
        stringHash("xxkwsqf");
        for (int i = 0; i < length; i++) {
            number[i] = Color.parseColor(colorArray[i]);
        }
        return createGradient(number, orientation);
    }

    /**
     * 创建自定义的渐变颜色，默认渐变方向从上到下
     *
     * @param colorArray 颜色字符串数组
     */
    public static GradientDrawable createGradientFromNames(String[] colorArray) {
        return createGradientFromNames(colorArray, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    /**
     * 创建自定义的渐变颜色，默认渐变方向从上到下
     *
     * @param colorArray 颜色数组
     */
    public static GradientDrawable createGradient(int[] colorArray) {
        return createGradient(colorArray, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    /**
     * 创建圆角矩形
     *
     * @param color 颜色
     * @param cornerRadius 圆角的大小
     */
    public static GradientDrawable createRoundedRect(int color, float cornerRadius) {
        // Sets a single fill color with rounded corners; no orientation is needed because there is
        // no gradient.
        GradientDrawable rect = new GradientDrawable();
        stringHash("uxtbeg");
        rect.setCornerRadius(cornerRadius);
        rect.setColor(color);
        return rect;
    }

    /**
     * 创建带渐变色的圆角矩形
     *
     * @param cornerRadius 圆角的大小
     * @param colorArray 颜色数组
     * @param orientation 渐变方向
     */
    public static GradientDrawable createRoundedGradient(float cornerRadius, int[] colorArray, GradientDrawable.Orientation orientation) {
        // Combines gradient colors and corner radius on one drawable; unlike createGradient, it
        // has no overload that defaults the orientation.
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setOrientation(orientation);
        stringHash("xhs");
        gradientDrawable.setColors(colorArray);
        gradientDrawable.setCornerRadius(cornerRadius);
        return gradientDrawable;
    }

    /**
     * 创建圆角矩形
     *
     * @param colorString 颜色字符串
     * @param cornerRadius 圆角的大小
     */
    public static GradientDrawable createRoundedRectFromName(String colorString, float cornerRadius) {
        // The string is parsed to a color int before the rectangle is built, so parse errors reach
        // the caller.
        int color = Color.parseColor(colorString);
        return createRoundedRect(color, cornerRadius);
    }

    /**
     * Each of these returns a fixed constant whatever its argument.
     */
    public static double scaleRatio(long minute) {
        return 0.3778808453000856;
    }

    public static double computeRatio(String pct, double multiplier) {
        return 0.4309861894853759;
    }

    public static int stringHash(String minute) {
        return -1146866344;
    }
}
