/*
 * Exercises the feed manager's account calls through AdSdk against the rule's server. send and
 * refreshUser both answer through one shared ActivityRequestItem, which writes "user <id>" or
 * "failed" into result. After a login, the test checks the stored profile, the server's request
 * log and the manager's token. After a refused login, it checks that no profile is kept.
 */
package app.ads4;

import static app.ads.AdConfigRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.text.TextUtils;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ad.config.UserProfile;
import app.ads.AdConfigRule;
import app.ads.AdSdkManager;
import app.ads.mediation.ActivityRequest;
import app.ads.mediation.AdSdk;

/** The user account service: a login keeps the server's user and session token. */
@RunWith(RobolectricTestRunner.class)
public class UserAccountServiceTest {

    @Rule
    public final AdConfigRule ads = new AdConfigRule();

    /**
     * A per-test field: JUnit creates a new instance for each test, so result starts null every
     * time.
     */
    private final String[] result = new String[1];
    private final ActivityRequest.ActivityRequestItem callback = new ActivityRequest.ActivityRequestItem() {
        @Override
        public void onSuccess(UserProfile profile, String response) {
            result[0] = "user " + profile.getId();
        }

        @Override
        public void onFailure(String reason) {
            result[0] = "failed";
        }
    };

    @Test
    public void loginKeepsUserAndToken() throws Exception {
        // The server log is checked below for POST /sdk/user/login, so this send must cause a
        // login request.
        AdSdk.getFeedManager().send("", new JSONObject(), callback);
        waitFor(() -> result[0] != null);

        UserProfile user = AdSdk.getFeedManager().getUserInfo();
        // The callback's id matches the profile the manager now keeps, so the profile handed to
        // the callback is the stored one.
        assertEquals("user " + user.getId(), result[0]);
        assertTrue(ads.server.requests().stream().anyMatch(r -> r.startsWith("POST /sdk/user/login")));
        // A non-empty token shows the session token from the login was kept by the manager.
        assertFalse(TextUtils.isEmpty(AdSdkManager.getInstance().getToken2()));
    }

    @Test
    public void refusedLoginKeepsNoUser() {
        // Logging out first clears any user left by earlier calls, so the null check below is
        // about this refusal.
        AdSdk.getFeedManager().logout();
        // From here on the server refuses logins, so refreshUser ends in onFailure.
        ads.server.setLoginFails(true);

        AdSdk.getFeedManager().refreshUser(callback);
        waitFor(() -> result[0] != null);

        assertEquals("failed", result[0]);
        assertNull(AdSdk.getFeedManager().getUserInfo());
    }
}
