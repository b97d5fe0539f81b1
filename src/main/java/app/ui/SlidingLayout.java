/*
 * Lets the user drag rightward to slide the parent's content off screen, then either finishes the
 * slide or springs back. Touches that start at a raw x of 800 px or less and move horizontally
 * beyond the touch slop (while staying within it vertically) are intercepted, and moves scroll the
 * parent with scrollBy. On release, a fling faster than 300 px/s or a drag past half the width
 * decides the outcome, and a Scroller animates it. computeScroll advances that animation and calls
 * the listener when a slide-out finishes. contentView and contentWidth are set only in onLayout,
 * so a layout pass must happen before touch handling.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Scroller;

import codec.StringDecoder;

public class SlidingLayout extends RelativeLayout {

    private OnSlidingListener slidingListener;
    /**
     * Set to the parent in onLayout; scrolling it moves this layout together with its siblings.
     */
    private ViewGroup contentView;
    private int contentWidth;
    private int touchSlop,flingVelocity;
    private Scroller scroller;

    private int lastX;
    private int downX;
    private int downY;
    private int activePointerId;
    private VelocityTracker velocityTracker;

    private boolean isDragging;
    /**
     * Set when an outward animation starts and cleared by scrollBackToStart; computeScroll reports
     * completion only while it is true.
     */
    private boolean isSlidingOut;


    /**
     * Threshold in pixels per second, compared against the absolute x velocity on release.
     */
    private final int minFlingVelocity = 300;
    /**
     * Raw screen pixels; gestures that start further right are left to the children and to default
     * handling.
     */
    private final int maxTouchX = 800;
    private int maxFlingVelocity;

    public SlidingLayout(Context context) {
        this(context, null);
    }

    public SlidingLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTouchConfig(context);
    }

    /**
     * 设置滑动监听器
     * @param listener
     */
    public void setOnSlidingListener(OnSlidingListener listener) {
        this.slidingListener = listener;
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        if (scroller.computeScrollOffset()) {
            contentView.scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
            // Checked on the same frame that produced the final offset, so onSlideOut fires once
            // for each animation that reaches its end.
            if (scroller.isFinished()) {
                if (slidingListener != null && isSlidingOut) {
                    slidingListener.onSlideOut();
                }
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Raw coordinates are screen-relative, so they do not shift while the parent is
                // being scrolled; lastX starts here for the dx computed in onTouchEvent.
                downX = lastX=(int) ev.getRawX();
                downY = (int) ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                if(downX>maxTouchX){
                    break;
                }
                //如果有移动的事件并且移动的x大于滑动的阀值
                if(Math.abs((int)ev.getRawX() - downX)> touchSlop &&Math.abs((int)ev.getRawY() - downY)< touchSlop){
                    // Returning true takes the rest of the gesture away from child views.
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (changed) {
            // 布局变化时，设置contentView和contentWidth
            contentView = (ViewGroup) getParent();
            // The slide-out distance and the half-width threshold both use this layout's width.
            contentWidth = getWidth();
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
            String logMessage = StringDecoder.decode(new byte[]{},
                    new byte[]{}) + contentWidth;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //如果触摸的位置不对,在不处理
        if(downX>maxTouchX) return super.onTouchEvent(event);

        addVelocityMovement(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = event.getPointerId(0);
                break;
            case MotionEvent.ACTION_MOVE:
                int x = (int) event.getRawX();
                // Moving the finger from x 100 to 160 gives dx = -60, and scrollBy(-60, 0) shifts
                // the parent's content 60 px to the right.
                int dx = lastX - x;
                lastX = x;

                // 判断是否在拖动，是则将isDragging置为true
                if (Math.abs(x - downX) > touchSlop && Math.abs((int) event.getRawY() - downY) < touchSlop) {
                    isDragging = true;
                }

                // Content moves only while the finger is at or right of the down point, so a
                // leftward drag never scrolls.
                if (x - downX >= 0 && isDragging) {
                    // Velocity is computed in px per second, capped at maxFlingVelocity; ACTION_UP
                    // reads the last value computed here.
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    contentView.scrollBy(dx, 0);
                }
                break;
            case MotionEvent.ACTION_UP:
                isDragging = false;
                float xVelocity = velocityTracker.getXVelocity(activePointerId);

                flingVelocity = (int) Math.abs(xVelocity);
                // 根据滑动速度和滑动距离判断是否需要滑出或回弹
                if (flingVelocity > minFlingVelocity) {
                    // 滑动速度达到阈值，向右直接滑出，向左直接回弹
                    if (xVelocity > 0) slideOutFast(); else scrollBackToStart();
                } else {
                    // 滑动速度未达到阈值，根据滑动距离判断是否需要滑出或回弹
                    int scrollX = contentView.getScrollX();
                    // With contentWidth 1080, a slow release needs scrollX ≤ -540 to slide out;
                    // scrollX -400 springs back.
                    if (scrollX <= -contentWidth / 2) {
                        // 滑动距离达到宽度的一半，滑出
                        slideOutByDistance();
                    } else {
                        // 滑动距离未达到宽度的一半，回弹
                        scrollBackToStart();
                    }
                }

                // The tracker is recycled after each gesture and recreated on the next event by
                // addVelocityMovement.
                recycleVelocityTracker();
                break;
            case MotionEvent.ACTION_CANCEL:
                // 拖动被取消，回弹
                isDragging = false;
                scrollBackToStart();
                recycleVelocityTracker();
                break;
        }
        return true; // 消费所有触摸事件
    }

    /**
     * 初始化滑动相关配置
     * @param context 上下文
     */
    private void initTouchConfig(Context context){
        // 获取滑动距离的阈值
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        // 初始化Scroller
        scroller = new Scroller(context);

        // 获取最大滑动速度
        ViewConfiguration.get(context);
        // Uses the static, unscaled maximum rather than the density-scaled value from the
        // instance.
        maxFlingVelocity = ViewConfiguration.getMaximumFlingVelocity();
    }


    /**
     * 滑动回到初始位置
     */
    private void scrollBackToStart() {
        int scrollX = contentView.getScrollX();
        if (scroller != null) {
            // The duration equals the distance in ms: from scrollX -300 it takes 300 ms to return
            // to 0.
            scroller.startScroll(contentView.getScrollX(), 0, -scrollX, 0, Math.abs(scrollX));
            // 调用postInvalidate()方法刷新视图
            postInvalidate();
        }
        isSlidingOut = false;
    }

    /**
     * 初始化滑动速度检测器并记录触摸事件
     *
     * @param event
     */
    private void addVelocityMovement(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
    }

    /**
     * 根据滑动距离滑出
     */
    private void slideOutByDistance() {
        int destX = -contentWidth;
        int startX = contentView.getScrollX();
        int diff = startX - destX;
        if (scroller != null) {
            // With width 1080 and startX -600, the delta is -1080 + 600 + 1 = -479, ending at
            // -1079, over 480 ms.
            scroller.startScroll(contentView.getScrollX(), 0, destX - startX + 1, 0, Math.abs(diff));
            postInvalidate();
        }
        isSlidingOut = true;
    }

    /**
     * 根据滑动速度滑出
     */
    private void slideOutFast() {
        int destX = -contentWidth;
        int startX = contentView.getScrollX();
        if (scroller != null) {
            // Same end point as slideOutByDistance, but with a fixed 200 ms duration for a fast
            // fling.
            scroller.startScroll(contentView.getScrollX(), 0, destX - startX + 1, 0, 200);
            postInvalidate();
        }
        isSlidingOut = true;
    }

    /**
     * 回收滑动速度检测器
     */
    private void recycleVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.clear();
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    /**
     * Implemented by the host to react once the content has slid out, for example by closing the
     * screen.
     */
    public interface OnSlidingListener {
        /**
         * 滑出结束后回调
         */
        void onSlideOut();
    }
}
