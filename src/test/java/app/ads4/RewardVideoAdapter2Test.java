package app.ads4;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import java.util.List;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import ad.config.AdInfo;
import ad.config.AdRequest;
import app.ads.AdConfigRule;

/**
 * The AnyThink reward video adapter with the reward tip turned on in the app template (its hidden switch value is
 * ""): when no ready ad is there to show, the tip is taken away again.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardVideoAdapter2Test {

    @Rule
    public final AdConfigRule ads = new AdConfigRule();

    @Test
    public void missingAdTakesTheTipAway() throws Exception {
        ads.server.putAdConfig("template", new JSONObject().put("showRewardVideoTips", ""));
        ads.loadConfig();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdRequest request = new AdRequest.Builder().adCode("reward").adViewAcceptedSize(1080, 1920).build();
        RewardVideoAdapter2 adapter = new RewardVideoAdapter2(request, new AdInfo("reward-1", "", 0), activity);

        adapter.enqueue(null, null);

        assertNotNull(RewardVideoAdapter2.getLoadingDialog(adapter));
        List<?> callbacks = ReflectionHelpers.getField(activity.getApplication(), "mActivityLifecycleCallbacks");
        assertFalse(callbacks.contains(RewardVideoAdapter2.getLoadingDialog(adapter)));
    }
}
