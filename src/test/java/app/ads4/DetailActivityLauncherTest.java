/*
 * Checks that AdManager2.preloadAd, given a JSON with pos "detail" and true, starts PopAdActivity
 * from the calling page. Only the started intent is inspected; the pop ad screen itself is not
 * built.
 */
package app.ads4;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.browser.web.PopAdActivity;
import app.host.ads.AdManager2;

/** The web bridge's pop ad (showPodAd) opens the pop ad page through the facade. */
@RunWith(RobolectricTestRunner.class)
public class DetailActivityLauncherTest {

    @Test
    public void podAdOpensPopAdPage() {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();

        AdManager2.preloadAd(page, "{\"pos\":\"detail\"}", true);

        // This is the intent Robolectric recorded; it is null if nothing was started, and the test
        // would then stop at getComponent.
        Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals(PopAdActivity.class.getName(), started.getComponent().getClassName());
    }
}
