/*
 * Holds the inflated floating-window layout and lets the user drag it around inside its parent,
 * then slides it to the nearer left or right edge when the finger lifts. ACTION_DOWN records
 * positions and time, recomputes the allowed bounds and stops any slide in progress. ACTION_MOVE
 * moves the view by the finger's raw delta, clamped to those bounds. ACTION_UP starts the edge
 * slide and also fires the click listener when the touch was short and barely moved.
 */
package app.ads.sdk.view.floating;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.host.R;

/**
 * 悬浮窗内容布局
 */
public class FloatWindowView extends FrameLayout {

    /**
     * 每次按下屏幕时的起始位置
     */
    private float lastRawX;
    /**
     * Updated on every move so each step applies only the delta since the previous event.
     */
    private float lastRawY;
    /**
     * Fixed at the down position and compared with the up position to detect a click.
     */
    private float downRawX;
    private float downRawY;
    /**
     * Largest X and Y that keep the view inside its parent; they are recalculated only on
     * ACTION_DOWN.
     */
    private int maxX;
    private int maxY;
    private long downTime;
    /**
     * A touch counts as a click only if down-to-up takes at most this many milliseconds.
     */
    private final long clickTimeout = 500L;

    private ValueAnimator animator;
    private View.OnClickListener clickListener;

    public FloatWindowView(@NonNull Context context) {
        this(context, null);
    }

    public FloatWindowView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // 初始化布局
        inflateLayout(context);
    }

    private void inflateLayout(Context context) {
        inflate(context, R.layout.layout_float_window, this);
    }

    /**
     * Returns true for every event so this view keeps receiving the move and up events of a
     * gesture.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 记录手指按下时的坐标
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                downRawX = lastRawX;
                downRawY = lastRawY;
                downTime = System.currentTimeMillis();
                // 计算 x 和 y 轴可移动范围，以便在 ACTION_MOVE 中控制坐标位置
                updateBounds();
                // 按下后取消可能在进行的动画
                cancelAnimator();
                break;

            case MotionEvent.ACTION_MOVE:
                // 处理拖动逻辑
                handleMove(event);
                break;

            case MotionEvent.ACTION_UP:
                // 手指抬起后的处理
                animateToEdge();
                // 判断是否为点击事件
                long clickDuration = System.currentTimeMillis() - downTime;
                // Example: down at (100, 200) and up at (115, 190) within 400 ms gives offsets 15
                // and 10, both at most 20, so the listener fires.
                if (clickDuration <= clickTimeout) {
                    float upRawX = event.getRawX();
                    float upRawY = event.getRawY();
                    // 距离过大则认为不是点击
                    if (Math.abs(upRawX - downRawX) <= 20 &&
                            Math.abs(upRawY - downRawY) <= 20) {
                        if (clickListener != null) {
                            clickListener.onClick(this);
                        }
                    }
                }
                break;
        }
        return true;
    }

    /**
     * 设置点击回调，由外部设置
     */
    public void setClickListener(OnClickListener listener) {
        this.clickListener = listener;
    }

    private void updateBounds() {
        // With no parent the previous bounds are kept, starting from 0.
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            this.maxX = parent.getWidth() - getWidth();
            this.maxY = parent.getHeight() - getHeight();
        }
    }

    private void handleMove(MotionEvent event) {
        float currentX = event.getRawX();
        float currentY = event.getRawY();
        float deltaX = currentX - lastRawX;
        float deltaY = currentY - lastRawY;
        float newX = getX() + deltaX;
        float newY = getY() + deltaY;
        // Example: X 50 plus a delta of 30 gives 80. A delta of -80 gives -30, which is clamped to
        // 0.
        if (newX < 0) {
            newX = 0;
        } else if (newX > maxX) {
            newX = maxX;
        }
        if (newY < 0) {
            newY = 0;
        } else if (newY > maxY) {
            newY = maxY;
        }
        setX(newX);
        setY(newY);
        // The last position advances even when clamped, so moving back starts the view moving at
        // once.
        lastRawX = currentX;
        lastRawY = currentY;
    }

    private void cancelAnimator() {
        if (animator != null) {
            // Listeners are removed before cancel(), because cancel() triggers onAnimationEnd,
            // which would call this method again.
            animator.removeAllUpdateListeners();
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
    }

    // 吸附动画逻辑（有初始偏移param）
    private void animateToEdge() {
        float param = getX();
        // Example with maxX 400: X 100 is below 200, so the slide runs 0 to -100 and X goes to 0.
        // X 300 slides 0 to 100 and X goes to 400.
        boolean toLeft = param < maxX / 2f;
        animator = ValueAnimator.ofFloat(0f, toLeft ? -param : maxX - param);
        animator.setDuration(300);
        // The start X is captured once and each animated offset is added to it, rather than to the
        // current X.
        animator.addUpdateListener(animation -> onAnimationUpdate(param, animation));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                cancelAnimator();
            }
        });
        animator.start();
    }

    private void onAnimationUpdate(float startX, ValueAnimator animation) {
        float animatedValue = (float) animation.getAnimatedValue();
        setX(startX + animatedValue);
    }
}
