/*
 * Base for widgets drawn by a plain View created in the constructor. That view forwards drawing to
 * onDraw here and records its own size as the parent size. Subclasses keep position, margins and
 * gravity in the public fields, compute rect in updateBounds and draw in onDraw. refresh and scale
 * changes both rerun updateBounds. Construction also adds the widget to the given collection when
 * one is passed.
 */
package app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import app.spec.ViewSpec;

/**
 * Base of the drawn widgets: position (x, y), margins and gravity inside the parent, a scale from layout units to
 * pixels, a shared paint, and the view that draws the widget (its size is the parent size).
 */
public abstract class ViewBase implements Widget {

    /** The view that draws this widget. */
    protected final View view;
    /**
     * One anti-aliased paint per widget, reused on every draw.
     */
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public float x;
    public float y;
    public float scale = 1f;
    public int gravity;
    public int marginRight;
    public int marginBottom;
    public int parentWidth;
    public int parentHeight;
    protected Rect rect;

    public ViewBase(ViewSpec spec, EnvironmentChecker check) {
        Context context = spec.getContext();
        view = new View(context) {
            @Override
            protected void onDraw(Canvas canvas) {
                ViewBase.this.onDraw(canvas);
            }

            @Override
            protected void onSizeChanged(int w, int h, int oldw, int oldh) {
                super.onSizeChanged(w, h, oldw, oldh);
                // Updated on every size change of the view; the fields stay 0 until the first
                // layout.
                parentWidth = w;
                parentHeight = h;
            }
        };
        // Keeps the view from being flagged to skip drawing, so onDraw is reached.
        view.setWillNotDraw(false);
        if (check != null) {
            check.add(this);
        }
    }

    @Override
    public View getView() {
        return view;
    }

    /** Draws the widget; subclasses draw after calling this. */
    public void onDraw(Canvas canvas) {
    }

    /** Works out {@link #rect}, the widget's own bounds. */
    public void updateBounds() {
    }

    /** Takes a new scale from layout units to pixels. */
    public void onScaleChanged(float scale) {
        // The scale is stored before updateBounds so the bounds use the new value; unlike refresh,
        // no redraw is requested here.
        this.scale = scale;
        updateBounds();
    }

    /** Redraws the widget. */
    public void refresh() {
        updateBounds();
        view.invalidate();
    }

    /** The base knows no int property; subclasses handle theirs. */
    @Override
    public boolean setIntProperty(int key, int value) {
        return false;
    }

    /** The base knows no float property; subclasses handle theirs. */
    @Override
    public boolean setFloatProperty(int key, float value) {
        return false;
    }
}
