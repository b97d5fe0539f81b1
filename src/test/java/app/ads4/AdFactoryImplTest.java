/*
 * Gives the ad config an empty platform list through the rule's server, loads it, then starts a
 * reward video through the factory's initialize and records which of the three option callbacks
 * run.
 */
package app.ads4;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ads.AdConfigRule;
import app.ads.mediation.AdInitOptions;

/** The factory's reward video started through initialize, on the server stand-in's ad config. */
@RunWith(RobolectricTestRunner.class)
public class AdFactoryImplTest {

    @Rule
    public final AdConfigRule ads = new AdConfigRule();

    @Test
    public void noRewardSlotReportsAnError() throws Exception {
        ads.server.putAdConfig("platform", new JSONArray());
        // The config is loaded before initialize so the factory sees the empty platform list.
        ads.loadConfig();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> events = new ArrayList<>();

        new AdFactoryImpl().initialize(activity, "reward", new AdInitOptions() {
            public void onVideoShow() { events.add("show"); }
            public void onVideoComplete() { events.add("complete"); }
            public void onVideoError() { events.add("error"); }
        });

        // The check follows initialize with no looper idle, so the single error must already be
        // reported when initialize returns, with no show or complete before it.
        assertEquals(List.of("error"), events);
    }
}
