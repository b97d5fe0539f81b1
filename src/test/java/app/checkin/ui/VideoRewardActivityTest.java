/*
 * Starts VideoRewardActivity with its text extra, checks that the text reaches tv_content, then
 * advances the main looper's clock so the timed close can run.
 */
package app.checkin.ui;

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

import app.host.R;

/** The check-in's "video reward" spinner shows the text it is given, spins, then closes. */
@RunWith(RobolectricTestRunner.class)
public class VideoRewardActivityTest {

    @Test
    public void showsTheTextAndClosesWhenTheSpinEnds() {
        // the check-in page puts the text under its (hidden) extra key, which is ""
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoRewardActivity.class)
                .putExtra("", "7 days in a row");
        VideoRewardActivity activity = Robolectric.buildActivity(VideoRewardActivity.class, intent).setup().get();

        assertEquals("7 days in a row", ((TextView) activity.findViewById(R.id.tv_content)).getText().toString());
        // idleFor moves the paused looper's clock 2500 ms ahead and runs everything due by then,
        // which includes the close.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        // isFinishing shows that finish was called; the activity is not yet destroyed here.
        assertTrue(activity.isFinishing());
    }
}
