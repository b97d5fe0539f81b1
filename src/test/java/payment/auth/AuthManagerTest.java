/*
 * Calls the auth service with type 4 in two states. With no SDK info, the callback must report
 * false synchronously. After a login through SdkBootstrap against the StandInRule server, the
 * callback reports false only after a request carrying the app id has been sent. The results list
 * records each callback's success flag.
 */
package payment.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.coin.PubService;
import reward.StandInRule;
import sdk.bootstrap.SdkBootstrap;
import vch.qqf.common.service.QfqService;

/** Alipay binding as the auth service asks for it (an auth type other than WeChat's). */
@RunWith(RobolectricTestRunner.class)
public class AuthManagerTest {

    @Rule
    public final StandInRule stand = new StandInRule();

    private final List<Boolean> results = new ArrayList<>();

    @Test
    public void beforeLoginTheBindingEndsWithNoAtOnce() {
        // Clearing the SDK info sets up the not-logged-in case.
        QfqService.getInstance().setSdkInfo(null);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        PubService.getAuthService().authByType(activity, 4, (success, message) -> results.add(success));

        // There is no waiting here, so the false must already be in the list when authByType
        // returns.
        assertEquals(List.of(false), results);
    }

    @Test
    public void afterLoginItAsksTheServerForTheAlipayAppAndWithoutOneEndsWithNo() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SdkBootstrap.getInstance().login(activity, null);
        // Login finishes asynchronously, and the auth call is made only once the SDK info has
        // arrived.
        assertTrue(StandInRule.waitFor(() -> QfqService.getInstance().getSdkInfo() != null));

        PubService.getAuthService().authByType(activity, 4, (success, message) -> results.add(success));

        assertTrue(StandInRule.waitFor(() -> results.size() == 1));
        assertEquals(List.of(false), results);
        String appId = PubService.getInstance().getSdkConfig().getAppId();
        // The request line must match exactly, with the app id from the SDK config as the query
        // value.
        assertTrue(stand.server.requests().contains("GET /?=" + appId));
    }
}
