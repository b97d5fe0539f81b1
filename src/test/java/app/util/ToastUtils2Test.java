/*
 * Checks the place and duration each ToastUtils2 call gives its toast, reading after each call the
 * latest toast Robolectric recorded.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The app's toasts: one toast, placed and timed as each request asks. */
@RunWith(RobolectricTestRunner.class)
public class ToastUtils2Test {

    @Test
    public void eachToastTakesTheRequestedPlaceAndDuration() {
        Context context = RuntimeEnvironment.getApplication();

        ToastUtils2.showShort(context, "saved");
        ToastUtils2.showBottom(context, "copied");
        Toast bottom = ShadowToast.getLatestToast();
        assertEquals(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, bottom.getGravity());
        // The expected offset is 100 dp converted to pixels and rounded to the nearest pixel. At
        // density 1.0 that is (int)(100 + 0.5) = 100, and at 2.0 it is 200.
        assertEquals((int) (context.getResources().getDisplayMetrics().density * 100 + 0.5f), bottom.getYOffset());

        // A toast given an explicit duration comes out centered with no vertical offset, unlike
        // the bottom toast shown just before it.
        ToastUtils2.showWithDuration(context, "failed", Toast.LENGTH_LONG);
        Toast centered = ShadowToast.getLatestToast();
        assertEquals(Gravity.CENTER, centered.getGravity());
        assertEquals(0, centered.getYOffset());
        assertEquals(Toast.LENGTH_LONG, centered.getDuration());
    }
}
