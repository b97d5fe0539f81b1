/*
 * Checks the floating entry button that the Application adds over screens. The test reports a
 * successful SdkBootstrap result while one screen is open, waits until a FloatingButton appears in
 * that screen's content view, then opens a second screen and expects the button there at once.
 * Clicking the button starts no activity.
 */
package app.overlay;

import static app.ads.AdConfigRule.waitFor;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import sdk.bootstrap.SdkBootstrap;
import shell.client.core.widget.floating.FloatingButton;

/**
 * The floating entry button that the Application registers: after the SDK's login result it sits over each
 * screen that comes to the front. Its click opens the help page, whose address is a hidden string (""), so
 * nothing opens.
 */
@RunWith(RobolectricTestRunner.class)
public class OverlayManagerTest {

    /**
     * Looks only at the direct children of the screen's content view and returns the first
     * FloatingButton, or null if there is none.
     */
    private static FloatingButton buttonOn(Activity screen) {
        ViewGroup content = screen.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof FloatingButton) {
                return (FloatingButton) content.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void floatingButtonSitsOverEachScreenAfterLogin() {
        Activity first = Robolectric.buildActivity(Activity.class).setup().get();
        // The login result comes after the first screen is already showing, so the button is added
        // later and the test waits for it.
        SdkBootstrap.getInstance().notifyResult(true, "");
        assertTrue(waitFor(() -> buttonOn(first) != null));

        Activity second = Robolectric.buildActivity(Activity.class).setup().get();
        // A screen created after login gets the button immediately, with no waiting.
        assertTrue(buttonOn(second) != null);
        buttonOn(second).performClick();
        // Clicking the button starts no activity.
        assertNull(shadowOf(second).getNextStartedActivity());
    }
}
