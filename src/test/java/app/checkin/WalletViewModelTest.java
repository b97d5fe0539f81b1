/*
 * Tests the WalletViewModel singleton with StandInRule, whose earning switch picks between earning
 * mode and review mode and whose server counts requests. setUp turns loading off because the
 * singleton keeps its state across tests. Two tests open the check-in and check the loading flag
 * and the requests sent; the third checks that requestOnce sends a given key to the server once
 * while still reporting success to every caller.
 */
package app.checkin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.net.request.ResultCallback;
import reward.StandInRule;

/** The wallet's check-in request (as the check-in page asks for it) and its once-only reports. */
@RunWith(RobolectricTestRunner.class)
public class WalletViewModelTest {

    @Rule
    public final StandInRule stand = new StandInRule();

    private final WalletViewModel wallet = WalletViewModel.getInstance();

    @Before
    public void setUp() {
        wallet.loading.setValue(false);
    }

    @Test
    public void checkinRequestWithoutAConfigLeavesTheLoadingOn() {
        stand.earning(true);

        wallet.openForResult(null, 0);

        // With earning on, one GET is sent and loading turns on and stays on, while no state is
        // posted, since no config comes back.
        assertTrue(StandInRule.waitFor(wallet::isLoading));
        assertEquals(1, stand.baseRequests("GET"));
        assertNull(wallet.getStateLive().getValue());
    }

    @Test
    public void inReviewModeTheCheckinIsNotAskedFor() {
        stand.earning(false);

        wallet.openForResult(null, 0);

        // In review mode loading is set at once and nothing is sent, so no wait is needed.
        assertTrue(wallet.isLoading());
        assertEquals(0, stand.baseRequests("GET"));
    }

    @Test
    public void aValueIsReportedOnlyOnce() {
        List<Boolean> results = new ArrayList<>();
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onResult(boolean success) {
                results.add(success);
            }

            @Override
            public void onMessage(String message) {
            }
        };

        wallet.requestOnce(100, "first-launch", callback);
        assertTrue(StandInRule.waitFor(() -> results.size() == 1));
        // The second call with the same amount and key gets its callback without a new request.
        wallet.requestOnce(100, "first-launch", callback);

        assertEquals(List.of(true, true), results);
        // Both calls report true, yet the server saw the key only once.
        assertEquals(1, stand.server.requests().stream().filter(r -> r.contains("first-launch")).count());
    }
}
