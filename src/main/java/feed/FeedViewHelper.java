/*
 * Makes a feed-ad container and each of its direct children visible, then asks for a new layout
 * pass; a null container is ignored.
 */
package feed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Settles the container of a self-rendered feed ad once the ad view is in it.
 */
public final class FeedViewHelper {

    private FeedViewHelper() {
    }

    /** Shows the container and lays it out again for the rendered ad. */
    public static void onAdShown(ViewGroup container) {
        if (container == null) {
            return;
        }
        container.setVisibility(View.VISIBLE);
        // Only direct children are touched; deeper views keep their own visibility.
        for (int i = 0; i < container.getChildCount(); i++) {
            container.getChildAt(i).setVisibility(View.VISIBLE);
        }
        container.requestLayout();
    }
}
