/*
 * Starts the spinner activity from an explicit intent that carries its text under the key "". The
 * test checks the shown text, then moves the looper forward until the activity has finished
 * itself.
 */
package plib.core.newcomer.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.talrolor.promotion.R;

/** The newcomer reward's spinner shows the text it is given, spins, then closes. */
@RunWith(RobolectricTestRunner.class)
public class VideoRewardTempActivityTest {

    @Test
    public void showsTheTextAndClosesWhenTheSpinEnds() {
        // the newcomer dialog puts the text under its (hidden) extra key, which is ""
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoRewardTempActivity.class)
                .putExtra("", "0.3 yuan");
        VideoRewardTempActivity activity = Robolectric.buildActivity(VideoRewardTempActivity.class, intent).setup().get();

        assertEquals("0.3 yuan", ((TextView) activity.findViewById(R.id.tv_content)).getText().toString());
        // 2.5 s of looper time covers the whole spin, after which the activity is finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertTrue(activity.isFinishing());
    }
}
