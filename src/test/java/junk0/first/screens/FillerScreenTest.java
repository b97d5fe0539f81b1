/*
 * Checks that WeightActivity is declared in the manifest under its own class name. getActivityInfo
 * throws NameNotFoundException when it is not declared, which fails the test. Built with a plain
 * Application, the activity's content view must hold exactly one child, a FrameLayout.
 */
package junk0.first.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FillerScreenTest {

    @Test
    public void fillerScreenFromTheManifestShowsItsLayout() throws Exception {
        ComponentName name = new ComponentName(RuntimeEnvironment.getApplication(), WeightActivity.class);
        ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(name, 0);
        assertEquals(WeightActivity.class.getName(), info.name);

        WeightActivity activity = Robolectric.buildActivity(WeightActivity.class, new Intent().setComponent(name))
                .setup().get();
        // android.R.id.content is the container that setContentView fills, so a single child means
        // a single inflated root.
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertEquals(1, content.getChildCount());
        assertTrue(content.getChildAt(0) instanceof FrameLayout);
    }
}
