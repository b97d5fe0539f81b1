/*
 * Drives a PubNativeFeedAdView end to end. load() gets a feed ad under the rule's ad config, and
 * the listener records events in order. The test then finds the rendered views by tags taken from
 * string resources. Clicking the dislike view opens an alert dialog, and choosing its first item
 * confirms the dislike. The main looper must be idled before the dislike event and the hide can be
 * checked.
 */
package app.ads2;

import static app.ads.AdConfigRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import app.ads.AdConfigRule;
import app.host.R;
import listener.AdListeners;
import plib.core.tt.advert.PubNativeFeedAdView;

/** A self-rendered feed ad in the newcomer pages' native feed slot, and its dislike. */
@RunWith(RobolectricTestRunner.class)
public class JsonTest {

    @Rule
    public final AdConfigRule ads = new AdConfigRule();

    @Test
    public void feedAdIsRenderedByItsImageModeAndHiddenOnDislike() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The view is built from code with a null attribute set; it is made the activity's content
        // view so that isShown can report true for its children.
        PubNativeFeedAdView slot = new PubNativeFeedAdView(activity, null);
        activity.setContentView(slot);
        List<String> events = new ArrayList<>();
        slot.setListener(new AdListeners.NativeFeedListener() {
            @Override
            public <T> void onAdShow(T ad) {
                events.add("show");
            }

            @Override
            public void onDislike() {
                events.add("dislike");
            }

            @Override
            public void onError(int code, String message) {
                events.add("error " + code);
            }
        });

        slot.load();
        // Any first event ends the wait, so the list could hold an error instead of a show; the
        // next assertion tells them apart.
        waitFor(() -> !events.isEmpty());

        assertEquals(List.of("show"), events);
        // Views are looked up by tag, and the tag text comes from string resources, so changing
        // those resources changes what the test finds.
        TextView title = slot.findViewWithTag(activity.getString(R.string.qfq_tag_gm_native_title));
        assertTrue(title.isShown() && title.getText().length() > 0);
        slot.findViewWithTag(activity.getString(R.string.qfq_tag_gm_native_dislike)).performClick();
        // Chooses the first item of the alert dialog that the dislike click opened.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        // Runs whatever the dialog click left queued on the main looper, so the dislike event and
        // the hide have happened before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("show", "dislike"), events);
        // isShown is false once the title or any of its parents is hidden, so this holds however
        // the dislike removes the ad.
        assertFalse(title.isShown());
    }
}
