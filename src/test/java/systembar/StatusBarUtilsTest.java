/*
 * Checks that making the status bar transparent on a plain Robolectric activity sets the
 * layout-fullscreen and layout-stable flags on the decor view, so content is laid out under the
 * bar.
 */
package systembar;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StatusBarUtilsTest {

    @Test
    public void transparentStatusBarKeepsContentUnderTheBarWhenHidingNavigation() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        StatusBarUtils.debugMode = false;

        StatusBarUtils.setTransparentStatusBar(activity.getWindow(), null);

        int layoutFlags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        // Masking with the two flags ignores any other visibility flags the call may set.
        assertEquals(layoutFlags, activity.getWindow().getDecorView().getSystemUiVisibility() & layoutFlags);
    }
}
