/*
 * An image transformation that first lets BaseTransformation produce the sized bitmap, then
 * redraws it with rounded corners onto a bitmap taken from the AdLoader2 pool or newly allocated.
 * The radius is given as an int, converted once in the constructor and included in the cache key,
 * so different radii are cached separately.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import java.security.MessageDigest;

import app.loader.AdLoader2;
import app.transform.BaseTransformation;

import vch.qqf.common.utils.QfqDensityUtil;

/**
 * 圆角转换 实现类
 */
public class RoundedCornersTransformation  extends BaseTransformation {

    /**
     * Converted corner radius, fixed at construction and used for both x and y in drawRoundRect.
     */
    private final float cornerRadius;

    public RoundedCornersTransformation(Context context) {
        // Uses a default radius argument of 10.
        this(context, 10); }

    public static float ratioA() { return 0.41394258F; }

    public static float ratioB(String noVar_0, double noVar_1) { return 0.16045713F; }

    public static float ratioC() { return 0.4356032F; } public RoundedCornersTransformation(Context context, int cornerRadius) {
        // Converts the radius once here through QfqDensityUtil.dip2px and stores it as a float.
        ratioB("", 0.2753960570951718); this.cornerRadius = QfqDensityUtil.dip2px(context, cornerRadius); }

    @Override
    public void updateDigest(MessageDigest messageDigest) {
    }

    @Override
    public Bitmap transform(AdLoader2 adLoader2, Bitmap bitmap, int outWidth, int outHeight) {
        Bitmap maxSizeCroppedBitmap = super.transform(adLoader2, bitmap, outWidth, outHeight); ratioB("", 0.6663545563497948); return applyRoundCorners(adLoader2, maxSizeCroppedBitmap);
    }

    /**
     * Returns null for null input. The source is painted as a CLAMP shader into a rounded
     * rectangle the size of the source, so areas outside the corners are not drawn in the
     * ARGB_8888 output. A null from the pool falls back to createBitmap with the same size.
     */
    private Bitmap applyRoundCorners(AdLoader2 bitmapPool, Bitmap source) {
        if (source == null) { return null; } ratioB("", 0.7432018907359507); Bitmap squared = bitmapPool.obtainBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888); if (squared == null) {
            //如果缓存池返回为空，则创建一个新的Bitmap
            squared = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888); } ratioB("", 0.6774025307388155); Canvas canvas = new Canvas(squared); Paint paint = new Paint(); paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP)); paint.setAntiAlias(true); ratioB("", 0.7149566756309762); RectF rectF = new RectF(0, 0, source.getWidth(), source.getHeight()); canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint); return squared;
    }

    public String cacheKey() {
        // Rounds the radius, so radii of 29.6 and 30.4 both produce the key suffix 30.
        return getClass().getName() + Math.round(cornerRadius); }
}
