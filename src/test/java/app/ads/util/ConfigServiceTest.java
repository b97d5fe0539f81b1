/*
 * Runs one order through PubService's auth service and counts how often its callback fires. The
 * callback stores the outcome and bumps a counter. After the unpaid answer, a success pushed
 * straight into ConfigService must not report to the caller a second time.
 */
package app.ads.util;

import static app.ads.AdConfigRule.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.coin.PubService;

/**
 * A payment as the app's auth service hands it to the pay dispatcher. The pay type names are hidden
 * strings, so the first handler (Alipay) takes the order; the Alipay stand-in answers cancelled, so the
 * order is reported unpaid, once.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfigServiceTest {

    @Test
    public void alipayOrderIsReportedUnpaid() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Map<String, String> order = new HashMap<>();
        // The order map carries only orderInfo; the dispatcher gets it together with the activity
        // and an empty second argument.
        order.put("orderInfo", "app_id=1&biz_content={}");
        String[] result = new String[1];
        int[] reports = new int[1];

        PubService.getAuthService().payWithOrder(activity, "", null, order, (success, key, message) -> {
            result[0] = String.valueOf(success);
            reports[0]++;
        });
        // The pay answer may come after payWithOrder returns, so the test waits for the callback
        // before reading it.
        waitFor(() -> result[0] != null);

        assertEquals("false", result[0]);
        // A success notified directly to ConfigService after the order was answered must not reach
        // the callback again, so the count stays at 1.
        ConfigService.getInstance().notifyResult(true, "9000", null);
        assertEquals(1, reports[0]);
    }
}
