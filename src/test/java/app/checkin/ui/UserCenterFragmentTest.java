/*
 * Builds the Me tab with DefaultFragmentModule.createFragment inside a bare FragmentActivity and
 * checks which panels show in each mode set by StandInRule's earning switch. open commits the
 * fragment with commitNow so its view exists when it is returned. In earning mode the test also
 * checks the account request and the fifteen-tap shortcut to TestActivity; in review mode it
 * checks that the money and task panels are hidden and the app name is shown.
 */
package app.checkin.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.config4.DefaultFragmentModule;
import app.test.TestActivity;
import cn.talrolor.promotion.R;
import reward.StandInRule;

/** The "Me" tab as the bottom-tab module makes it. */
@RunWith(RobolectricTestRunner.class)
public class UserCenterFragmentTest {

    @Rule
    public final StandInRule stand = new StandInRule();

    private View open() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment me = new DefaultFragmentModule().createFragment();
        // commitNow runs the transaction synchronously; with a plain commit the fragment's view
        // would still be null here.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, me).commitNow();
        return me.getView();
    }

    @Test
    public void withEarningOnShowsTheMoneyPanelAsksForTheAccountAndOpensTheDebugScreenOn15Taps() {
        // Set before open so the fragment sees the mode when it builds its view.
        stand.earning(true);
        View me = open();

        assertEquals(View.VISIBLE, me.findViewById(R.id.moneyInfoPnl).getVisibility());
        assertEquals(View.GONE, me.findViewById(R.id.appNameTv).getVisibility());
        // The account request goes out in the background, so waitFor polls until the server has
        // had at least one GET.
        assertTrue(StandInRule.waitFor(() -> stand.baseRequests("GET") >= 1));

        View coin = me.findViewById(R.id.coin_iv);
        // Fourteen taps must not start anything, and the fifteenth starts TestActivity.
        for (int i = 0; i < 14; i++) {
            coin.performClick();
        }
        // peekNextStartedActivity checks without taking the intent; the debug screen is started
        // from the application context, so the application's shadow records it, not the host's.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        coin.performClick();
        Intent debug = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TestActivity.class.getName(), debug.getComponent().getClassName());
    }

    @Test
    public void inReviewModeShowsTheAppInsteadOfTheMoney() {
        stand.earning(false);
        View me = open();

        assertEquals(View.GONE, me.findViewById(R.id.moneyInfoPnl).getVisibility());
        assertEquals(View.GONE, me.findViewById(R.id.taskPnl).getVisibility());
        assertEquals(View.VISIBLE, me.findViewById(R.id.appNameTv).getVisibility());
    }
}
