/*
 * Drives the static AdManager2 entry points for interstitial, reward video, native feed and splash
 * ads with the ad setup that AdConfigRule provides. Each test checks either which listener calls
 * arrive or that a view lands in the given container. Full-screen ads appear as a dialog that
 * closeAd dismisses. The events list collects each listener call as a string, so the order can be
 * compared at the end.
 */
package app.host.ads;

import static app.ads.AdConfigRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.ads.AdConfigRule;
import app.ads.mediation.AdInstance;
import app.ads2.AdConfigBuilder;
import app.ads2.BaseListener;

/** The static ad facade as the check-in, task and bridge screens call it. */
@RunWith(RobolectricTestRunner.class)
public class AdManager2Test {

    /**
     * As a JUnit rule it runs around each test method, giving every test its own ad configuration
     * and server.
     */
    @Rule
    public final AdConfigRule ads = new AdConfigRule();

    /**
     * JUnit creates a new instance for each test method, so each test gets its own screen.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * Listener calls are recorded in arrival order; closeAd also reads the last entry to know when
     * the close has been reported.
     */
    private final List<String> events = new ArrayList<>();

    /** The preloaded interstitial (usePreload true) tells the caller's listener of its show and close. */
    @Test
    public void preloadedInterstitialTellsItsListener() {
        AdManager2.showInterstitialAd(activity, 2, "popup", true, new AdInstance.FullScreenAdListener() {
            @Override
            public void onAdShow() {
                events.add("show");
            }

            @Override
            public void onAdClicked() {
                events.add("click");
            }

            @Override
            public void onDismiss() {
                events.add("dismiss");
            }

            @Override
            public void onError(int code, String message) {
                // Recording the code puts an unexpected error into the assertion's failure
                // message.
                events.add("error " + code);
            }
        });
        closeAd();

        // Exactly show, then dismiss: closing the dialog must produce the dismiss, and no click
        // may be reported since nothing was tapped.
        assertEquals(List.of("show", "dismiss"), events);
    }

    @Test
    public void rewardVideoWatchedAnswersSuccess() {
        // onResponse carries the success flag and data; the data is expected to be the ad code
        // full-1.
        AdManager2.loadRewardVideo(activity, new AdConfigBuilder().setAppName("video"), new BaseListener() {
            @Override
            public void onResponse(boolean isSuccess, String data) {
                events.add(isSuccess + " " + data);
            }

            @Override
            public void onVideoSkip() {
                events.add("skip");
            }
        });
        closeAd();

        // A single entry shows that the success was reported once and that no skip was heard.
        assertEquals(List.of("true full-1"), events);
    }

    /** A native feed ad loaded without a callback (allowed) is still rendered into its container. */
    @Test
    public void nativeFeedWithoutCallbackIsShown() {
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);

        // A null callback is passed on purpose; success is judged only by the container gaining a
        // child view.
        AdManager2.loadFeedAdSimple(activity, 0, container, 600, 0, "feed", null);

        // waitFor polls until the asynchronous load adds a view and returns false if that never
        // happens, which fails the assertion.
        assertTrue(waitFor(() -> container.getChildCount() > 0));
    }

    @Test
    public void splashWithoutCallbackIsShown() {
        // a container on the screen's window (Robolectric reports that window GONE)
        FrameLayout container = new FrameLayout(activity) {
            @Override
            public int getWindowVisibility() {
                return VISIBLE;
            }
        };
        activity.setContentView(container);

        AdManager2.loadSplashAd(activity, container, "splash", null);

        assertTrue(waitFor(() -> container.getChildCount() > 0));
    }

    /** Waits for the stand-in's ad to show, then closes it as the user would. */
    private void closeAd() {
        // The result of this wait is not checked here; assertNotNull below turns a missing dialog
        // into a clear failure.
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog ad = ShadowDialog.getLatestDialog();
        assertNotNull(ad);
        ad.dismiss();
        // Waits until the last event is something other than show, that is, whatever the dismissal
        // triggers; an empty list keeps it waiting.
        waitFor(() -> !events.isEmpty() && !events.get(events.size() - 1).equals("show"));
    }
}
