package app.ads4;

import static app.ads.AdConfigRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ad.config.AdInfo;
import ad.config.AdRequest;
import app.ads.AdConfigRule;
import app.ads.mediation.SplashAdManager;

/**
 * The CSJ reward video adapter loads and shows through the Pangle stand-in, and its listener gets
 * the show, the reward and the close (with the code of the ad shown). The factory's channel names are
 * hidden strings, so it never picks this adapter (its first branch, AnyThink, takes every ad): the
 * adapter is built as the factory would build it for the CSJ channel. A step it reports without an action name
 * still reaches the server's ad report.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardVideoAdapterTest {

    @Rule
    public final AdConfigRule ads = new AdConfigRule();

    @Test
    public void watchedVideoIsRewardedThenClosed() {
        List<String> events = new ArrayList<>();
        load("csj-reward-1", events);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        assertEquals(List.of("show", "reward", "closed csj-reward-1"), events);
    }

    @Test
    public void aStepWithoutAnActionNameIsReported() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdRequest request = new AdRequest.Builder().adCode("reward").adViewAcceptedSize(1080, 1920).build();
        RewardVideoAdapter adapter = new RewardVideoAdapter(request, new AdInfo("csj-reward-1", "csj", 0), activity);

        adapter.reportEvent(adapter.reportInfo, "unnamedStep", null, "");

        assertTrue(waitFor(() -> ads.server.requests().stream()
                .anyMatch(r -> r.contains("sdk/ad/report") && r.contains("unnamedStep"))));
    }

    /** Loads a CSJ reward video for the code id as the factory builds the adapter; events are noted in order. */
    public static void load(String codeId, List<String> events) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdRequest request = new AdRequest.Builder().adCode("reward").adViewAcceptedSize(1080, 1920).build();

        new RewardVideoAdapter(request, new AdInfo(codeId, "csj", 0), activity)
                .loadSplashAd(new SplashAdManager.SplashAdListener() {
                    @Override
                    public void onLoadFailed(int code, String message) {
                        events.add("load failed " + code);
                    }

                    @Override
                    public void onAdShow(String ecpm) {
                        events.add("show");
                    }

                    @Override
                    public void onSkippedVideo() {
                        events.add("skip");
                    }

                    @Override
                    public void onRewardVerify() {
                        events.add("reward");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        events.add("click");
                    }

                    @Override
                    public void onError(int code, String message) {
                        events.add("error " + code);
                    }

                    @Override
                    public void onAdLoaded(String code) {
                        events.add("closed " + code);
                    }
                });
    }
}
