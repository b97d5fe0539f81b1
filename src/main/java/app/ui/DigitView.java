/*
 * Draws a string of decimal digits as a row of image glyphs tinted white. The constructor loads
 * ten digit drawables indexed 0 to 9 and records the tallest glyph. It then maps each character of
 * AdRouter.getCurrentModelId() to its glyph, storing the bitmaps in order and summing their
 * widths. onMeasure reports that summed width and the tallest glyph height. onDraw lays the stored
 * bitmaps left to right, each centred vertically within that height, and nothing here rebuilds
 * them after construction.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import app.main.core.R;

import app.util5.AdRouter;

/**
 * 数字视图
 */
public class DigitView extends View {
    private PorterDuffColorFilter colorFilter;
    /**
     * Glyph bitmaps in display order; a repeated digit adds the same bitmap again.
     */
    private final List<Bitmap> bitmaps;
    /**
     * Sum of the stored glyph widths; it stays 0 when the id is empty or has no digit characters,
     * giving a zero-width view.
     */
    private int calWidth;
    private int calHeight;
    private int maxWidth;
    /**
     * Tallest of all ten glyphs, not only the ones used, so the view height does not depend on
     * which digits appear.
     */
    private int maxHeight;
    private final Paint paint;
    private final Rect destRect;

    public int getCalHeight() {
        return calHeight;
    }

    public int getCalWidth() {
        return calWidth;
    }

    public DigitView(Context context) {
        this(context, null);
    }

    public DigitView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DigitView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public DigitView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        bitmaps = new ArrayList<>();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        destRect = new Rect();
        paint.setStyle(Paint.Style.FILL);
        //资源文件数据
        List<Drawable> drawableList = new ArrayList<>();
        // List position equals digit value, which the lookup by parsed character relies on.
        drawableList.add(ContextCompat.getDrawable(context, R.mipmap.inject_view_0));
        drawableList.add(ContextCompat.getDrawable(context, R.mipmap.inject_view_1));
        drawableList.add(ContextCompat.getDrawable(context, R.mipmap.inject_view_2));
        drawableList.add(ContextCompat.getDrawable(context, R.mipmap.inject_view_3));
        drawableList.add(ContextCompat.getDrawable(context, R.mipmap.inject_view_4));
        drawableList.add(ContextCompat.getDrawable(context, R.mipmap.inject_view_5));
        drawableList.add(ContextCompat.getDrawable(context, R.mipmap.inject_view_6));
        drawableList.add(ContextCompat.getDrawable(context, R.mipmap.inject_view_7));
        drawableList.add(ContextCompat.getDrawable(context, R.mipmap.inject_view_8));
        drawableList.add(ContextCompat.getDrawable(context, R.mipmap.inject_view_9));
        for (Drawable item : drawableList) {
            if (item instanceof BitmapDrawable) {
                Bitmap view = ((BitmapDrawable) item).getBitmap();
                maxWidth = Math.max(maxWidth, view.getWidth());
                maxHeight = Math.max(maxHeight, view.getHeight());
            }
        }
        String currentModelId = AdRouter.getCurrentModelId();
        calHeight = maxHeight;
        if (!TextUtils.isEmpty(currentModelId)) {
            for (int index = 0; index < currentModelId.length(); index++) {
                char charAt = currentModelId.charAt(index);
                try {
                    // Each character is parsed alone, and a non-digit throws
                    // NumberFormatException, which the empty catch skips; for "3a7" only glyphs 3
                    // and 7 are kept and calWidth becomes their two widths added.
                    Drawable drawable = drawableList.get(Integer.parseInt(String.valueOf(charAt)));
                    if (drawable instanceof BitmapDrawable) {
                        calWidth += ((BitmapDrawable) drawable).getBitmap().getWidth();
                        bitmaps.add(((BitmapDrawable) drawable).getBitmap());
                    }
                } catch (Exception ignored) {
                }
            }
        }
        // SRC_IN keeps each glyph's alpha but paints its visible pixels white.
        colorFilter = new PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Overrides the size chosen by super, so the view ignores parent constraints and is
        // exactly as large as its glyph row.
        setMeasuredDimension(calWidth, calHeight);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColorFilter(colorFilter);
        int left = 0;
        for (Bitmap bitmap : bitmaps) {
            // Centres shorter glyphs: with maxHeight 40 and a 30-pixel glyph, the top offset is
            // (40 - 30) / 2 = 5.
            int offHeight = (maxHeight - bitmap.getHeight()) / 2;
            destRect.set(left, offHeight, left + bitmap.getWidth(), offHeight + bitmap.getHeight());
            canvas.drawBitmap(bitmap, null, destRect, paint);
            // Advancing by each glyph's own width packs glyphs with no gap, so the final left
            // equals calWidth.
            left = left + bitmap.getWidth();
        }
    }
}
