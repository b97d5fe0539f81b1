/*
 * Runs the bidding path of the ad manager. createSplashAdWithCode, given a reward code and a
 * full-screen code, returns an AdLoader. loadAd shows the winning ad as a dialog, and the close
 * info reported on dismiss tells which code was actually shown. Only onAdClose matters to the
 * test; the other listener methods are left empty.
 */
package app.ads4;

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

import ad.config.AdCloseInfo;
import app.ads.AdConfigRule;
import app.ads.mediation.AdLoader;
import app.ads.mediation.AdSdk;

/**
 * The bidding loader of a mixed video request (a reward video code and a full-screen code), as the ad
 * service gets it from the factory. The preload cache's key format is a hidden string, so every cached ad
 * shares one key; and the factory's channel names are hidden, so both codes reach AnyThink adapters, whose
 * cached ads carry no eCPM. Neither bid has an eCPM, so the loader shows the default reward video.
 */
@RunWith(RobolectricTestRunner.class)
public class BiddingAdLoaderTest {

    @Rule
    public final AdConfigRule ads = new AdConfigRule();

    @Test
    public void withoutCachedEcpmShowsDefaultRewardVideo() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Filled by onAdClose; the close info is the only place where the chosen ad is reported.
        AdCloseInfo[] closed = new AdCloseInfo[1];

        AdLoader loader = AdSdk.getAdManager().createSplashAdWithCode(activity, "reward", "full");
        loader.loadAd(new AdLoader.AdEventListener() {
            @Override
            public void onAdShow(String info) {
            }

            @Override
            public void onAdClose(AdCloseInfo closeInfo) {
                closed[0] = closeInfo;
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onClick() {
            }

            @Override
            public void onError(int code, String message) {
            }
        }, false);
        // The winner is shown only after loading finishes, so the test waits for a dialog instead
        // of checking straight after loadAd.
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog ad = ShadowDialog.getLatestDialog();
        assertNotNull(ad);
        // Dismissing the dialog is what triggers onAdClose.
        ad.dismiss();
        waitFor(() -> closed[0] != null);

        // Code reward-1 with show type 4 and no cache code means the default reward video was
        // played, not an ad taken from the cache.
        assertEquals("reward-1", closed[0].getRealShowAdCodeId());
        assertEquals(4, closed[0].getShowAdType());
        assertNull(closed[0].getCacheAdCode());
    }
}
