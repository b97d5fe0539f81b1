/*
 * Loads a reward ad through the shared ad service from a bare Robolectric activity, with
 * AdConfigRule supplying the ad setup. AdConfigRule.waitFor runs the main looper first until the
 * ad's dialog appears and then, after the dialog is dismissed, until the load callback has
 * answered.
 */
package plib.core.common_main.service;

import static app.ads.AdConfigRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Dialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import ad.popup.AdConfig2;
import app.ads.AdConfigRule;
import app.coin.PubService;

/** The app's ad service as the screens reach it, through the factory and a network's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PubAdLoaderServiceTest {

    @Rule
    public final AdConfigRule ads = new AdConfigRule();

    @Test
    public void rewardVideoWatchedAnswersSuccessWithCode() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A one-slot array lets the lambda store its answer. Null means the callback has not run
        // yet.
        String[] result = new String[1];

        PubService.getAdService().loadAd(new AdConfig2(activity).setUrl("reward"),
                (success, code) -> result[0] = success + " " + code);
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog ad = ShadowDialog.getLatestDialog();
        assertNotNull(ad);
        // No answer arrives while the ad is still on screen. Only dismissing it ends the watch.
        assertNull(result[0]);
        ad.dismiss();
        waitFor(() -> result[0] != null);

        // The answer is success and code joined by a space, so a watched reward gives true and
        // "reward-1".
        assertEquals("true reward-1", result[0]);
    }
}
