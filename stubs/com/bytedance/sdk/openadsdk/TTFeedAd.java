/* Stand-in for the Pangle ad SDK's TTFeedAd (not served): only the members this project calls. */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;

import java.util.List;

/** A feed ad: self-rendered from its assets, or a template (express) ad rendered by render(). */
public interface TTFeedAd extends TTNativeAd {

    /** 2 small, 3 large, 4 group, 5/15 video, 16 vertical image. */
    int getImageMode();

    List<TTImage> getImageList();

    TTImage getIcon();

    String getTitle();

    String getDescription();

    String getSource();

    TTAdDislike getDislikeDialog(Activity activity);

    void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback);

    void setExpressRenderListener(MediationExpressRenderListener listener);

    /** Renders a template ad; the result comes to the express render listener. */
    void render();

    /** The rendered view of a template ad. */
    View getAdView();
}
