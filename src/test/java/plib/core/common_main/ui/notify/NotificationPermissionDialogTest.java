/*
 * Starts the library's notification prompt directly from an explicit intent while notifications
 * are turned off. The tests click its buttons, follow the activities it starts in order, and step
 * the main looper to check the guide's self-close on both sides of its timer.
 */
package plib.core.common_main.ui.notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.talrolor.promotion.R;

/**
 * The library's notification prompt (nothing starts this copy; its manifest entry does) while notifications are
 * off: "go" opens the system settings and then the guide, which closes itself after 5 s; close just closes.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationPermissionDialogTest {

    /**
     * Runs before each test. It turns notifications off on the NotificationManager shadow, so the
     * prompt sees the state it is built for.
     */
    @Before
    public void notificationsOff() {
        shadowOf((NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
    }

    /**
     * Nothing in the app starts this prompt, so the test builds it from an explicit intent.
     */
    private static NotificationPermissionDialog open() {
        Intent prompt = new Intent(RuntimeEnvironment.getApplication(), NotificationPermissionDialog.class);
        return Robolectric.buildActivity(NotificationPermissionDialog.class, prompt).setup().get();
    }

    @Test
    public void goOpensTheSettingsThenTheGuideWhichClosesItself() {
        NotificationPermissionDialog dialog = open();

        dialog.findViewById(R.id.tv_go).performClick();

        // Go finishes the prompt at once. The settings screen is the first start recorded.
        assertTrue(dialog.isFinishing());
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(dialog).getNextStartedActivity().getAction());
        // The guide starts later. Moving the looper 800 ms ahead runs that delayed start, so the
        // guide becomes the next recorded start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        Intent guide = shadowOf(dialog).getNextStartedActivity();
        assertEquals(NotificationGuideActivity.class.getName(), guide.getComponent().getClassName());
        NotificationGuideActivity shown = Robolectric.buildActivity(NotificationGuideActivity.class, guide).setup().get();
        // After 4 s the guide is still open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertFalse(shown.isFinishing());
        // One more second, 5 s in total, and the guide has finished itself. These two checks pin
        // its timer between 4 s and 5 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(shown.isFinishing());
    }

    @Test
    public void backIsIgnoredAndCloseCloses() {
        NotificationPermissionDialog dialog = open();

        // Back does not close the prompt.
        dialog.onBackPressed();
        assertFalse(dialog.isFinishing());
        dialog.findViewById(R.id.iv_close).performClick();

        assertTrue(dialog.isFinishing());
        // Close finishes the prompt without starting any activity.
        assertEquals(null, shadowOf(dialog).getNextStartedActivity());
    }
}
