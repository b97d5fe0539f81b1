/*
 * Builds the daily withdraw dialog from an explicit intent that carries a three-day list under the
 * dialog's extra key. The test checks the day rows, today's state text and the disabled confirm
 * button. It then closes the dialog and reads the single report that DayWithdrawManager passes to
 * its registered callback.
 */
package plib.core.day.withdraw.ali.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.talrolor.promotion.R;
import plib.core.newcomer.bean.day_withdraw.DayWithdrawItemModel;
import plib.core.newcomer.bean.day_withdraw.DayWithdrawListModel;
import withdraw.DayWithdrawManager;

/**
 * The daily withdraw dialog as the manager opens it (the day list under its hidden extra key ""); the manager
 * opens it only for a list, which the server's reply never gives here (its model is read under key "").
 */
@RunWith(RobolectricTestRunner.class)
public class DayWithdrawDialogTest {

    /**
     * Builds one day entry. Its state text is "state " plus the state number, so the assertions
     * can tell which entry a shown text came from.
     */
    private static DayWithdrawItemModel day(double coin, int state) {
        DayWithdrawItemModel item = new DayWithdrawItemModel();
        item.coin = coin;
        item.alipayEveryDayWithdrawEnum = state;
        item.alipayEveryDayWithdrawEnumStr = "state " + state;
        return item;
    }

    @Test
    public void listsTheDaysWaitsWhileTodayIsNotOpenAndCloseTellsTheCallerNo() {
        DayWithdrawListModel list = new DayWithdrawListModel();
        // With currentDay 2 the second entry, index 1, is today. Its row reads "Day 2  0.5" and
        // its state text "state 1" fills tv_desc.
        list.currentDay = 2;
        list.rtaNoAd = true;
        // Days are 0.3 with state 4, 0.5 with state 1 and 1 with state 1. One row is drawn for
        // each, so three in total.
        list.list = List.of(day(0.3, 4), day(0.5, 1), day(1, 1));
        List<Object[]> results = new ArrayList<>();
        // The callback goes on the singleton manager. Each report is stored as a success flag and
        // a code.
        DayWithdrawManager.getInstance().addCallback((success, code, msg) -> results.add(new Object[]{success, code}));
        // The list travels as an extra under "", the key the dialog reads.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DayWithdrawDialog.class).putExtra("", list);

        DayWithdrawDialog dialog = Robolectric.buildActivity(DayWithdrawDialog.class, intent).setup().get();

        LinearLayout days = dialog.findViewById(R.id.ll_days);
        assertEquals(3, days.getChildCount());
        assertEquals("Day 2  0.5", ((TextView) days.getChildAt(1)).getText().toString());
        assertEquals("state 1", ((TextView) dialog.findViewById(R.id.tv_desc)).getText().toString());
        // With today in state 1 the confirm button is disabled and says to come back tomorrow.
        assertFalse(dialog.findViewById(R.id.btn_positive).isEnabled());
        assertEquals("Come back tomorrow", ((TextView) dialog.findViewById(R.id.tv_positive_text)).getText().toString());

        // Close finishes the dialog and reports once, with false and code 0.
        dialog.findViewById(R.id.iv_close).performClick();
        assertTrue(dialog.isFinishing());
        assertEquals(1, results.size());
        assertEquals(false, results.get(0)[0]);
        assertEquals(0, results.get(0)[1]);
    }
}
