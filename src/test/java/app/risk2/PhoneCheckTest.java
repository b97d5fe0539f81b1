/*
 * Runs RiskManager's start with USB debugging on and a template that enables the phone check. The
 * test expects exactly one GET for session credentials. The server's answer gives none, so no
 * verification follows, and the phone-checked flag in MMKV stays false.
 */
package app.risk2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.provider.Settings;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ads.mediation.AdSdk;
import reward.StandInRule;

/**
 * The phone check of the risk start (no app key, USB debugging on, the template's phone check on): the
 * verification first asks the server for its session credentials; read under the hidden key "", there are none, so
 * no verification scene starts and the number is not marked checked.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneCheckTest {

    /**
     * Provides the server and its templates, and counts requests by method.
     */
    @Rule
    public final StandInRule stand = new StandInRule();

    @Test
    public void withoutSessionCredentialsNoVerificationStarts() throws Exception {
        // An earning template whose risk indicators turn on the phone check.
        stand.earning(true, new JSONObject().put("riskIndicator", new JSONObject().put("enablePhoneCheck", true)));
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        // Turns on USB debugging for this screen's settings, one of the conditions of this start.
        Settings.Global.putInt(game.getContentResolver(), Settings.Global.ADB_ENABLED, 1);

        ((RiskManager) AdSdk.getSplashManager()).start(game, "");

        // Waits for the credential request, then waits another 300 ms below to make sure no second
        // GET follows.
        assertTrue(StandInRule.waitFor(() -> stand.baseRequests("GET") == 1));
        Thread.sleep(300);
        assertEquals(1, stand.baseRequests("GET"));
        // Without credentials, the number is never marked as checked.
        assertFalse(MMKV.defaultMMKV().getBoolean(RiskManager.phoneCheckedKey, false));
    }
}
