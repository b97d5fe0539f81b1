package app.verify;

import static app.ads.AdConfigRule.waitFor;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The phone verification's start, as the risk check calls it. */
@RunWith(RobolectricTestRunner.class)
public class AuthFlowHelperTest {

    @Test
    public void verifyThatCannotStartTellsTheCaller() {
        // the ad SDK is not set up, so it counts as enabled and no session credentials are fetched
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> errors = new CopyOnWriteArrayList<>();
        AuthFlowHelper.startVerify(activity, "template", new AuthCallback() {
            @Override
            public void onVerifySuccess(String str) {
            }

            @Override
            public void onFallback(String str) {
            }

            @Override
            public void onError(String str) {
                errors.add(str);
            }

            @Override
            public boolean shouldRetry() {
                return false;
            }

            @Override
            public boolean onCancel() {
                return false;
            }
        });
        assertTrue(waitFor(() -> errors.size() == 1));
    }
}
