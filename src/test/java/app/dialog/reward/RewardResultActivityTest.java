/*
 * Checks only the intent that RewardResultActivity.launch builds from an AdEventPayload, reading
 * it back from the caller's started activities without creating the result screen.
 */
package app.dialog.reward;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ads2.AdEventPayload;

/**
 * The check-in reward result as CheckinActivity opens it: the payload's JSON goes to the screen under the hidden
 * extra name (""). The screen itself can't show here: its layout's FeedAdView asks for the window service by a
 * hidden name ("") and gets none, the job as written.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardResultActivityTest {

    @Test
    public void checkinOpensTheResultWithThePayload() {
        Activity checkin = Robolectric.buildActivity(Activity.class).setup().get();
        // A reward value of 30 and the secure flag give toString content that differs from a
        // default payload.
        AdEventPayload payload = new AdEventPayload().setRewardValue(30).setSecure(true);

        RewardResultActivity.launch(checkin, payload);

        Intent started = shadowOf(checkin).getNextStartedActivity();
        assertEquals(RewardResultActivity.class.getName(), started.getComponent().getClassName());
        // The extra holds the payload's toString output exactly, so the launcher and the screen
        // must agree on that form.
        assertEquals(payload.toString(), started.getStringExtra(""));
    }
}
