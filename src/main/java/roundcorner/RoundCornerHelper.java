/*
 * Keeps a radii array, a bounds rectangle and a clip path for one host view. The constructor reads
 * the radii and border attributes; the host calls updateBounds from onLayout to rebuild the path,
 * then while drawing wraps its content in saveCanvas and drawBorder. These two must be called in
 * pairs, because drawBorder restores the save that saveCanvas made. setCornerRadius changes the
 * radii later and redraws the host.
 */
package roundcorner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import plib.core.common.R;

/**
 * Rounds the corners of a host view by clipping its canvas to a rounded rectangle, and draws an optional border
 * on top. Radii and border come from the {@code pub_round_view} attributes (pubRadius or the four corner radii,
 * strokeWidth, android:strokeColor).
 */
public class RoundCornerHelper {

    private final View host;
    /** x/y pairs clockwise from top-left, as {@link Path#addRoundRect(RectF, float[], Path.Direction)} wants. */
    private final float[] radii = new float[8];
    private final RectF bounds = new RectF();
    private final Path clipPath = new Path();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int strokeWidth;

    public RoundCornerHelper(View host, Context context, AttributeSet attrs) {
        this.host = host;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.pub_round_view);
        int radius = a.getDimensionPixelSize(R.styleable.pub_round_view_pubRadius, 0);
        // A positive pubRadius wins over the four corner attributes; with pubRadius 0 or unset,
        // each corner takes its own value, or 0 when that is unset.
        if (radius > 0) {
            setRadii(radius, radius, radius, radius);
        } else {
            setRadii(a.getDimensionPixelSize(R.styleable.pub_round_view_pubTopLeftRadius, 0),
                    a.getDimensionPixelSize(R.styleable.pub_round_view_pubTopRightRadius, 0),
                    a.getDimensionPixelSize(R.styleable.pub_round_view_pubBottomRightRadius, 0),
                    a.getDimensionPixelSize(R.styleable.pub_round_view_pubBottomLeftRadius, 0));
        }
        // In pixels; 0 means no border is drawn.
        strokeWidth = a.getDimensionPixelSize(R.styleable.pub_round_view_strokeWidth, 0);
        int strokeColor = a.getColor(R.styleable.pub_round_view_android_strokeColor, Color.TRANSPARENT);
        // Every value is read before recycle, since a TypedArray must not be used after it.
        a.recycle();
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(strokeWidth);
        borderPaint.setColor(strokeColor);
        // A ViewGroup only calls onDraw when it is not marked as drawing nothing.
        host.setWillNotDraw(false);
    }

    public void setCornerRadius(float radius) {
        setCornerRadius(radius, radius, radius, radius);
    }

    public void setCornerRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        setRadii(topLeft, topRight, bottomRight, bottomLeft);
        // Before the first layout the bounds are empty, so the path stays empty until updateBounds
        // runs.
        rebuildPath();
        host.invalidate();
    }

    /** Takes the host's new size; call it from onLayout. */
    public void updateBounds(boolean changed, int left, int top, int right, int bottom, int width, int height) {
        // Only width and height matter; the path uses the host's own coordinates starting at 0,0.
        bounds.set(0, 0, width, height);
        rebuildPath();
    }

    /** Clips the canvas to the rounded shape. */
    public void clipCanvas(Canvas canvas) {
        // The path is empty until the host has a nonzero size, and clipping to an empty path would
        // hide everything, so the clip is skipped then.
        if (!clipPath.isEmpty()) {
            canvas.clipPath(clipPath);
        }
    }

    /** Saves the canvas and clips it; {@link #drawBorder(Canvas)} restores it. */
    public void saveCanvas(Canvas canvas) {
        canvas.save();
        clipCanvas(canvas);
    }

    /** Restores the canvas saved by {@link #saveCanvas(Canvas)} and draws the border over the content. */
    public void drawBorder(Canvas canvas) {
        // Restoring first lifts the clip; otherwise the outer half of the stroke, which lies
        // outside the clip path, would be cut off.
        canvas.restore();
        if (strokeWidth > 0 && !clipPath.isEmpty()) {
            canvas.drawPath(clipPath, borderPaint);
        }
    }

    private void setRadii(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        // Each corner gets equal x and y radii, so every corner is a circular arc.
        radii[0] = radii[1] = topLeft;
        radii[2] = radii[3] = topRight;
        radii[4] = radii[5] = bottomRight;
        radii[6] = radii[7] = bottomLeft;
    }

    private void rebuildPath() {
        clipPath.reset();
        if (bounds.width() > 0 && bounds.height() > 0) {
            // For a 100x60 view with strokeWidth 4 the inset is 2, so the shape runs from 2,2 to
            // 98,58 and the stroke's outer edge meets the view's edge.
            float inset = strokeWidth / 2f;
            RectF shape = new RectF(bounds.left + inset, bounds.top + inset, bounds.right - inset, bounds.bottom - inset);
            clipPath.addRoundRect(shape, radii, Path.Direction.CW);
        }
    }
}
