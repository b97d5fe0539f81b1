/*
 * Shows a PermissionTipView, built from a Builder, over a plain activity, and counts tips among
 * the content container's direct children. A second show while a tip is up must add nothing.
 * dismiss must remove the tip so that it can be shown again.
 */
package plib.core.common.widget.permission;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.talrolor.promotion.R;

/** The permission tip over a page, as the location request builds it (its key is the hidden "", so no "seen" mark). */
@RunWith(RobolectricTestRunner.class)
public class PermissionTipViewTest {

    @Test
    public void theTipCoversThePageOnceAtATimeUntilDismissed() {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        ViewGroup content = page.findViewById(android.R.id.content);
        PermissionTipView.Builder tip = new PermissionTipView.Builder(page)
                .setLayoutRes(R.layout.view_location_permission_tip).setKey("");

        PermissionTipView.show(tip);
        PermissionTipView.show(tip);
        assertEquals(1, tips(content));

        PermissionTipView.dismiss(page);
        assertEquals(0, tips(content));
        PermissionTipView.show(tip);
        assertEquals(1, tips(content));
    }

    /**
     * Only direct children of the content view are counted, so a tip nested deeper would not be
     * found.
     */
    private static int tips(ViewGroup content) {
        int count = 0;
        for (int i = 0; i < content.getChildCount(); i++) {
            count += content.getChildAt(i) instanceof PermissionTipView ? 1 : 0;
        }
        return count;
    }
}
