/*
 * Asks LoadingViewFactory for a view with 2 and no view to reuse, then again with 1, passing that
 * view back. It checks that the same view returns and is visible.
 */
package app.ui;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import loading.TrackingHolder;

/** The page loading view: hidden once loaded, shown again when it is reused for loading. */
@RunWith(RobolectricTestRunner.class)
public class LoadingViewFactoryTest {

    @Test
    public void aViewHiddenOnSuccessIsShownAgainWhenReusedForLoading() {
        LoadingViewFactory factory = new LoadingViewFactory();
        TrackingHolder.TrackingSession session =
                new TrackingHolder.TrackingSession(RuntimeEnvironment.getApplication(), null);

        // With null the factory creates a new view, which is then handed back as the one to reuse.
        View loaded = factory.getItemView(session, null, 2);
        View loading = factory.getItemView(session, loaded, 1);

        // The same view must come back rather than a newly created one.
        assertEquals(loaded, loading);
        assertEquals(View.VISIBLE, loading.getVisibility());
    }
}
