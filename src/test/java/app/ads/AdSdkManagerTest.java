/*
 * Checks the ad SDK start-up and the flag that gates ads, using the server held by AdConfigRule.
 * start() runs AdSdk.initWithConfig with the manager's init params and turns the listener's answer
 * into a string. Afterwards the tests read the server's request log and the manager's flags. The
 * ads test sets flags on the server, calls loadConfig, and only then asks for a reward video, so
 * the order is: set the flags, load the config, then request the ad.
 */
package app.ads;

import static app.ads.AdConfigRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.json.JSONArray;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import ad.popup.AdConfig2;
import app.ads.mediation.AdInitListener;
import app.ads.mediation.AdSdk;
import app.coin.PubService;

/** The ad SDK's start-up fetches the signed ad config, and the signed flag gates every ad. */
@RunWith(RobolectricTestRunner.class)
public class AdSdkManagerTest {

    /**
     * JUnit builds a fresh test instance for each test method, so every test gets its own rule and
     * server; the server both serves the config and logs the requests it receives.
     */
    @Rule
    public final AdConfigRule ads = new AdConfigRule();

    @Test
    public void startFetchesSignedConfigAndAnswersListener() throws Exception {
        // An empty platform list under "platform" is enough for start-up to answer onSuccess.
        ads.server.putAdConfig("platform", new JSONArray());
        assertEquals("success", start());
        // Requests are logged as "METHOD path" strings, so a prefix match finds the config POST
        // whatever follows the path.
        assertTrue(ads.server.requests().stream().anyMatch(r -> r.startsWith("POST /sdk/ad/config")));
        // isAftAllowed is true here and also after the failed start below, so a failed network
        // start does not turn this flag off.
        assertTrue(AdSdkManager.getInstance().isAftAllowed());
    }

    /** The CSJ app id is read from manifest meta-data whose name is a hidden string: CSJ can't start. */
    @Test
    public void startWithNetworksFailsWithoutCsjAppId() {
        // With no platform list on the server, start-up answers onFail with code -1, which start()
        // reports as "fail -1".
        assertEquals("fail -1", start());
        assertTrue(AdSdkManager.getInstance().isAftAllowed());
    }

    private static String start() {
        // A one-slot array lets the anonymous listener hand back its answer, because captured
        // locals must be effectively final; null means no answer has arrived yet.
        String[] result = new String[1];
        AdSdk.initWithConfig(RuntimeEnvironment.getApplication(), AdSdkManager.getInstance().initParams,
                new AdInitListener() {
                    @Override
                    public void onSuccess() {
                        result[0] = "success";
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        result[0] = "fail " + code;
                    }
                });
        // Either listener method ends the wait, since both fill the slot; the caller then tells
        // success from failure by the string.
        waitFor(() -> result[0] != null);
        return result[0];
    }

    @Test
    public void wronglySignedOrOffFlagsTurnAdsOff() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        // Flags "01" signed with a different secret from the second case: isConfigValid is false
        // and the reward video answers "false null".
        ads.server.setAdFlags("01", "another secret");
        ads.loadConfig();
        assertFalse(AdSdkManager.getInstance().isConfigValid());
        assertEquals("false null", rewardVideo(activity));

        // Now correctly signed but set to "00": the config counts as valid, yet the ad is still
        // refused, so the flag value itself gates ads and not just the signature.
        ads.server.setAdFlags("00", "YOUR_APP_SECRET");
        ads.loadConfig();
        assertTrue(AdSdkManager.getInstance().isConfigValid());
        assertEquals("false null", rewardVideo(activity));
        // No dialog was ever shown, so neither refusal got as far as displaying an ad.
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** Asks the app's ad service for a reward video, as the game screen does; ads off answer at once. */
    private static String rewardVideo(Activity activity) {
        String[] result = new String[1];
        PubService.getAdService().loadAd(new AdConfig2(activity).setUrl("reward"),
                (success, code) -> result[0] = success + " " + code);
        // The result is read straight after loadAd with no wait, so it is non-null only when the
        // service answers synchronously, as it does when ads are off.
        return result[0];
    }
}
