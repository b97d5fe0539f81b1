/*
 * Opens the withdraw binding prompt the same way its caller does. start records an intent on the
 * caller activity, and the test then builds the dialog activity from that intent. Each test clicks
 * the cancel or confirm button and checks both the success flags passed to the callback and
 * whether the dialog finishes.
 */
package plib.core.common_main.ui.dialog.withdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.talrolor.promotion.R;

/** The withdraw binding prompt as the auth service opens it (start with a pay type and a callback). */
@RunWith(RobolectricTestRunner.class)
public class WxWithdrawTipDialogTest {

    /**
     * Holds the success flag of every callback call. JUnit makes a new test instance per test, so
     * the list starts empty each time.
     */
    private final List<Boolean> results = new ArrayList<>();

    /**
     * start only records the launch on the caller's shadow. The dialog is built from that recorded
     * intent so it gets whatever start put into it.
     */
    private WxWithdrawTipDialog open() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        WxWithdrawTipDialog.start(caller, "", (success, openId) -> results.add(success));
        Intent started = shadowOf(caller).getNextStartedActivity();
        return Robolectric.buildActivity(WxWithdrawTipDialog.class, started).setup().get();
    }

    @Test
    public void cancelTellsTheCallerNo() {
        WxWithdrawTipDialog dialog = open();

        dialog.findViewById(R.id.btn_negative).performClick();

        // Cancel answers exactly once, with false.
        assertEquals(List.of(false), results);
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void confirmWaitsForTheAgreement() {
        WxWithdrawTipDialog dialog = open();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.ll_privacy).getVisibility());

        // Without the ticked agreement, confirm gives no answer and the dialog stays open.
        dialog.findViewById(R.id.btn_positive).performClick();

        assertTrue(results.isEmpty());
        assertFalse(dialog.isFinishing());
    }

    @Test
    public void agreedConfirmWithoutWeChatEndsTheBindingWithNo() {
        WxWithdrawTipDialog dialog = open();

        ((CheckBox) dialog.findViewById(R.id.cbx_privacy)).setChecked(true);
        // Once the agreement is ticked, confirm goes on. The flow cannot complete in this
        // environment, so the binding ends with a single false and the dialog closes.
        dialog.findViewById(R.id.btn_positive).performClick();

        assertEquals(List.of(false), results);
        assertTrue(dialog.isFinishing());
    }
}
