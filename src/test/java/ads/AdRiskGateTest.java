/*
 * Checks that once the risk gate reports a display limit, the device is flagged and the ad factory
 * returns null for new ads.
 */
package ads;

import static app.ads.AdConfigRule.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ad.config.AdRequest;
import app.ads.AdConfigRule;
import app.ads.mediation.AdSdk;
import app.ads.mediation.ClassNameHelperI;
import app.ads3.AdRiskMonitor;

/**
 * The ad risk gate. The limits of app.ads3.AdRiskMonitor count their records with SQL that is a
 * hidden string, so every count reads 0 and no daily limit can trip here; what a tripped limit does is
 * run from the gate's entry that the limits call: the report, once the server takes it, flags the
 * device, and from then on the factory refuses every ad.
 */
@RunWith(RobolectricTestRunner.class)
public class AdRiskGateTest {

    @Rule
    public final AdConfigRule ads = new AdConfigRule();

    @Test
    public void reportedLimitFlagsDeviceAndStopsAds() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdRequest request = new AdRequest.Builder().adCode("reward").build();
        ClassNameHelperI gate = AdSdk.getSplashManager();
        // This baseline (not blocked, and an app-open ad can be made) shows that the null at the
        // end comes from the report.
        assertFalse(gate.isBlocked(false));
        assertNotNull(AdSdk.getAdManager().createAppOpenAd(request, activity));

        // Calls the gate's entry directly with the display-limit alert. The server's answer
        // arrives on another thread, hence waitFor.
        gate.show(false, AdRiskMonitor.ALERT_DISPLAY_LIMIT, "shown 20 of 20 today");
        // The result of waitFor is ignored; the assertion below fails if 5 s pass without a block.
        waitFor(() -> gate.isBlocked(false));

        assertTrue(gate.isBlocked(false));
        assertNull(AdSdk.getAdManager().createAppOpenAd(request, activity));
    }
}
