/* Stand-in for the Noah ad SDK's NativeAdView (not served): only the members this project calls. */
package com.elravo.api;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** The frame of a self-rendered native ad: the caller's own ad layout and the ad it shows. */
public class NativeAdView extends FrameLayout {

    public NativeAdView(Context context) {
        super(context);
    }

    /** The caller's own layout of the ad (it may be this view's parent); the stand-in only frames it. */
    public void setCustomView(View view) {
    }

    /** The ad this frame shows; its clicks are wired by NativeAd.registerViewForInteraction. */
    public void setNativeAd(NativeAd ad) {
    }
}
