/*
 * Drives AdManager2.showAdDialog from a host activity: the call starts the popup activity, which
 * the test builds from the started intent; advancing the main looper's clock by the popup's time
 * closes it and shows the ad dialog, and dismissing that dialog hands a result to the caller's
 * callback. A second test passes text that is not JSON and expects the callback to be answered
 * straight away.
 */
package app.ads4;

import static app.ads.AdConfigRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.ads.AdConfigRule;
import app.host.ads.AdManager2;
import sdk.ads.core.module.activity.dialog.PullDialogActivity;

/** The reward popup opened through the facade, closing itself and followed by its ad. */
@RunWith(RobolectricTestRunner.class)
public class AdLauncherTest {

    @Rule
    public final AdConfigRule ads = new AdConfigRule();

    /**
     * The popup's JSON keys are hidden strings that read as "", so every field reads the one value
     * under "": a 5 s popup followed by ad type 5 (full screen as reward).
     */
    @Test
    public void coinPopupClosesAfterItsTimeAndShowsItsAd() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        String[] result = new String[1];

        AdManager2.showAdDialog(host, "", 1, "{\"\":{\"\":5}}", r -> result[0] = r);
        // The popup runs as its own activity, so its start is read from the host's shadow and then
        // built by hand with the same intent.
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(PullDialogActivity.class.getName(), started.getComponent().getClassName());
        PullDialogActivity popup = Robolectric.buildActivity(PullDialogActivity.class, started).setup().get();

        assertFalse(popup.isFinishing());
        // Before the popup's time has passed, no ad dialog has been shown yet.
        assertNull(ShadowDialog.getLatestDialog());

        // Advancing the paused main looper by the popup's 5 seconds runs its delayed close, after
        // which the ad dialog is expected.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(popup.isFinishing());
        Dialog ad = ShadowDialog.getLatestDialog();
        assertNotNull(ad);
        ad.dismiss();
        // The result is polled with waitFor rather than checked at once, as it need not be set by
        // the time dismiss returns.
        waitFor(() -> result[0] != null);
        assertEquals("", result[0]);
    }

    @Test
    public void malformedCoinPopupDataAnswersTheCaller() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        String[] result = new String[1];

        AdManager2.showAdDialog(host, "", 1, "not json", r -> result[0] = r);

        // No waitFor here: the malformed data is answered before showAdDialog returns, with the
        // same "" result.
        assertEquals("", result[0]);
    }
}
