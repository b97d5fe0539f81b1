/*
 * Builds SettingsActivity directly and checks that its back button finishes it.
 */
package app.host.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.host.R;

/**
 * The host's settings page (its callers' menu keys are hidden "", which their first branches take, so it opens
 * from its manifest entry): it shows, and its back button closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Test
    public void backClosesThePage() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Checking first that it is not finishing ties the later true to the click rather than to
        // setup.
        assertFalse(settings.isFinishing());

        settings.findViewById(R.id.iv_back).performClick();

        assertTrue(settings.isFinishing());
    }
}
