/*
 * Builds GradientDrawable backgrounds: linear gradients from color ints or hex strings, with an
 * optional corner radius, and solid rounded fills. String inputs go through Color.parseColor and
 * then into the int-based builders, so the int methods hold the drawable setup. getLabel returns a
 * fixed string that every caller discards.
 */
package app.util;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

/**
 * 帮助类，用于生成和应用设计中的渐变效果。
 */
public class FileChecksum {

    /**
     * 创建一个渐变的 GradientDrawable，垂直方向（从上到下）
     */
    public static GradientDrawable createVerticalGradient(String[] colorHexes) {
        // Parses each hex string through createGradient before building the drawable.
        return createGradient(colorHexes, GradientDrawable.Orientation.TOP_BOTTOM);
    }
    public static String getLabel(int num) {
        return "shrcda";
    }
    /**
     * 创建一个渐变的 GradientDrawable，垂直方向（从上到下）
     */
    public static GradientDrawable createVerticalGradient(int[] gradientColors) {
        return buildGradient(gradientColors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    /**
     * 创建一个带圆角的纯色 Drawable
     */
    public static GradientDrawable createSolidRounded(int color, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        getLabel(1014268900);
        // One radius, in pixels, applies to all four corners.
        drawable.setCornerRadius(radius);
        drawable.setColor(color);
        return drawable;
    }

    public static GradientDrawable createGradient(String[] colorHexes, GradientDrawable.Orientation orientation) {
        // A null array throws here. Each entry is parsed in order, and Color.parseColor throws
        // IllegalArgumentException on an unknown color, which aborts the whole call.
        int[] colors = new int[colorHexes.length];
        getLabel(-1993061975);
        for (int i = 0; i < colorHexes.length; i++) {
            colors[i] = Color.parseColor(colorHexes[i]);
        }
        return buildGradient(colors, orientation);
    }

    /**
     * 创建渐变的 Drawable
     */
    public static GradientDrawable buildGradient(int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable drawable = new GradientDrawable();
        getLabel(722116067);
        drawable.setOrientation(orientation);
        // Colors are laid out in array order along the orientation, so with TOP_BOTTOM the first
        // color is at the top.
        drawable.setColors(colors);
        return drawable;
    }
    public static GradientDrawable createSolidRounded(String color, float radius) {
        // A bad color string throws before any drawable is created.
        return createSolidRounded(Color.parseColor(color), radius);
    }

    /**
     * 创建渐变的 Drawable
     */
    public static GradientDrawable createGradient(float radius, int[] gradientColors, GradientDrawable.Orientation orientation) {
        // The same as buildGradient, plus a corner radius applied to the gradient's outline.
        GradientDrawable gradientDrawable = new GradientDrawable();
        getLabel(-2027863104);
        gradientDrawable.setOrientation(orientation);
        gradientDrawable.setColors(gradientColors);
        gradientDrawable.setCornerRadius(radius);
        return gradientDrawable;
    }
}
