/*
 * Opens the game's withdraw binding prompt the way callers do: show records an intent on the
 * caller, and the dialog is built from it. The tests click cancel, then confirm before and after
 * the agreement is ticked. They read the flags the callback receives and whether the dialog
 * finishes.
 */
package pub.core.egret.dialog.withdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.talrolor.promotion.R;

/**
 * The game's withdraw binding prompt (show with a pay type and a callback). The type and the callback key go under
 * the same hidden extra name (""), so the type read back is the key, the WeChat kind: cancel answers no; confirm
 * waits for the agreement, then goes to WeChat (absent here) and answers yes.
 */
@RunWith(RobolectricTestRunner.class)
public class WxWithdrawTipDialogTest {

    /**
     * Collects the ok flag of each callback call. A new test instance per test gives it a fresh
     * list.
     */
    private final List<Boolean> results = new ArrayList<>();

    /**
     * show only records the launch on the caller's shadow. The dialog is created from that
     * recorded intent.
     */
    private WxWithdrawTipDialog open() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        WxWithdrawTipDialog.show(caller, "", (ok, message) -> results.add(ok));
        Intent started = shadowOf(caller).getNextStartedActivity();
        return Robolectric.buildActivity(WxWithdrawTipDialog.class, started).setup().get();
    }

    @Test
    public void cancelAnswersNo() {
        WxWithdrawTipDialog dialog = open();

        dialog.findViewById(R.id.btn_negative).performClick();

        // Cancel answers false exactly once and closes the dialog.
        assertEquals(List.of(false), results);
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void confirmWaitsForTheAgreementThenAnswersYes() {
        WxWithdrawTipDialog dialog = open();
        View confirm = dialog.findViewById(R.id.btn_positive);
        // The first confirm comes before the agreement is ticked, so it answers nothing and the
        // dialog stays.
        confirm.performClick();
        assertTrue(results.isEmpty());
        assertFalse(dialog.isFinishing());

        ((CheckBox) dialog.findViewById(R.id.cbx_privacy)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // past the button's 800 ms click guard
        // The second confirm, with the agreement ticked and the click guard passed, goes on and
        // answers.
        confirm.performClick();

        // The list holds a single true, which confirms the earlier click added nothing.
        assertEquals(List.of(true), results);
        assertTrue(dialog.isFinishing());
    }
}
