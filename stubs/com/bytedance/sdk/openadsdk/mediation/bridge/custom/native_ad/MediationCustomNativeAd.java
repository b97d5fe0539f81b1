/* Stand-in for the Pangle ad SDK's MediationCustomNativeAd (not served): only the members this project calls. */
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeAdAppInfo;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;

import java.util.List;

/**
 * Base of a custom network's native ad. The subclass fills in the assets with the setters,
 * renders or binds its own views and reports events through the call* methods.
 */
public abstract class MediationCustomNativeAd {

    private String description;
    private String iconUrl;
    private String source;
    private String imageUrl;
    private int imageWidth;
    private int imageHeight;
    private List<String> imageList;
    private int adImageMode;
    private int interactionType;
    private MediationNativeAdAppInfo nativeAdAppInfo;
    private boolean shown;
    private boolean rendered;

    public MediationCustomNativeAd() {
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
    }

    public void setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }

    public void setAdImageMode(int adImageMode) {
        this.adImageMode = adImageMode;
    }

    public void setInteractionType(int interactionType) {
        this.interactionType = interactionType;
    }

    public void setNativeAdAppInfo(MediationNativeAdAppInfo nativeAdAppInfo) {
        this.nativeAdAppInfo = nativeAdAppInfo;
    }

    /** Binds a self-rendered ad to the caller's views; the base binds nothing. */
    public void registerView(Activity activity, ViewGroup rootView, List<View> clickViews,
            List<View> creativeViews, List<View> slideViews, MediationViewBinder viewBinder) {
    }

    /** Renders a template ad; the subclass reports the result with callRenderSuccess. */
    public void render() {
    }

    /** The template ad's view, once rendered; null in the base. */
    public View getExpressView() {
        return null;
    }

    public boolean hasDislike() {
        return false;
    }

    public void onDestroy() {
    }

    public final void callRenderSuccess(float width, float height) {
        rendered = true;
    }

    public final void callAdShow() {
        shown = true;
    }

    /**
     * This method and the callVideo methods below do nothing in this stub, and callRenderSuccess
     * and callAdShow only set a flag. In the SDK these calls pass the event on to the mediation
     * layer and to the app's listeners.
     */
    public final void callAdClick() {
    }

    public final void callVideoStart() {
    }

    public final void callVideoResume() {
    }

    public final void callVideoPause() {
    }

    public final void callVideoCompleted() {
    }

    public final void callVideoError(int code, String message) {
    }

    public final void callVideoProgressUpdate(long current, long duration) {
    }
}
