/*
 * Hosts settings fragment 1.0 in a bare FragmentActivity and checks its seven rows. It then taps
 * one row until the report page opens, checking that six taps start nothing and the seventh starts
 * the web container.
 */
package pub.core.egret.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.talrolor.promotion.R;
import pub.core.egret.ui.web.MyWebViewActivity;

/**
 * The game's settings 1.0 (nothing in the app adds this fragment; a plain activity hosts it here): seven rows;
 * every row's key is the hidden "" that singles out the seven-tap row, so seven quick taps open the report page.
 */
@RunWith(RobolectricTestRunner.class)
public class UserSettingFragmentV1Test {

    @Test
    public void sevenQuickTapsOnARowOpenTheReportPage() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously under the content view, so its views are
        // found through the host activity right away.
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, UserSettingFragmentV1.newInstance()).commitNow();
        // Idling lets the list bind and lay out, so a first row exists.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = host.findViewById(R.id.recyclerView);
        assertEquals(7, rows.getAdapter().getItemCount());
        View row = rows.getChildAt(0);

        // The taps come back to back with no looper time between them, so all of them count as
        // quick.
        for (int i = 0; i < 6; i++) {
            row.performClick();
        }
        // No start after six taps shows the rule needs the seventh.
        assertNull(shadowOf(host).getNextStartedActivity());
        row.performClick();

        // The seventh tap starts the web container on the host activity.
        assertEquals(MyWebViewActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
