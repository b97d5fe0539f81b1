/* Stand-in for the AnyThink ad SDK's ATNativeAdView (not served): only the members this project calls. */
package com.anythink.nativead.api;

import android.content.Context;
import android.widget.FrameLayout;

/** The container a native ad is rendered into. */
public class ATNativeAdView extends FrameLayout {

    public ATNativeAdView(Context context) {
        super(context);
    }
}
