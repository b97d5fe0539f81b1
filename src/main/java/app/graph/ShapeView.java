/*
 * Draws one circle, rectangle or oval inside a widget, configured through setters or through the
 * keyed int and float properties that the base class does not consume. Each setter stores its
 * value and triggers a redraw only when its refresh argument is positive; the one-argument forms
 * pass 1. onDraw turns width, height, position, margins and gravity flags into a scaled box and
 * picks the drawing primitive from shape. For circles, height is forced to equal width both in
 * setWidth and on scale changes.
 */
package app.graph;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import app.convert.NumberConverter;

import app.widget.EnvironmentChecker;
import app.widget.ViewBase;
import app.widget.Widget;

import app.spec.ViewSpec;

public class ShapeView extends ViewBase {
    private static final String TAG = "VirtualGraph_TMTEST";

    /**
     * 矩形
     */
    public static final int SHAPE_RECT      = 2;
    /**
     * Shape codes compared in onDraw; any other value in shape makes onDraw draw nothing.
     */
    public static final int SHAPE_CIRCLE    = 1;
    public static final int SHAPE_OVAL      = 3;

    public int color;           //颜色
    public int width;
    public int height;
    /**
     * Defaults to circle, so setWidth also sets height until another shape is chosen.
     */
    public int shape = SHAPE_CIRCLE;
    /**
     * Oval bounds, allocated on the first oval draw and overwritten on each later one.
     */
    public RectF bounds;

    /**
     * Creates a ShapeView from a spec and environment checker for callers that build widgets
     * through Widget.WidgetFactory.
     */
    public static class Factory implements Widget.WidgetFactory {
        @Override
        public Widget create(ViewSpec spec, EnvironmentChecker check) {
            return new ShapeView(spec, check);
        }
    }

    public ShapeView(ViewSpec spec,EnvironmentChecker check) {
        super(spec,check);
        view.setEnabled(true);
    }

    public void setColor(int color) {
        setColor(color, 1);
    }

    /**
     * The color goes to the paint at once, so the next draw uses it even when refresh is 0 or
     * negative.
     */
    public void setColor(int color, int refresh) {
        this.color = color;
        paint.setColor(this.color);
        if (refresh > 0)
            refresh();
    }

    public void setWidth(int width) {
        setWidth(width, 1);
    }

    public void setWidth(int width, int refresh) {
        this.width = width;
        // While the shape is a circle, height follows width; setHeight never changes width.
        if (SHAPE_CIRCLE == this.shape)
           this.height = this.width;
        if (refresh > 0)
            refresh();
    }

    public void setHeight(int height) {
        setHeight(height, 1);
    }

    public void setHeight(int height, int refresh) {
        this.height = height;
        if (refresh > 0)
            refresh();
    }

    public void setShape(int shape) {
        setShape(shape, 1);
    }

    public void setShape(int shape, int refresh) {
        this.shape = shape;
        if (refresh > 0)
            refresh();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int left = 0;
        int top = 0;

        int w = 0;
        int h = 0;

        int r = 0;
        int cx = 0;
        int cy = 0;

        // Position and size are scaled from layout units: with scale 2, x 10 and width 50, left is
        // 20 and w is 100.
        left = (int)( this.x * this.scale );
        top = (int)( this.y * this.scale );

        w = (int)( this.width * this.scale );
        h = (int)( this.height * this.scale );

        // A positive width keeps the scaled size and moves left only for gravity bit 2 (right edge
        // minus scaled margin: parent 300, margin 10, scale 2, width 50 gives 180) or bit 4
        // (centered: parent 300, w 100 gives 100). Zero or negative width ignores gravity and
        // stretches w to the parent's right edge minus the margin.
        if ( 0 < this.width ) {
            if ( 0 != (this.gravity & 2) ) { //右对齐
                left = (int)( this.parentWidth - this.marginRight*this.scale - this.width * this.scale );
            }
            else if ( 0 != (this.gravity & 4) ) { //水平居中
                left = (this.parentWidth - w) >> 1;
            }
        }
        else {
            w = (int)(this.parentWidth - this.x * this.scale - this.marginRight*this.scale);
        }


        // Same rule vertically: bit 0x10 aligns to the bottom, bit 0x20 centers, and a
        // non-positive height stretches h down to the parent's bottom margin.
        if ( 0 < this.height ) {
            if ( 0 != (this.gravity & 0x10) ) { //底部对齐
                top = (int)( this.parentHeight - this.marginBottom * this.scale - this.height * this.scale );
            }
            else if ( 0 != (this.gravity & 0x20) ) { //垂直居中
                top = (this.parentHeight - (int)( this.height * this.scale )) >> 1;
            }
        }
        else {
            h = (int)(this.parentHeight - this.y * this.scale - this.marginBottom*this.scale);
        }

        switch ( this.shape ) {
            case SHAPE_CIRCLE:
                // The circle uses only w: radius is half of it and the center sits at left+r,
                // top+r, so w 100 at (20,20) draws radius 50 centered at (70,70); h is ignored.
                r = w >> 1;
                cx = left + r;
                cy = top + r;
                canvas.drawCircle( cx, cy, r, this.paint );
                break;
            case SHAPE_RECT:
                canvas.drawRect( left, top, left + w, top + h, this.paint );
                break;
            case SHAPE_OVAL:
                if ( null == this.bounds )
                    this.bounds = new RectF();

                this.bounds.set( left, top, left + w, top + h );
                canvas.drawOval( this.bounds, paint );
                break;
        }
    }

