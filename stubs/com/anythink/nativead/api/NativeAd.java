/* Stand-in for the AnyThink ad SDK's NativeAd (not served): only the members this project calls. */
package com.anythink.nativead.api;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;

import java.util.List;

/** A loaded native ad: renders a placeholder "Ad" into its view and reports impression and clicks. */
public class NativeAd {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String placementId;
    private ATNativeEventExListener eventListener;

    NativeAd(String placementId) {
        this.placementId = placementId;
    }

    public void setNativeEventListener(ATNativeEventExListener listener) {
        this.eventListener = listener;
    }

    /** The placeholder has no close button, so the dislike listener is never called. */
    public void setDislikeCallbackListener(ATNativeDislikeListener listener) {
    }

    /**
     * Fills the ad view.
     *
     * @param selfRenderView a view of the caller's own to show; null shows the placeholder
     */
    public void renderAdContainer(ATNativeAdView view, View selfRenderView) {
        view.removeAllViews();
        View content = selfRenderView;
        if (content == null) {
            TextView placeholder = new TextView(view.getContext());
            placeholder.setText("Ad");
            placeholder.setGravity(Gravity.CENTER);
            placeholder.setTextColor(Color.WHITE);
            placeholder.setBackgroundColor(0xFF795548);
            content = placeholder;
        }
        view.addView(content, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Makes the ad live: clicks on the given views (or on the whole ad view when null) are reported,
     * and the impression is reported.
     */
    public void prepare(ATNativeAdView view, List<View> clickViews) {
        ATAdInfo info = new ATAdInfo(placementId);
        View.OnClickListener click = v -> {
            if (eventListener != null) {
                eventListener.onAdClicked(view, info);
            }
        };
        if (clickViews == null || clickViews.isEmpty()) {
            view.setOnClickListener(click);
            for (int i = 0; i < view.getChildCount(); i++) {
                view.getChildAt(i).setOnClickListener(click);
            }
        } else {
            for (View v : clickViews) {
                v.setOnClickListener(click);
            }
        }
        MAIN.post(() -> {
            if (eventListener != null) {
                eventListener.onAdImpressed(view, info);
            }
        });
    }
}
