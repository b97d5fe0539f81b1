/*
 * Replaces a text range with a drawable scaled to the line's ascent-to-descent height while
 * keeping the drawable's aspect ratio. getSize reports that width and copies the paint's font
 * metrics so the line height does not change. draw places the drawable's top at the baseline plus
 * ascent. A missing drawable gives zero width and draws nothing.
 */
package span;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ReplacementSpan;

import androidx.core.content.ContextCompat;

/**
 * Shows a drawable in place of the spanned text, as high as the text and centred on its line.
 */
public class IconSpan extends ReplacementSpan {

    private final Drawable drawable;

    public IconSpan(Context context, int resId) {
        this.drawable = ContextCompat.getDrawable(context, resId);
    }

    private int iconWidth(int height) {
        if (drawable == null) {
            return 0;
        }
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        // With a 40 px line and a 30x20 drawable the width is round(40 × 1.5) = 60. A drawable
        // with no intrinsic size becomes a 40x40 square.
        return w > 0 && h > 0 ? Math.round(height * (w / (float) h)) : height;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
        // fm is null when only the width is wanted; otherwise it receives the paint's own metrics
        // so the span does not grow the line.
        if (fm != null) {
            fm.ascent = metrics.ascent;
            fm.descent = metrics.descent;
            fm.top = metrics.top;
            fm.bottom = metrics.bottom;
        }
        return iconWidth(metrics.descent - metrics.ascent);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom,
                     Paint paint) {
        if (drawable == null) {
            return;
        }
        Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
        int height = metrics.descent - metrics.ascent;
        int width = iconWidth(height);
        // ascent is negative, so the icon starts above the baseline; baseline 100 with ascent -30
        // gives a top of 70.
        int iconTop = y + metrics.ascent;
        // save and restore undo the translate so later text is not shifted. setBounds runs on
        // every draw because the paint, and so the height, can differ between calls.
        canvas.save();
        canvas.translate(x, iconTop);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        canvas.restore();
    }
}
