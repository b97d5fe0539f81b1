/*
 * Checks that the shared tip overlay, shown first in one activity and left to hide, is attached
 * with the second activity's context when it is shown again there.
 */
package ui.overlay;

import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The tip that the web page shows and hides through the JS bridge. */
@RunWith(RobolectricTestRunner.class)
public class TipOverlayTest {

    @Test
    public void tipInALaterActivityBelongsToThatActivity() {
        Activity first = Robolectric.buildActivity(Activity.class).setup().get();
        first.setContentView(new View(first));
        TipOverlay.getInstance().showMessage(first, "loading");
        // the tip hides itself after 6 s
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));

        Activity second = Robolectric.buildActivity(Activity.class).setup().get();
        second.setContentView(new View(second));
        TipOverlay.getInstance().showMessage(second, "loading");

        ViewGroup content = second.findViewById(android.R.id.content);
        // The content frame's first child is the view set above, so index 1 is the tip. Its
        // context must be the second activity, not the first one the singleton served.
        assertSame(second, content.getChildAt(1).getContext());
    }
}
