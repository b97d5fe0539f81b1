/*
 * Checks that the reward pop-up, started with a filled reward config and no ad available, ends up
 * showing both its ad container and its close button once the main looper has run five seconds of
 * posted work.
 */
package app.browser.web;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ad.model.AdConfig2;

/**
 * The reward pop-up (its config under the hidden extra name ""), with no ad to show: the ad counts as ended at once.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardPopupActivityTest {

    @Test
    public void configWithoutCloseButtonsStillOffersClose() {
        AdConfig2 config = new AdConfig2();
        // The reward fields are filled so the pop-up takes its reward path; no close-button fields
        // are set, which is the case under test.
        config.hasReward = 1;
        config.rewardCount = "100";
        config.rewardUnit = "coins";
        config.coinDesc = "100 coins";
        Intent intent = new Intent().putExtra("", config);

        RewardPopupActivity popup = Robolectric.buildActivity(RewardPopupActivity.class, intent).setup().get();
        // Advancing the looper clock five seconds runs the tasks the pop-up posted with a delay,
        // so the visibility checks see the state after them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        assertEquals(View.VISIBLE, popup.adContainer.getVisibility());
        assertEquals(View.VISIBLE, popup.closeButton.getVisibility());
    }
}
