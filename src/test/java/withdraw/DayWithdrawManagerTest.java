/*
 * Opens the daily withdraw from a plain activity under StandInRule and records each callback's
 * success flag and code. With no withdraw list, the test expects exactly one answer: failure with
 * code -4, one POST to the rule's server and no activity started from the game.
 */
package withdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

import reward.StandInRule;

/** The daily withdraw as the newcomer flow's activate step opens it. */
@RunWith(RobolectricTestRunner.class)
public class DayWithdrawManagerTest {

    @Rule
    public final StandInRule stand = new StandInRule();

    @Test
    public void withoutAWithdrawListTheCallerIsToldNoAndNoDialogOpens() {
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        List<Object[]> results = new ArrayList<>();

        DayWithdrawManager.getInstance().openDayWithdraw(game,
                (success, code, msg) -> results.add(new Object[]{success, code}));

        // The answer arrives asynchronously. Asserting waitFor's result makes a timeout fail here
        // rather than as an index error below.
        assertTrue(StandInRule.waitFor(() -> results.size() == 1));
        assertFalse((Boolean) results.get(0)[0]);
        assertEquals(-4, results.get(0)[1]);
        // Exactly one POST reached the server: the manager asked once and opened nothing after the
        // failure.
        assertEquals(1, stand.baseRequests("POST"));
        assertNull(shadowOf(game).getNextStartedActivity());
    }
}
