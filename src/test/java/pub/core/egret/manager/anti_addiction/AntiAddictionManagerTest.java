package pub.core.egret.manager.anti_addiction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.util.Calendar;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import pub.core.egret.ui.anti_addiction.AntiAddictionActivity;
import reward.StandInRule;

/** Anti-addiction as the game flow starts it, the curfew once the real-name page has found a minor, and the usage sync. */
@RunWith(RobolectricTestRunner.class)
public class AntiAddictionManagerTest {

    @Rule
    public final StandInRule stand = new StandInRule();

    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
    }

    @Test
    public void curfewHoursBlockTheMinor() {
        // a zone where it is now 23 o'clock (after 21: curfew)
        int offset = Math.floorMod(23 - Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY), 24);
        TimeZone.setDefault(TimeZone.getTimeZone("GMT" + (offset > 14 ? "-" + (24 - offset) : "+" + offset)));
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        AntiAddictionManager.getInstance().start(game, () -> { });
        // the app is in the foreground (observers of earlier cases see it too)
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        try {
            shadowOf(game).clearNextStartedActivities();

            // what the real-name page does for a verified minor
            AntiAddictionManager.getInstance().registerBackgroundObserver(false);

            Intent block = shadowOf(game).getNextStartedActivity();
            assertEquals(AntiAddictionActivity.class.getName(), block.getComponent().getClassName());
            assertEquals(2, block.getIntExtra("", 0));
            // one block screen, not a second one for the same start
            assertNull(shadowOf(game).getNextStartedActivity());
        } finally {
            process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
    }

    @Test
    public void usageOverTheSyncIntervalIsSyncedOnReturn() {
        // a zone where it is now 12 o'clock (no curfew)
        int offset = Math.floorMod(12 - Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY), 24);
        TimeZone.setDefault(TimeZone.getTimeZone("GMT" + (offset > 14 ? "-" + (24 - offset) : "+" + offset)));
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        AntiAddictionManager manager = AntiAddictionManager.getInstance();
        manager.start(game, () -> { });
        // usage recorded, its session started 400 s ago: over the 5-minute sync interval
        ReflectionHelpers.setField(manager, "usageMillis", System.currentTimeMillis());
        ReflectionHelpers.setField(manager, "sessionStartElapsed", SystemClock.elapsedRealtime() - 400_000L);

        manager.registerBackgroundObserver(false);

        // the usage goes to the server now, not after another 5 minutes
        assertTrue(StandInRule.waitFor(() -> stand.baseRequests("POST") > 0));
    }
}
