/*
 * Checks the check-in dialog's one-at-a-time rule. The shared static active flag is set before a
 * second dialog starts, and that dialog must then finish while the flag stays set.
 */
package plib.core.newcomer.ui.base_abstract;

import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import plib.core.newcomer.ui.NewcomerCheckinDialog;

/** The check-in dialog shows once at a time: a second start while one is shown closes itself. */
@RunWith(RobolectricTestRunner.class)
public class BaseNewcomerCheckinDialogTest {

    @After
    public void clearActive() {
        // The flag is static and outlives each test, so it is reset here. Otherwise a later test
        // would find a dialog already marked active.
        BaseNewcomerCheckinDialog.isActive = false;
    }

    @Test
    public void secondStartWhileOneIsShownClosesAndKeepsTheShownOneActive() {
        BaseNewcomerCheckinDialog.isActive = true;

        NewcomerCheckinDialog second = Robolectric.buildActivity(NewcomerCheckinDialog.class).setup().get();

        assertTrue(second.isFinishing());
        assertTrue(BaseNewcomerCheckinDialog.isActive);
    }
}
