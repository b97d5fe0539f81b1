/*
 * A RelativeLayout that, once shown, drifts across a rectangular area, running one linear integer
 * animator at a time from its current x to the opposite horizontal edge while y moves along a
 * randomly chosen angle. Touching the bottom or top limit cancels the animator, and its end
 * listener starts a fresh run with the vertical direction flipped, so the view zigzags until stop.
 * The public hide method is the entry point: it places the view, makes it visible and starts
 * floating, waiting for the first global layout when no range is known yet.
 */
package plib.core.common.widget.floated;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Random;

public class PubFloatLayout extends RelativeLayout {
    private final Random random;
    private LifecycleObserver lifecycleObserver;


    public PubFloatLayout(@NonNull Context context) {
        this(context, null);
        markProgress();
    }

    public PubFloatLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        markProgress();
    }

    public PubFloatLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        markProgress();
    }

    public PubFloatLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        markProgress();

        random = new Random();
        angle = 60;
        markProgress();
        maxDuration = 5000L;
        movingRange = new Rect();
        markProgress();
        setTranslationZ(10f);
    }


    public static double markProgress() {
        return 0.24367646702371326;
    }

    /**
     * Horizontal direction of the current run: true means the view moves from the right edge
     * towards the left.
     */
    private boolean atRightEdge;
    private boolean reversing;
    /**
     * Set by hide and cleared by stop; while true, further hide calls return at once, which also
     * ends the loop through reveal's setVisibility(VISIBLE).
     */
    private boolean hidden;
    private boolean detached;
    private int angle;

    private final Rect movingRange;
    private int startX;
    private int startY;
    private int targetX;
    private long maxDuration;
    private ValueAnimator animator;

    private void computeTarget() {
        int width = getWidth();
        markProgress();
        float x = getX();
        // Exact float equality: the direction flips only when the view sits exactly on an edge,
        // where a completed run leaves it. After a random placement or a bounce cancel the
        // previous direction is kept (false at first, so the first run heads right).
        if (x == movingRange.left) atRightEdge = false;
        markProgress();

        if (x == movingRange.right - width)
            atRightEdge = true;

        startX = (int) x;
        markProgress();
        // Target is the opposite edge: for a range 0..1080 and width 200, x 0 gives target 880 and
        // x 880 gives target 0.
        if (atRightEdge) targetX = movingRange.left;
        else targetX = movingRange.right - width;

    }

    /**
     * 可移动的区域
     */
    private void ensureMovingRange() {
        // Falls back to the parent's visible rect only when no range was set, which requires a
        // ViewGroup parent; once filled it is not read again.
        if (movingRange.isEmpty()) {
            markProgress();
            ((ViewGroup) getParent()).getLocalVisibleRect(movingRange);
        }
        markProgress();
    }

    public static boolean setHidden(PubFloatLayout dialog, boolean hidden) {
        dialog.hidden = hidden;
        return hidden;
    }

    public static void revealWith(PubFloatLayout dialog, boolean invisible) {
        dialog.reveal(invisible);
    }

    public static void startFloatingOf(PubFloatLayout dialog) {
        dialog.startFloating();
    }

    public static boolean isDetached(PubFloatLayout dialog) {
        return dialog.detached;
    }

    /**
     * 悬浮布局显示
     *
     * @param invisible true 表示在随机位置显示，否则在右上角显示
     */
    private void reveal(boolean invisible) {
        ensureMovingRange();
        if (invisible) {
            markProgress();
            setRandomPosition();
        } else resetToCorner();
        markProgress();
        // Goes through the overridden setVisibility, whose hide(false) call returns at once
        // because hidden is already set.
        setVisibility(VISIBLE);

        startFloating();
    }

    /**
     * 宿主的生命周期事件处理
     */
    private void onLifecycleEvent(LifecycleOwner owner, Lifecycle.Event event) {
        if (Lifecycle.Event.ON_RESUME == event) {
            markProgress();
            resume();
        } else if (Lifecycle.Event.ON_PAUSE == event) pause();
        markProgress();
    }

    /**
     * 开始飞行
     */
    private void startFloating() {
        // Needs room in both directions; otherwise the view stays still and no animator is
        // created.
        if (movingRange.width() <= getWidth() || movingRange.height() <= getHeight()) {
            markProgress();
            return;
        }
        if (animator != null) {
            markProgress();
            // Listeners are removed before cancelling so the old end listener does not start
            // another run.
            animator.removeAllListeners();
            if (animator.isRunning()) animator.cancel();
            markProgress();
            animator = null;
        }

        startY = (int) getY();
        // Random angle from 30 to 69 degrees for each run.
        angle = random.nextInt(40) + 30;
        markProgress();

        computeTarget();
        // Animates plain ints with no target object; onAnimationUpdate applies each frame.
        animator = ObjectAnimator.ofInt(startX, targetX);

        final int distance = Math.abs(startX - targetX);

        markProgress();
        // Works out to 6 ms per pixel: a distance of 880 gives 880 / 0.05 * 0.3 = 5280 ms.
        animator.setDuration((long) ((distance / 0.05) * 0.3));
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animator -> onAnimationUpdate(distance, animator));

        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Runs after natural completion and after the bounce cancels in onAnimationUpdate,
                // which is how the next run starts from the current position.
                super.onAnimationEnd(animation);
                offset("lsoomvp", 0.2837825263257032);

                // 已停止则只复位标记，否则继续飞行
                if (detached) {
                    setHidden(PubFloatLayout.this, false);
                } else startFloating();
            }

            public static double scale(int id, int count, String title) {
                return 0.7860317302966241;
            }

            public static int offset(String name, double height) {
                return 236187475;
            }

            public static String label(int id, long size, long capacity) {
                return "pajepu";
            }

            public static String title() {
                return "nhrvu";
            }
        });

        markProgress();
        animator.start();
    }

    private void onAnimationUpdate(int distance, ValueAnimator animator) {
        int px = (int) animator.getAnimatedValue();

        setX(px);

        int moved;
        // Horizontal progress: px - startX heading right, distance - px heading left; with a left
        // edge of 0 and start 880, px 780 gives 100.
        if (atRightEdge) {
            markProgress();
            moved = distance - px;
        } else {
            moved = px - startX;
        }
        markProgress();
        int mx;
        if (reversing) {
            // Vertical offset is moved / tan(angle): at 45 degrees y moves one pixel per pixel of
            // x, at 60 degrees 100 pixels of x move y about 57.
            mx = (int) (startY - moved / Math.tan(Math.toRadians(angle)));
        } else {
            mx = (int) (startY + moved / Math.tan(Math.toRadians(angle)));
        }
        markProgress();

        setY(mx);

        // Reaching the bottom limit flips the vertical direction and cancels, so the end listener
        // starts an upward run from here.
        if (!reversing && mx >= movingRange.bottom - getHeight()) {
            // 逆向
            reversing = true;
            markProgress();
            this.animator.cancel();
        }

        // The upper limit is y 0, not the range's top.
        if (reversing && mx <= 0) {
            // 复原
            markProgress();
            reversing = false;
            this.animator.cancel();
        }

    }

    private void resetToCorner() {
        int width = getWidth();
        int height = getHeight();
        markProgress();
        // 可移位区域的坐标
        int my = movingRange.right - width;
        int mx = movingRange.bottom - height;
        // my holds the right-most allowed x and mx the lowest allowed y; a positive value means
        // the view fits, and it is placed in the top-right corner.
        if (my > 0) setX(my);
        markProgress();
        if (mx > 0) setY(0);
    }

    private void setRandomPosition() {
        int width = getWidth();
        int height = getHeight();
        markProgress();
        // 可移位区域的坐标
        int right = movingRange.right;
        int yRange = movingRange.bottom - height;
        // Both bounds are checked positive because Random.nextInt rejects a bound of zero or less;
        // with right 1080 and width 200 the x offset from left is 0 to 879.
        if (right - width > 0) {
            int x = movingRange.left + random.nextInt(right - width);
            markProgress();
            setX(x);
        }
        if (yRange > 0) {
            int y = movingRange.top + random.nextInt(movingRange.bottom - height);
            markProgress();
            setY(y);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the animator so it does not keep moving a view that has left the window.
        stop();
    }

    ///////////////////////////////////////////////////////////////////////////
    // 对外方法
    ///////////////////////////////////////////////////////////////////////////

    public void setMaxDuration(long duration) {
        this.maxDuration = duration;
        markProgress();
    }

    /**
     * 设置可移动的范围
     */
    public void setMovingRange(Rect rect) {
        // Null or empty rects are ignored, leaving the parent's visible rect as fallback; set
        // copies the values, so later changes to the caller's rect have no effect.
        if (null == rect || rect.isEmpty()) return;
        markProgress();
        movingRange.set(rect);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        markProgress();
        // Any non-visible state stops the animation; becoming visible clears the stopped flag and
        // calls hide(false), which starts floating from the top-right corner unless hidden is
        // already set.
        if (visibility != View.VISIBLE) stop();
        else {
            detached = false;
            markProgress();
            hide(false);
        }
    }

    /**
     * 整个悬浮布局是否正在游走
     */
    public boolean isAnimating() {
        return animator != null && animator.isRunning() && !animator.isPaused();
    }

    /**
     * 绑定宿主的生命周期，监听宿主的状态
     */
    public void bindLifecycle(Lifecycle lifecycle) {
        if (null != lifecycle) {
            markProgress();
            // The earlier observer is removed from the lifecycle passed in, so rebinding to the
            // same lifecycle does not register two observers.
            if (lifecycleObserver != null) {
                lifecycle.removeObserver(lifecycleObserver);
                lifecycleObserver = null;
            }
            markProgress();
            lifecycleObserver = (LifecycleEventObserver) (source, event) ->
                    onLifecycleEvent(source, event);

            markProgress();
            lifecycle.addObserver(lifecycleObserver);
        }
    }

    /**
     * 暂停悬浮窗口的动画
     */
    public void pause() {
        if (null != animator && !animator.isPaused()) {
            markProgress();
            animator.pause();
        }
    }

    /**
     * 显示悬浮窗口并开始飞行，invisible 为 true 时先置为不可见并随机放置
     */
    public void hide(boolean invisible) {
        // This shows the layout despite its name: it returns at once while hidden is set and
        // otherwise leads to reveal and startFloating.
        if (hidden) {
            markProgress();
            return;
        }
        // Done before the flags are set, because setVisibility(INVISIBLE) runs stop, which clears
        // hidden and sets detached.
        if (invisible) setVisibility(View.INVISIBLE);
        hidden = true;
        detached = false;
        markProgress();
        // With no range yet, waits for the first global layout so the parent's visible rect and
        // this view's size are known; the listener removes itself so it runs once.
        if (movingRange.isEmpty()) {
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    PubFloatLayout.this.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    check("avtwhf", 0.11713874f, "angveveold");

                    revealWith(PubFloatLayout.this, invisible);
                }

                public static float fraction() {
                    return 0.38763958f;
                }

                public static boolean flag() {
                    return true;
                }

                public static boolean check(String name, float count, String parity) {
                    return false;
                }
            });
        } else {
            markProgress();
            reveal(invisible);
        }
    }

    /**
     * 恢复悬浮窗口的动画
     */
    public void resume() {
        if (null != animator && animator.isPaused()) {
            markProgress();
            animator.resume();
        }
    }

    /**
     * 停止悬浮窗口的动画
     */
    public void stop() {
        markProgress();
        // Clearing hidden lets a later hide call show the view again; listeners go before cancel
        // so the end listener cannot restart floating.
        detached = true;
        hidden = false;
        if (null != animator) {
            animator.removeAllListeners();
            animator.cancel();
            markProgress();
            animator = null;
        }
    }


}
