/*
 * Covers PopAdActivity as started by DetailActivityLauncher. started() takes the intent the
 * launcher issued, checks that it names PopAdActivity and returns an unstarted controller, so each
 * test chooses how far to drive the screen. The first test goes through setup, waits for the ad
 * view to land in its container, then idles four seconds so the close view becomes enabled. The
 * second test only creates the screen, which throws.
 */
package app.browser.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.ads.AdConfigRule;
import app.ads4.DetailActivityLauncher;
import app.browser.core.R;

/**
 * The pop ad screen, opened by the app's ad presenter: the ad in its box, the close button after a 3 s count.
 */
@RunWith(RobolectricTestRunner.class)
public class PopAdActivityTest {

    @Rule
    public final AdConfigRule ads = new AdConfigRule();

    /**
     * A new host per test; started() reads the next intent this host launched.
     */
    private final Activity screen = Robolectric.buildActivity(Activity.class).setup().get();

    private ActivityController<PopAdActivity> started() {
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(PopAdActivity.class.getName(), started.getComponent().getClassName());
        // Returned without being built, so one test can run setup while the other runs only
        // create.
        return Robolectric.buildActivity(PopAdActivity.class, started);
    }

    @Test
    public void popAdShowsThenClosesAfterTheCount() {
        new DetailActivityLauncher().showDefaultAd(screen, "reward");
        PopAdActivity pop = started().setup().get();
        // The ad is added to the container after setup, so the test waits until the container has
        // a child.
        assertTrue(AdConfigRule.waitFor(() -> ((ViewGroup) pop.findViewById(R.id.qfq_pop_ad_container)).getChildCount() > 0));
        View close = pop.findViewById(R.id.qfq_pop_ad_close_rl);
        // The close view stays disabled while the count runs.
        assertFalse(close.isEnabled());
        // Four seconds of looper time covers the 3 s count with a second to spare.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(close.isEnabled());
        // the ad config has no position for the code: its source type is 0, and one tap closes the screen
        close.performClick();
        assertTrue(pop.isFinishing());
    }

    @Test
    public void adWithVideoFlagLosesItsCodeAndStopsAtAHiddenColour() {
        new DetailActivityLauncher().showAd(screen, "reward", true);
        ActivityController<PopAdActivity> pop = started();
        // code and flag share the hidden key "": no code, so the screen finishes; the flag's theme then parses
        // a hidden colour ("")
        assertThrows(StringIndexOutOfBoundsException.class, pop::create);
        // The screen had already called finish before the exception, so it reports finishing.
        assertTrue(pop.get().isFinishing());
    }
}
