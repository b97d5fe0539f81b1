/*
 * Checks that AdFlagHelper.checkAndSetSecure, with earning turned on through StandInRule, answers
 * false exactly once when the window's flags already carry FLAG_SECURE.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import android.view.WindowManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import reward.StandInRule;

/** The window protection against screenshots, with the earning features on. */
@RunWith(RobolectricTestRunner.class)
public class AdFlagHelperTest {

    @Rule
    public final StandInRule stand = new StandInRule();

    @Test
    public void anAlreadySecureWindowIsAnsweredAtOnce() {
        stand.earning(true);
        WindowManager.LayoutParams window = new WindowManager.LayoutParams();
        window.flags |= WindowManager.LayoutParams.FLAG_SECURE;
        List<Boolean> answers = new ArrayList<>();

        // The list is read straight after the call, with no looper run, so the callback has to
        // fire synchronously for the assertion to pass.
        AdFlagHelper.checkAndSetSecure(window, answers::add);

        assertEquals(List.of(false), answers);
    }
}
