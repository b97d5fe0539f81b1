/*
 * Checks that a PopAdView built with a null and an empty-string argument takes itself out of the
 * FrameLayout it was added to, so the layout ends with no children.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The pop-up ad view, built in code for a page. */
@RunWith(RobolectricTestRunner.class)
public class PopAdViewTest {

    @Test
    public void withoutAnAdCodeItLeavesItsLayout() {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout layout = new FrameLayout(page);
        page.setContentView(layout);

        layout.addView(new PopAdView(page, null, "", false));
        // Idling lets any work posted while the view attaches run before the child count is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, layout.getChildCount());
    }
}
