/*
 * Runs the newcomer check from a bare activity against the server set up by StandInRule, with the
 * earning flag on or off. With the flag on, the check asks the server and its answer comes later
 * on the main looper. With the flag off, it answers at once. The test reads the callback's
 * answers, the POSTs counted at the base path, and any activity started.
 */
package plib.core.newcomer.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import plib.core.newcomer.bean.NewcomerRewardModel;
import reward.StandInRule;

/** The newcomer flow as the game host starts it (attach as check-in entry, then check and show). */
@RunWith(RobolectricTestRunner.class)
public class NewcomerManagerTest {

    /**
     * Starts a fresh server and points the app at it before each test, then stops it and clears
     * the address afterwards.
     */
    @Rule
    public final StandInRule stand = new StandInRule();

    /**
     * Gets every model handed to the check callback. A null entry means no reward.
     */
    private final List<NewcomerRewardModel> results = new ArrayList<>();

    @Test
    public void withEarningOnAsksTheServerAndQueuesNoDialogWithoutAModel() {
        // Loads an ad config that turns earning on before the flow runs.
        stand.earning(true);
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();

        // Registers the activity as the check-in entry before the check, in the same order the
        // game host uses.
        NewcomerManager.getInstance().attachCheckinActivity(game);
        NewcomerManager.getInstance().checkAndShow(game, results::add);

        // The answer arrives on the main looper. waitFor runs the looper for up to 5 s until that
        // one answer is in.
        assertTrue(StandInRule.waitFor(() -> results.size() == 1));
        assertNull(results.get(0));
        // The flow made at least two POSTs to the base path, yet no model came back, so no dialog
        // is queued.
        assertTrue(stand.baseRequests("POST") >= 2);
        assertNull(NewcomerManager.getInstance().getRewardModel());
        assertNull(shadowOf(game).getNextStartedActivity());
    }

    @Test
    public void withEarningOffAnswersAtOnceWithoutAsking() {
        // With earning off the flow answers synchronously with null and sends no request.
        stand.earning(false);
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();

        NewcomerManager.getInstance().checkAndShow(game, results::add);

        assertEquals(1, results.size());
        assertNull(results.get(0));
        assertEquals(0, stand.baseRequests("POST"));
    }
}
