/* Stand-in for the Pangle ad SDK's TTNativeAd (not served): only the members this project calls. */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.ad.IMediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

import java.util.List;

/** A native (feed) ad. */
public interface TTNativeAd {

    MediationNativeManager getMediationManager();

    /** 4 = app download; other values open a page. */
    int getInteractionType();

    String getButtonText();

    /**
     * Binds a self-rendered ad to the caller's views: the ad is shown once the container is on
     * screen, a click on a click view or creative view is a click.
     */
    void registerViewForInteraction(Activity activity, ViewGroup container, List<View> clickViews,
            List<View> creativeViews, List<View> directDownloadViews, AdInteractionListener listener,
            IMediationViewBinder binder);

    void destroy();

    /** Show and click events of a self-rendered ad. */
    interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);

        void onAdCreativeClick(View view, TTNativeAd ad);

        void onAdShow(TTNativeAd ad);
    }
}