    /**
     * The bounds are anchored at 0,0 with the scaled declared width and height, not the stretched
     * size onDraw may use when a dimension is zero; the Rect is reused after the first call.
     */
    @Override
    public void updateBounds() {
        if ( null == this.rect )
            this.rect = new Rect( 0, 0, (int)(this.width * this.scale), (int)(this.height * this.scale) );
        else
            this.rect.set( 0, 0, (int)(this.width * this.scale), (int)(this.height * this.scale) );
    }

    @Override
    public void onScaleChanged(float scale) {
        super.onScaleChanged(scale);

        // After the base class applies the new scale, a circle gets its height matched to width
        // again and the stored color is pushed back to the paint.
        if ( SHAPE_CIRCLE == this.shape )
           this.height = this.width;

        this.paint.setColor( this.color );
    }

    @Override
    public boolean setIntProperty(int key, int value) {
        // Keys go to the base class first; only keys it rejects reach this switch, and the return
        // value tells whether either side handled the key.
        boolean bRes = super.setIntProperty(key, value);
        if ( !bRes ) {
            bRes = true;
            switch ( key ) {
                case 94842723:        //颜色值
                    // A color set this way reaches the paint only when setColor or onScaleChanged
                    // runs later.
                    this.color = value;
                    break;
                case 789757939:         //是否填充
                    // 1 selects stroke and 2 fill; any other value still counts as handled but
                    // leaves the paint style unchanged.
                    switch (value) {
                        case 1:
                            paint.setStyle(Paint.Style.STROKE);
                            break;
                        case 2:
                            paint.setStyle(Paint.Style.FILL);
                            break;
                    }
                    break;
                case 1360592235:
                    // Width, height and stroke width pass through NumberConverter.convert before
                    // use, while color and shape are stored as given.
                    this.width = NumberConverter.convert(value);
                    break;
                case 1360592236:
                    this.height = NumberConverter.convert(value);
                    break;
                case 793104392:
                    this.paint.setStrokeWidth( NumberConverter.convert(value) );
                    break;
                case 3575610:
                    // Setting shape here does not copy width into height; that happens on the next
                    // setWidth or scale change.
                    this.shape = value;
                    break;
                default:
                    bRes = false;
                    break;
            }
        }

        return bRes;
    }

    @Override
    public boolean setFloatProperty(int key, float value) {
        // Only width, height and stroke width are accepted as floats; color, fill style and shape
        // are int-only keys.
        boolean bRes = super.setFloatProperty(key, value);
        if ( !bRes ) {
            bRes = true;
            switch ( key ) {
                case 1360592235:
                    this.width = NumberConverter.convert(value);
                    break;
                case 1360592236:
                    this.height = NumberConverter.convert(value);
                    break;
                case 793104392:
                    this.paint.setStrokeWidth( NumberConverter.convert(value) );
                    break;
                default:
                    bRes = false;
                    break;
            }
        }

        return bRes;
    }
}
