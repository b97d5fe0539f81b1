/*
 * A plain FrameLayout with no behaviour of its own; its two-argument constructor lets layouts
 * inflate it from XML.
 */
package adsdk.lib.core.ui.widget.ad.container;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A slot in a layout that a banner or feed ad is loaded into.
 */
public class AdContainerView extends FrameLayout {

    public AdContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
