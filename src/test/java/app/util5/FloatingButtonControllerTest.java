/*
 * Checks where FloatingButtonController puts its RewardTipsView and that the view stays with the
 * ad screen. Each screen is a started Activity whose FrameLayout content is handed to
 * AdUtils.attachView. tipsOn runs construction, start and onActivityCreated in that order, and
 * ViewTracker.get reports the view tracked for a screen. The tests close another screen, pause and
 * resume the tips, or destroy the first screen and create a later one.
 */
package app.util5;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import ads.AdUtils;
import app.ui.RewardTipsView;
import views.ViewTracker;

/** The reward tips shown over the ad's screen. */
@RunWith(RobolectricTestRunner.class)
public class FloatingButtonControllerTest {

    @Test
    public void anotherScreenClosingLeavesTheTipsOnTheAdScreen() {
        ActivityController<Activity> splash = showingAdContainer();
        Activity ad = showingAdContainer().get();
        tipsOn(ad);

        // The splash is a second started screen with its own container; destroying it must leave
        // the tips on the ad screen.
        splash.destroy();

        assertTrue(ViewTracker.get(ad) instanceof RewardTipsView);
    }

    @Test
    public void tipsComeBackOnTheAdScreenAfterAPause() {
        Activity ad = showingAdContainer().get();
        FloatingButtonController tips = tipsOn(ad);

        tips.pause();
        tips.resume();

        assertTrue(ViewTracker.get(ad) instanceof RewardTipsView);
    }

    @Test
    public void tipsOnALaterAdScreenBelongToThatScreen() {
        ActivityController<Activity> first = showingAdContainer();
        FloatingButtonController tips = tipsOn(first.get());
        // The controller is told of the first screen's destruction before that screen is
        // destroyed, and only then of the later screen's creation.
        tips.onActivityDestroyed(first.get());
        first.destroy();

        Activity later = showingAdContainer().get();
        tips.onActivityCreated(later, null);

        // The tracked view's context must be the later screen itself, which rules out a view built
        // for the first screen being reused there.
        assertSame(later, ViewTracker.get(later).getContext());
    }

    /** Tips started and shown on an ad screen, as the reward video adapter starts them. */
    private static FloatingButtonController tipsOn(Activity ad) {
        FloatingButtonController tips = new FloatingButtonController(ad);
        tips.start();
        tips.onActivityCreated(ad, null);
        return tips;
    }

    /** A started screen whose ad container is on screen. */
    private static ActivityController<Activity> showingAdContainer() {
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        FrameLayout container = new FrameLayout(screen.get());
        screen.get().setContentView(container);
        // Idling lets the content view attach before its container is passed to
        // AdUtils.attachView.
        shadowOf(Looper.getMainLooper()).idle();
        AdUtils.attachView(screen.get(), container);
        return screen;
    }
}
