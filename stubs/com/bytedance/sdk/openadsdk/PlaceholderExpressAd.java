/* Part of the stand-in for the Pangle ad SDK (not served): the placeholder template (banner) ad. */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

/**
 * A banner: render success once a listener is set, shown once its view is on a window,
 * clicked when its view is clicked.
 */
final class PlaceholderExpressAd implements TTNativeExpressAd {

    /** The interaction type passed with show and click: open a page. */
    private static final int TYPE_PAGE = 3;

    private final Context context;
    private final AdSlot slot;
    private final PlaceholderPrice price;
    private ExpressAdInteractionListener listener;
    private View view;
    private boolean renderPosted;
    private boolean shown;
    private boolean destroyed;

    PlaceholderExpressAd(Context context, AdSlot slot) {
        this.context = context;
        this.slot = slot;
        this.price = new PlaceholderPrice(slot, PlaceholderPrice.FORMAT_BANNER);
    }

    @Override
    public MediationBaseManager getMediationManager() {
        return price;
    }

    @Override
    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
        if (!renderPosted) {
            renderPosted = true;
            final View adView = getExpressAdView();
            Placeholders.mainHandler().post(() -> {
                if (!destroyed && this.listener != null) {
                    this.listener.onRenderSuccess(adView, slot.imageWidth, slot.imageHeight);
                }
            });
        }
    }

    /** The placeholder has no close mark, so the dislike callback is never needed. */
    @Override
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
    }

    @Override
    public View getExpressAdView() {
        if (view == null) {
            final View adView = Placeholders.adView(context);
            int height = slot.imageHeight > 0 ? slot.imageHeight : Placeholders.dp(context, 60);
            adView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            adView.setOnClickListener(v -> {
                if (!destroyed && listener != null) {
                    listener.onAdClicked(v, TYPE_PAGE);
                }
            });
            Placeholders.whenAttached(adView, () -> {
                if (!destroyed && !shown && listener != null) {
                    shown = true;
                    price.consume();
                    listener.onAdShow(adView, TYPE_PAGE);
                }
            });
            view = adView;
        }
        return view;
    }

    @Override
    public void destroy() {
        destroyed = true;
        price.destroy();
    }
}
