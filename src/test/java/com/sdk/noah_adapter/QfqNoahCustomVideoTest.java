/*
 * Registers QfqNoahCustomVideo through TTAdSdk as the custom network for code id noah-code, with a
 * slot id. It then loads a reward video through the shared RewardVideoAdapterTest.load helper and
 * checks the events in the order they arrive. AdConfigRule supplies the ad configuration, and
 * removeNetwork unregisters the network after each test so the registration does not leak into the
 * next.
 */
package com.sdk.noah_adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bytedance.sdk.openadsdk.TTAdSdk;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.ads.AdConfigRule;
import app.ads4.RewardVideoAdapterTest;

/**
 * The mediation layer creates the Noah reward video adapter from the class name its server config
 * names for a code id, and the app's CSJ reward video call gets the Noah ad's show, reward and close. The factory's
 * channel names are hidden strings, so the CSJ adapter is built as the factory would build it.
 */
@RunWith(RobolectricTestRunner.class)
public class QfqNoahCustomVideoTest {

    @Rule
    public final AdConfigRule ads = new AdConfigRule();

    /**
     * Filled by the load helper as callbacks arrive. JUnit creates a new instance per test, so
     * each test starts with an empty list.
     */
    private final List<String> events = new ArrayList<>();

    @After
    public void removeNetwork() {
        TTAdSdk.setCustomNetwork("noah-code", null, null);
    }

    @Test
    public void noahVideoIsShownRewardedAndClosed() {
        TTAdSdk.setCustomNetwork("noah-code", QfqNoahCustomVideo.class.getName(), "noah-slot");
        load();

        assertTrue(AdConfigRule.waitFor(() -> events.contains("reward")));
        // Dismissing the ad's dialog is what leads to the closed event, which carries the code id.
        ShadowDialog.getLatestDialog().dismiss();
        AdConfigRule.waitFor(() -> events.size() == 3);
        assertEquals(List.of("show", "reward", "closed noah-code"), events);
    }

    @Test
    public void missingNoahSlotFailsTheLoad() {
        // With an empty slot id the load must end with exactly one error event and nothing after
        // it.
        TTAdSdk.setCustomNetwork("noah-code", QfqNoahCustomVideo.class.getName(), "");
        load();

        assertTrue(AdConfigRule.waitFor(() -> !events.isEmpty()));
        // The list is passed as the message, so a failure shows every event that was recorded.
        assertTrue(events.toString(), events.get(0).startsWith("error "));
        assertEquals(events.toString(), 1, events.size());
    }

    private void load() {
        RewardVideoAdapterTest.load("noah-code", events);
    }
}
