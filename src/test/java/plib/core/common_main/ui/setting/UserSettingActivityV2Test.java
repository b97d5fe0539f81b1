/*
 * Builds settings 2.0 and checks the seven rows of the fragment it adds. It then counts taps on
 * the head picture, checking that six start nothing and the seventh starts the test page.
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

import app.test.TestActivity;
import cn.talrolor.promotion.R;

/**
 * Settings 2.0 (the activity adds its fragment): the seven rows, and seven quick taps on the head picture opening
 * the test page (which keeps its own password check).
 */
@RunWith(RobolectricTestRunner.class)
public class UserSettingActivityV2Test {

    @Test
    public void showsTheRowsAndSevenTapsOnTheHeadOpenTheTestPage() {
        UserSettingActivityV2 settings = Robolectric.buildActivity(UserSettingActivityV2.class).setup().get();
        // Idling lets the activity's fragment attach and its list lay out before the views are
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = settings.findViewById(R.id.recyclerView);
        assertEquals(7, rows.getAdapter().getItemCount());
        // Here the tap count is kept on the head picture, not on a row.
        View head = settings.findViewById(R.id.iv_logo);

        // The taps come back to back with no looper time between them, so each one counts toward
        // the seven.
        for (int i = 0; i < 6; i++) {
            head.performClick();
        }
        assertNull(shadowOf(settings).getNextStartedActivity());
        head.performClick();

        // The test page guards itself with its own password check. This test only sees that it is
        // started.
        assertEquals(TestActivity.class.getName(),
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }
}
