/*
 * Builds RewardAdActivity with the ad config from AdConfigRule. In the first test the default
 * config lets it show an interstitial dialog, and the activity finishes only after that dialog is
 * dismissed. In the second test the server flags are changed and reloaded before the build, and
 * the activity is already finishing when setup returns.
 */
package sdk.ads.core.module.activity.dialog;

import static app.ads.AdConfigRule.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.ads.AdConfigRule;

/** The interstitial screen that the web bridge opens shows its ad and ends with it. */
@RunWith(RobolectricTestRunner.class)
public class RewardAdActivityTest {

    @Rule
    public final AdConfigRule ads = new AdConfigRule();

    @Test
    public void showsInterstitialAndFinishesWhenItCloses() {
        RewardAdActivity screen = Robolectric.buildActivity(RewardAdActivity.class).setup().get();
        // The ad loads asynchronously, so the test polls for a dialog instead of asserting right
        // after setup.
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog ad = ShadowDialog.getLatestDialog();
        assertNotNull(ad);
        assertFalse(screen.isFinishing());

        // Dismissing fires the ad's close event; the finish follows from it, hence the second
        // wait.
        ad.dismiss();
        waitFor(screen::isFinishing);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void finishesAtOnceWhenAdsAreOff() {
        // loadConfig has to follow setAdFlags so that the activity built next sees the new flags.
        ads.server.setAdFlags("00", "YOUR_APP_SECRET");
        ads.loadConfig();

        RewardAdActivity screen = Robolectric.buildActivity(RewardAdActivity.class).setup().get();
        assertTrue(screen.isFinishing());
    }
}
