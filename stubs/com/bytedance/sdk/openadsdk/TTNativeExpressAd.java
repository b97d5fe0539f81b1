/* Stand-in for the Pangle ad SDK's TTNativeExpressAd (not served): only the members this project calls. */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

/** A template (express) ad, e.g. a banner, that the SDK renders into a view. */
public interface TTNativeExpressAd {

    MediationBaseManager getMediationManager();

    void setExpressInteractionListener(ExpressAdInteractionListener listener);

    void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback);

    View getExpressAdView();

    void destroy();

    /** Render, show and click events of a template ad. */
    interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String message, int code);

        void onRenderSuccess(View view, float width, float height);
    }
}
