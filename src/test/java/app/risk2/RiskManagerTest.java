/*
 * Checks RiskManager through the ClassNameHelperI that AdSdk.getSplashManager() returns. With no
 * app key, the security check passes at once with verdict 0. One risk report sends a single POST
 * and sets the flag that isBlocked reads, and a second report sends nothing more.
 */
package app.risk2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ads.mediation.AdSdk;
import app.ads.mediation.ClassNameHelperI;
import reward.StandInRule;

/** The risk manager's verdicts as the ad layer and the game ask them (AdSdk.getSplashManager()). */
@RunWith(RobolectricTestRunner.class)
public class RiskManagerTest {

    /**
     * Provides the server and counts its requests by method.
     */
    @Rule
    public final StandInRule stand = new StandInRule();

    /**
     * JUnit makes a new test instance per test, but this always reads the same manager from AdSdk.
     */
    private final ClassNameHelperI gate = AdSdk.getSplashManager();

    @Test
    public void theGamesSecurityCheckWithoutAnAppKeyPassesAtOnce() {
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        List<Integer> verdicts = new ArrayList<>();

        // The verdict arrives synchronously, so the list is checked with no wait.
        gate.showSplash(game, "", verdicts::add);

        assertEquals(List.of(0), verdicts);
    }

    @Test
    public void aRiskReportIsPostedOnceAndItsRecordedFlagThenBlocksAds() throws InterruptedException {
        // Ads are not blocked before any report.
        assertFalse(gate.isBlocked(false));

        gate.show(false, "ad_click", "3 clicks");
        // every flag of the risk manager is stored under its hidden key, "": the report's "recorded" flag is
        // the same entry as the "feed shown" flag that the ad gate reads
        assertTrue(StandInRule.waitFor(() -> gate.isBlocked(false)));
        // A second report after the flag is set; the 300 ms wait gives any extra POST time to
        // arrive.
        gate.show(false, "ad_click", "4 clicks");
        Thread.sleep(300);

        // Only the first report is posted.
        assertEquals(1, stand.baseRequests("POST"));
    }
}
