/*
 * Checks that a failed reward video on the yuan-bao claim page sends no GET to the base server.
 * The page is built through Robolectric, the GET count is sampled, and then the video listener is
 * told the video failed.
 */
package plib.core.newcomer.ui;

import static org.junit.Assert.assertEquals;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import reward.StandInRule;
import video.RewardVideoListener;

/** The yuan-bao claim page as its full-screen video's listener answers it. */
@RunWith(RobolectricTestRunner.class)
public class NpYuanBaoRewardTempDialogTest {

    @Rule
    public final StandInRule stand = new StandInRule();

    @Test
    public void failedVideoAsksTheServerForNoReward() {
        NpYuanBaoRewardTempDialog page = Robolectric.buildActivity(NpYuanBaoRewardTempDialog.class).setup().get();
        long before = stand.baseRequests("GET");

        new RewardVideoListener(page).onResponse(false);

        // Waits for a GET beyond the sampled count. The equality that follows requires that the
        // wait ended with none sent.
        StandInRule.waitFor(() -> stand.baseRequests("GET") > before);
        assertEquals(before, stand.baseRequests("GET"));
    }
}
