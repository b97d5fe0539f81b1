/*
 * Builds the feed ad view with only an activity as its context and checks that its constructor has
 * already inflated a layout holding the main image view.
 */
package ad.qfq.view;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.host.R;

/** The feed ad view, built in code (no layout attributes). */
@RunWith(RobolectricTestRunner.class)
public class NativeAdView2Test {

    @Test
    public void builtInCodeItShowsTheLargePictureLayout() {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();

        NativeAdView2 view = new NativeAdView2(page);

        // A null lookup here would mean the code-built view inflated no layout with that id.
        assertNotNull(view.findViewById(R.id.qfq_ad_main_image));
    }
}
