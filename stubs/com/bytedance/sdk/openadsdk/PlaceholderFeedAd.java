/* Part of the stand-in for the Pangle ad SDK (not served): the placeholder feed ad. */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.mediation.ad.IMediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

import java.util.Collections;
import java.util.List;

/**
 * A feed ad. A slot that asked for a template size (setExpressViewAcceptedSize) gets a template
 * ad: render() renders the placeholder view. Otherwise it is self-rendered: the caller lays out
 * its assets and registerViewForInteraction adds an "Ad" badge and reports show and clicks.
 */
final class PlaceholderFeedAd implements TTFeedAd {

    /** Large image. */
    private static final int IMAGE_MODE_LARGE = 3;
    /** Opens a page when clicked. */
    private static final int INTERACTION_PAGE = 3;

    private final Context context;
    private final AdSlot slot;
    private final PlaceholderPrice price;
    private MediationExpressRenderListener renderListener;
    private AdInteractionListener interactionListener;
    private View adView;
    private boolean badgeAdded;
    private boolean shown;
    private boolean destroyed;

    PlaceholderFeedAd(Context context, AdSlot slot) {
        this.context = context;
        this.slot = slot;
        this.price = new PlaceholderPrice(slot, PlaceholderPrice.FORMAT_FEED);
    }

    @Override
    public MediationNativeManager getMediationManager() {
        return price;
    }

    @Override
    public int getImageMode() {
        return IMAGE_MODE_LARGE;
    }

    @Override
    public List<TTImage> getImageList() {
        // No image list and no icon (null) are given here, though large-image mode is reported;
        // the SDK's feed ad of that mode carries the images of the served ad.
        return Collections.emptyList();
    }

    @Override
    public TTImage getIcon() {
        return null;
    }

    @Override
    public String getTitle() {
        // Title, source and description are fixed text here, while the SDK fills them from the ad
        // it served.
        return "Ad";
    }

    @Override
    public String getDescription() {
        return "Placeholder ad";
    }

    @Override
    public String getSource() {
        return "Ad";
    }

    @Override
    public String getButtonText() {
        return "Open";
    }

    @Override
    public int getInteractionType() {
        return INTERACTION_PAGE;
    }

    @Override
    public TTAdDislike getDislikeDialog(Activity activity) {
        return new PlaceholderDislike(activity);
    }

    /** The placeholder template has no close mark, so the dislike callback is never needed. */
    @Override
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
    }

    @Override
    public void setExpressRenderListener(MediationExpressRenderListener listener) {
        this.renderListener = listener;
    }

    @Override
    public void render() {
        final View view = getAdView();
        Placeholders.mainHandler().post(() -> {
            if (destroyed || renderListener == null) {
                return;
            }
            if (!slot.express) {
                renderListener.onRenderFail(view, "not a template ad", Placeholders.ERROR_NOT_TEMPLATE);
                return;
            }
            renderListener.onRenderSuccess(view, slot.expressWidth, slot.expressHeight, true);
        });
    }

    /** The template ad's placeholder view: shown once on a window, clicked when clicked. */
    @Override
    public View getAdView() {
        if (adView == null) {
            final View view = Placeholders.adView(context);
            int height = slot.expressHeight > 0 ? Placeholders.dp(context, slot.expressHeight)
                    : Placeholders.dp(context, 150);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            view.setOnClickListener(v -> {
                if (!destroyed && renderListener != null) {
                    renderListener.onAdClick();
                }
            });
            Placeholders.whenAttached(view, () -> {
                if (!destroyed && !shown && renderListener != null) {
                    shown = true;
                    price.consume();
                    renderListener.onAdShow();
                }
            });
            adView = view;
        }
        return adView;
    }

    @Override
    public void registerViewForInteraction(Activity activity, final ViewGroup container,
            List<View> clickViews, List<View> creativeViews, List<View> directDownloadViews,
            AdInteractionListener listener, IMediationViewBinder binder) {
        this.interactionListener = listener;
        if (container == null) {
            return;
        }
        // A view in both lists counts as a click: creative listeners go on first.
        setClickListeners(creativeViews, true);
        setClickListeners(clickViews, false);
        if (container instanceof FrameLayout && !badgeAdded) {
            badgeAdded = true;
            TextView badge = Placeholders.adView(container.getContext());
            badge.setTextSize(10f);
            badge.setClickable(false);
            container.addView(badge, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.BOTTOM));
        }
        Placeholders.whenAttached(container, () -> {
            if (!destroyed && !shown && interactionListener != null) {
                shown = true;
                price.consume();
                interactionListener.onAdShow(this);
            }
        });
    }

    private void setClickListeners(List<View> views, final boolean creative) {
        if (views == null) {
            return;
        }
        for (View view : views) {
            if (view == null) {
                continue;
            }
            view.setOnClickListener(v -> {
                if (destroyed || interactionListener == null) {
                    return;
                }
                if (creative) {
                    interactionListener.onAdCreativeClick(v, this);
                } else {
                    interactionListener.onAdClicked(v, this);
                }
            });
        }
    }

    @Override
    public void destroy() {
        destroyed = true;
        price.destroy();
    }
}
