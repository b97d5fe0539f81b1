/*
 * Builds the SplashActivity ad cover but never shows it, then advances the main looper on either
 * side of SplashAdManager's load timeout to check that the timeout alone finishes the cover.
 */
package app.host.sdk.splash;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ads.AdConfigRule;

/** The splash ad cover screen closes, to the screen below it, when its ad times out. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Rule
    public final AdConfigRule ads = new AdConfigRule();

    /** The cover is never put on screen, so its ad never shows: the load timeout ends the splash. */
    @Test
    public void splashAdThatNeverShowsTimesOut() {
        // Only create() runs, with no start or resume, so the cover never becomes visible and its
        // ad never shows.
        SplashActivity cover = Robolectric.buildActivity(SplashActivity.class).create().get();
        long timeout = SplashAdManager.getInstance().getLoadTimeout();

        // The clock is first moved to 100 ms short of the timeout, where the cover must still be
        // open. It then moves 200 ms more, to 100 ms past the timeout. With a 3000 ms timeout, for
        // example, the checks happen at 2900 ms and 3100 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(timeout - 100));
        assertFalse(cover.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(cover.isFinishing());
    }
}
