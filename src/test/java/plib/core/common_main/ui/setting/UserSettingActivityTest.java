/*
 * Builds the settings activity and checks that its list has seven rows. It then taps one row until
 * the report page opens, checking that six taps start nothing and the seventh starts the web
 * container.
 */
package plib.core.common_main.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.talrolor.promotion.R;
import pub.core.egret.ui.web.MyWebViewActivity;

/**
 * Settings as the web bridge opens them: the seven rows; every row's key is the hidden "" that the rows' click
 * rule singles out, so each row takes the seven-tap rule, which opens the environment report page.
 */
@RunWith(RobolectricTestRunner.class)
public class UserSettingActivityTest {

    @Test
    public void sevenQuickTapsOnARowOpenTheReportPage() {
        UserSettingActivity settings = Robolectric.buildActivity(UserSettingActivity.class).setup().get();
        // Idling lets the list bind and lay out its rows, so getChildAt(0) returns a real row.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = settings.findViewById(R.id.recyclerView);
        assertEquals(7, rows.getAdapter().getItemCount());
        // Every row shares the same key, so any row takes the tap-count rule. The first row is
        // simply the one at hand.
        View row = rows.getChildAt(0);

        // The taps run back to back with no looper time between them, so they all count as quick.
        for (int i = 0; i < 6; i++) {
            row.performClick();
        }
        // Six taps start nothing, which shows the threshold is exactly seven.
        assertNull(shadowOf(settings).getNextStartedActivity());
        row.performClick();

        assertEquals(MyWebViewActivity.class.getName(),
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }
}
