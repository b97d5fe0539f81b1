package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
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
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout parent = new FrameLayout(context);
        SlidingLayout sliding = new SlidingLayout(context);
        parent.addView(sliding);
        parent.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 1000, 1000);
        boolean[] slidOut = new boolean[1];
        sliding.setOnSlidingListener(() -> slidOut[0] = true);

        // dragged 400 px to the right, then flung back 100 px in 20 ms
        touch(sliding, MotionEvent.ACTION_DOWN, 100, 0);
        touch(sliding, MotionEvent.ACTION_MOVE, 500, 300);
        touch(sliding, MotionEvent.ACTION_MOVE, 400, 320);
        touch(sliding, MotionEvent.ACTION_UP, 400, 330);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        sliding.computeScroll();

        assertEquals(0, parent.getScrollX());
        assertFalse(slidOut[0]);
    }

    private static void touch(View view, int action, float x, long at) {
        MotionEvent event = MotionEvent.obtain(1000, 1000 + at, action, x, 500, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }
}
