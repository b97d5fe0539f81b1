/*
 * Checks that an ad loaded ahead of time is reused. createOtherAd(...).loadAsync puts a reward
 * video into AdLoader2's cache. A later loadAd with the preload flag set then shows that ad as a
 * dialog at once. isCached is queried with "", 4 and the code id before and after the load, to
 * prove the cache entry comes from loadAsync.
 */
package app.ads4;

import static app.ads.AdConfigRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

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
import app.ads.mediation.AdSdk;
import app.coin.PubService;

/** An ad preloaded by code waits in the cache, and a preload-flagged request shows it at once. */
@RunWith(RobolectricTestRunner.class)
public class AdLoader2Test {

    @Rule
    public final AdConfigRule ads = new AdConfigRule();

    @Test
    public void preloadedRewardVideoIsShownFromTheCache() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Slot 0 records the preload's outcome and slot 1 the show's outcome.
        String[] result = new String[2];
        // Nothing is cached before the load, so the later true comes from loadAsync.
        assertFalse(AdLoader2.isCached("", 4, "reward-1"));

        // The name is fully qualified because the unqualified AdLoader2 resolves to this package's
        // class, not the mediation one.
        AdSdk.getAdManager().createOtherAd(activity).loadAsync("reward", new app.ads.mediation.AdLoader2.AdCallback() {
            @Override
            public void onSuccess() {
                result[0] = "loaded";
            }

            @Override
            public void onError(int code, String message) {
                result[0] = "error " + code;
            }
        });
        waitFor(() -> result[0] != null);
        assertEquals("loaded", result[0]);
        assertTrue(AdLoader2.isCached("", 4, "reward-1"));

        // With setPreload(true) the cached ad is taken: the dialog already exists right after the
        // call, with no wait.
        PubService.getAdService().loadAd(new AdConfig2(activity).setUrl("reward").setPreload(true),
                (success, code) -> result[1] = success + " " + code);
        Dialog ad = ShadowDialog.getLatestDialog();
        assertNotNull(ad);
        // Dismissing the dialog ends the ad and lets the callback report.
        ad.dismiss();
        waitFor(() -> result[1] != null);
        // The answer "true reward-1" names the cached code id, so the ad played was the one from
        // the cache.
        assertEquals("true reward-1", result[1]);
    }
}
