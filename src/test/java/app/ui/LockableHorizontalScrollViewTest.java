/*
 * Checks that a LockableHorizontalScrollView with interception on still passes a plain tap to its
 * child. The child's touch listener records each action it sees, and a down followed by an up
 * dispatched to the scroll view must both arrive there, in that order.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.Button;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The horizontal scroll view that can be kept from taking its children's touches. */
@RunWith(RobolectricTestRunner.class)
public class LockableHorizontalScrollViewTest {

    @Test
    public void aTapReachesTheChildWhileInterceptionIsOn() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LockableHorizontalScrollView scroll = new LockableHorizontalScrollView(activity);
        Button child = new Button(activity);
        List<Integer> touches = new ArrayList<>();
        // The listener records the action and then returns false, because the add result is
        // combined with "&& false". The listener therefore never consumes the event, and the
        // Button's own touch handling still runs.
        child.setOnTouchListener((v, event) -> touches.add(event.getActionMasked()) && false);
        scroll.addView(child);
        activity.setContentView(scroll);
        // Idling the main looper lets the layout queued by setContentView run, so the button
        // covers the point (10, 10) before any touch is sent.
        shadowOf(Looper.getMainLooper()).idle();

        long now = SystemClock.uptimeMillis();
        // Both events share one down time and one position, and the up comes 50 ms later, so there
        // is no movement that could turn the tap into a scroll.
        scroll.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        scroll.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));

        assertEquals(List.of(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP), touches);
    }
}
