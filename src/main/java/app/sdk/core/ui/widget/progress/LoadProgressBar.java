/*
 * setStatus is the one place the state changes. Loading starts an endless animator that moves the
 * arc and redraws; any other state cancels it and redraws once. onDraw fits a square inside the
 * view, inset by the stroke width, and draws either a 270-degree arc or a full circle with a tick
 * or a cross. The spinner is stopped on detach and started again on attach if the status is still
 * Loading.
 */
package app.sdk.core.ui.widget.progress;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * The loading indicator of the page overlay: a turning arc while loading, then a tick on success or a
 * cross on failure.
 */
public class LoadProgressBar extends View {

    /** What the bar shows. */
    public enum LoadStatus {
        Loading, LoadSuccess, LoadFail
    }

    /**
     * One paint is used for the arc, the circle and both marks: stroked, with round caps, in
     * white.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();
    private final Path mark = new Path();
    /**
     * Starts as Loading, but no spinner runs until setStatus or attaching the view starts one.
     */
    private LoadStatus status = LoadStatus.Loading;
    private float startAngle;
    private ValueAnimator spinner;

    public LoadProgressBar(Context context) {
        this(context, null);
    }

    public LoadProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(Color.WHITE);
        // 4 dp converted to pixels, for example 12 px at density 3.
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    public LoadStatus getStatus() {
        return status;
    }

    public void setStatus(LoadStatus status) {
        this.status = status;
        if (status == LoadStatus.Loading) {
            startSpinner();
        } else {
            stopSpinner();
        }
        invalidate();
    }

    /** Shows the tick. */
    public void showSuccess() {
        setStatus(LoadStatus.LoadSuccess);
    }

    /** Shows the cross. */
    public void showFailure() {
        setStatus(LoadStatus.LoadFail);
    }

    private void startSpinner() {
        // Keeps a second Loading call from stacking another animator on top of the one already
        // running.
        if (spinner != null && spinner.isRunning()) {
            return;
        }
        // One turn per second: the angle runs linearly from 0 to 360 over 1000 ms and repeats
        // without end.
        spinner = ValueAnimator.ofFloat(0f, 360f);
        spinner.setDuration(1000L);
        spinner.setRepeatCount(ValueAnimator.INFINITE);
        spinner.setInterpolator(new LinearInterpolator());
        spinner.addUpdateListener(animation -> {
            startAngle = (float) animation.getAnimatedValue();
            invalidate();
        });
        spinner.start();
    }

    private void stopSpinner() {
        if (spinner != null) {
            spinner.cancel();
            // Dropping the reference after cancelling lets startSpinner build a fresh animator the
            // next time.
            spinner = null;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts the spin when the view comes back, because detaching cancelled it.
        if (status == LoadStatus.Loading) {
            startSpinner();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopSpinner();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = paint.getStrokeWidth();
        // The side of the square is the smaller dimension less one stroke width on each side, so
        // the stroke stays inside the view. For example, a 100x60 view with a 12 px stroke gives a
        // side of 36.
        float size = Math.min(getWidth(), getHeight()) - 2 * inset;
        // The view is too small to draw anything.
        if (size <= 0) {
            return;
        }
        // Centres the square: for 100x60 with a side of 36, left is 32 and top is 12.
        float left = (getWidth() - size) / 2f;
        float top = (getHeight() - size) / 2f;
        arcBounds.set(left, top, left + size, top + size);
        // The shared path is cleared on each draw so that marks from earlier frames do not pile
        // up.
        mark.reset();
        switch (status) {
            case LoadSuccess:
                canvas.drawOval(arcBounds, paint);
                // The tick runs from the left middle down to the lower centre and up to the upper
                // right, as fractions of the side.
                mark.moveTo(left + size * 0.27f, top + size * 0.52f);
                mark.lineTo(left + size * 0.44f, top + size * 0.68f);
                mark.lineTo(left + size * 0.74f, top + size * 0.36f);
                canvas.drawPath(mark, paint);
                break;
            case LoadFail:
                canvas.drawOval(arcBounds, paint);
                // Two diagonals from a third to two thirds of the side. The moveTo between them
                // keeps them as separate strokes.
                mark.moveTo(left + size * 0.33f, top + size * 0.33f);
                mark.lineTo(left + size * 0.67f, top + size * 0.67f);
                mark.moveTo(left + size * 0.67f, top + size * 0.33f);
                mark.lineTo(left + size * 0.33f, top + size * 0.67f);
                canvas.drawPath(mark, paint);
                break;
            default:
                // While loading, a 270-degree arc is drawn from the animated start angle, leaving
                // a 90-degree gap that turns with it.
                canvas.drawArc(arcBounds, startAngle, 270f, false, paint);
                break;
        }
    }
}
