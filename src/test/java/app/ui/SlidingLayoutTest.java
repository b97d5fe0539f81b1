/*
 * Checks that SlidingLayout springs its parent back to a scroll of zero when a drag to the right
 * either ends in a quick move back left or is cancelled. Each test lays out a FrameLayout parent
 * 1000 px square holding the layout and feeds it synthetic touches through dispatchTouchEvent. It
 * then advances the Robolectric clock by a second and calls computeScroll once, so any return
 * animation has ended, and reads the parent's scrollX.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

/** The swipe-to-close layout: it slides its parent out by a drag to the right. */
@RunWith(RobolectricTestRunner.class)
public class SlidingLayoutTest {

    @Test
    public void aFastFlingBackLeftReturnsToTheStart() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        SlidingLayout sliding = slidingIn(parent);
        boolean[] slidOut = new boolean[1];
        // The flag stays false unless the layout reports through its listener that it slid the
        // parent out.
        sliding.setOnSlidingListener(() -> slidOut[0] = true);

        // dragged 400 px to the right, then flung back 100 px in 20 ms
        touch(sliding, MotionEvent.ACTION_DOWN, 100, 0);
        touch(sliding, MotionEvent.ACTION_MOVE, 500, 300);
        // Worked numbers: the last move goes from x 500 to 400 in 20 ms, a leftward speed of 5000
        // px per second. The total drag is still 300 px to the right of the down at x 100.
        touch(sliding, MotionEvent.ACTION_MOVE, 400, 320);
        touch(sliding, MotionEvent.ACTION_UP, 400, 330);
        // A full second puts the scroller past the end of any return animation, so a single
        // computeScroll call lands on the final position.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        sliding.computeScroll();

        assertEquals(0, parent.getScrollX());
        assertFalse(slidOut[0]);
    }

    @Test
    public void aCancelledDragReturnsToTheStart() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        SlidingLayout sliding = slidingIn(parent);

        // dragged 300 px to the right, then the gesture is cancelled
        touch(sliding, MotionEvent.ACTION_DOWN, 100, 0);
        touch(sliding, MotionEvent.ACTION_MOVE, 400, 300);
        // The cancel arrives 10 ms after the last move at the same x, with the finger still 300 px
        // right of the start.
        touch(sliding, MotionEvent.ACTION_CANCEL, 400, 310);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        sliding.computeScroll();

        assertEquals(0, parent.getScrollX());
    }

    /** A sliding layout in {@code parent}, laid out 1000 px square. */
    private static SlidingLayout slidingIn(FrameLayout parent) {
        SlidingLayout sliding = new SlidingLayout(parent.getContext());
        parent.addView(sliding);
        parent.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 1000, 1000);
        return sliding;
    }

    private static void touch(View view, int action, float x, long at) {
        // Every event has down time 1000 and event time 1000 + at, and sits at y 500, the middle
        // of the 1000 px view. The event is recycled right after dispatch.
        MotionEvent event = MotionEvent.obtain(1000, 1000 + at, action, x, 500, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }
}
