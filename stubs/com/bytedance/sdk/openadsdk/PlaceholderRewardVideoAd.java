/* Part of the stand-in for the Pangle ad SDK (not served): the placeholder rewarded video ad. */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

/**
 * Shown over the activity's content: shown, then the "video" completes after a few seconds (the
 * reward is verified) and the ad closes itself a moment later. A click on the ad is a click; the
 * close mark closes it (a skip, without reward, before the video completes).
 */
final class PlaceholderRewardVideoAd implements TTRewardVideoAd {

    static final long VIDEO_MS = 3000;
    static final long END_CARD_MS = 1000;

    private final PlaceholderPrice price;
    private final Handler handler = Placeholders.mainHandler();
    private RewardAdInteractionListener listener;
    private View root;
    private boolean completed;
    private boolean closed;

    PlaceholderRewardVideoAd(AdSlot slot) {
        this.price = new PlaceholderPrice(slot, PlaceholderPrice.FORMAT_REWARD_VIDEO);
    }

    @Override
    public MediationBaseManager getMediationManager() {
        return price;
    }

    @Override
    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    /** Does nothing when the ad was shown or destroyed before, or the activity is gone. */
    @Override
    public void showRewardVideoAd(Activity activity) {
        if (activity == null || activity.isFinishing() || !price.isReady()) {
            return;
        }
        price.consume();
        FrameLayout layout = new FrameLayout(activity);
        layout.setClickable(true);
        View ad = Placeholders.adView(activity);
        ad.setOnClickListener(v -> {
            if (!closed && listener != null) {
                listener.onAdVideoBarClick();
            }
        });
        layout.addView(ad, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        TextView close = new TextView(activity);
        close.setText("\u00D7");
        close.setTextSize(24f);
        close.setTextColor(Color.WHITE);
        int pad = Placeholders.dp(activity, 12);
        close.setPadding(pad, pad, pad, pad);
        close.setOnClickListener(v -> close());
        layout.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        activity.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        root = layout;
        handler.post(() -> {
            if (!closed && listener != null) {
                listener.onAdShow();
            }
        });
        handler.postDelayed(() -> {
            if (closed) {
                return;
            }
            completed = true;
            if (listener != null) {
                listener.onVideoComplete();
                listener.onRewardVerify(true);
            }
            handler.postDelayed(this::close, END_CARD_MS);
        }, VIDEO_MS);
    }

    private void close() {
        if (closed) {
            return;
        }
        closed = true;
        handler.removeCallbacksAndMessages(null);
        if (root != null && root.getParent() instanceof ViewGroup) {
            ((ViewGroup) root.getParent()).removeView(root);
        }
        if (listener != null) {
            if (!completed) {
                listener.onSkippedVideo();
            }
            listener.onAdClose();
        }
    }
}
