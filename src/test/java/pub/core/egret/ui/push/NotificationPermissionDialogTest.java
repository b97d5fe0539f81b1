/*
 * Checks the game's notification prompt while notifications are off. First it checks that the game
 * flow starts nothing when the app declares no channel. Then it starts the prompt directly, taps
 * go, and follows the settings screen and the guide, moving the main looper until the guide closes
 * itself.
 */
package pub.core.egret.ui.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import java.time.Duration;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.talrolor.promotion.R;
import reward.StandInRule;

/** The game's notification prompt while notifications are off, and its settings guide. */
@RunWith(RobolectricTestRunner.class)
public class NotificationPermissionDialogTest {

    /**
     * Runs a fresh server per test, which the earning config below needs.
     */
    @Rule
    public final StandInRule stand = new StandInRule();

    /**
     * Runs before each test. It turns notifications off on the NotificationManager shadow, so the
     * prompt meets the case it handles.
     */
    @Before
    public void notificationsOff() {
        shadowOf((NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
    }

    @Test
    public void withoutAnAppChannelTheGameFlowDoesNotPrompt() {
        // the channel is the application meta-data under a hidden name (""); the manifest has none
        stand.earning(true);
        // The game activity that showIfNeeded would start the prompt from.
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();

        // With no channel declared, showIfNeeded starts nothing, even with earning on and
        // notifications off.
        NotificationPermissionDialog.showIfNeeded(game);

        assertNull(shadowOf(game).getNextStartedActivity());
    }

    @Test
    public void goToSettingsOpensTheSettingsThenTheGuideWhichClosesItself() {
        // The prompt is built directly from an explicit intent, bypassing showIfNeeded's checks.
        Intent prompt = new Intent(RuntimeEnvironment.getApplication(), NotificationPermissionDialog.class);
        NotificationPermissionDialog dialog = Robolectric.buildActivity(NotificationPermissionDialog.class, prompt)
                .setup().get();

        dialog.findViewById(R.id.tv_go).performClick();

        // Go finishes the prompt and opens the app's notification settings first.
        assertTrue(dialog.isFinishing());
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(dialog).getNextStartedActivity().getAction());
        // Moving the looper 800 ms ahead runs the delayed start of the guide.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        Intent guide = shadowOf(dialog).getNextStartedActivity();
        assertEquals(NotificationGuideActivity.class.getName(), guide.getComponent().getClassName());
        NotificationGuideActivity shown = Robolectric.buildActivity(NotificationGuideActivity.class, guide).setup().get();
        // After 5 s of looper time the guide has finished itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(shown.isFinishing());
    }
}
