/*
 * A HorizontalScrollView that can be kept from intercepting touches and that returns to an x
 * offset read from the origin_x attribute after every layout.
 */
package app.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import app.sdk.core.R;

public class LockableHorizontalScrollView extends HorizontalScrollView {

    // 控制是否允许滑动的标志
    public boolean interceptDisabled;
    private int savedScrollX = 0;

    public LockableHorizontalScrollView(Context context) {
        super(context);
    }

    public LockableHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray arr = getContext().obtainStyledAttributes(
                attrs,
                R.styleable.QfqHorizontalScrollView);
        // The dimension is in pixels and is truncated to int, so 12.7 becomes 12; the other
        // constructors leave savedScrollX at 0.
        float originX = arr.getDimension(R.styleable.QfqHorizontalScrollView_origin_x, 0);
        savedScrollX = (int) originX;
        arr.recycle();
    }

    public LockableHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When true, the view never takes a gesture away from its children.
        if (interceptDisabled) {
            return false;
        } else {
            if (getParent() != null) {
                // Stops the parent from taking over the gesture, so a vertically scrolling parent
                // does not cancel the horizontal drag.
                getParent().requestDisallowInterceptTouchEvent(true);
            }
            return super.onInterceptTouchEvent(ev); // 允许拦截和滑动
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Runs on every layout pass, so a position the user scrolled to is reset to savedScrollX
        // whenever the view is laid out again.
        scrollTo(savedScrollX, 0);
    }
}
