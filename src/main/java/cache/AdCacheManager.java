/*
 * Manages one ImageView badge that is placed on a tab view and removed again. withUrl sets the url
 * before show; show adds the view first, then loads the image.
 */
package cache;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import vch.qqf.common.utils.QfqImageUtil;

/**
 * The image badge a bottom tab shows over itself (for instance an event mark), loaded from the
 * tab config's url.
 */
public class AdCacheManager {

    private final ImageView badgeView;
    private final boolean large;
    private String url;

    /** A badge; with showHeader it is drawn larger. */
    public AdCacheManager(Context context, boolean showHeader) {
        this.badgeView = new ImageView(context);
        this.badgeView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        this.large = showHeader;
    }

    public AdCacheManager withUrl(String url) {
        this.url = url;
        return this;
    }

    /** Adds the badge to the top right corner of the tab view. */
    public void show(View tabView) {
        if (!(tabView instanceof ViewGroup)) {
            return;
        }
        ViewGroup parent = (ViewGroup) tabView;
        // If the badge is already on this tab, nothing is re-added or reloaded.
        if (badgeView.getParent() == parent) {
            return;
        }
        // A view can have only one parent, so the badge is taken off any previous tab before
        // addView.
        dismiss();
        // The size is in dp scaled by density: 28 dp when large, 18 otherwise. At density 2.0 that
        // is 56 or 36 pixels.
        int size = (int) ((large ? 28 : 18) * parent.getResources().getDisplayMetrics().density);
        // Top-end gravity takes effect only when the tab is a FrameLayout; other parents use just
        // the width and height.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.END);
        parent.addView(badgeView, params);
        QfqImageUtil.load(badgeView, url);
    }

    /** Removes the badge from its tab. */
    public void dismiss() {
        if (badgeView.getParent() instanceof ViewGroup) {
            ((ViewGroup) badgeView.getParent()).removeView(badgeView);
        }
    }
}
