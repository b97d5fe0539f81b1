/* Part of the stand-in for the Pangle ad SDK (not served): the show and close of a placeholder video ad. */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Shown over the activity's content: shown, then the "video" completes after a few seconds and
 * the ad closes itself a moment later. A click on the ad is a click; the close mark closes it
 * (a skip before the video completes). Each event goes to {@link #dispatch(int)}.
 */
abstract class PlaceholderVideoAd {

    /**
     * A fixed delay marks the "video" as complete here; the SDK's ad plays a real video and
     * completes when that video ends.
     */
    static final long VIDEO_MS = 3000;
    static final long END_CARD_MS = 1000;

    static final int SHOW = 0;
    static final int CLICK = 1;
    static final int COMPLETE = 2;
    static final int SKIP = 3;
    static final int CLOSE = 4;

    final PlaceholderPrice price;
    private final Handler handler = Placeholders.mainHandler();
    private View root;
    private boolean completed;
    private boolean closed;

    PlaceholderVideoAd(AdSlot slot, int format) {
        this.price = new PlaceholderPrice(slot, format);
    }

    /** Hands one event to the ad's listener, if it has one. */
    abstract void dispatch(int event);

    /** Does nothing when the ad was shown or destroyed before, or the activity is gone. */
    final void show(Activity activity) {
        if (activity == null || activity.isFinishing() || !price.isReady()) {
            return;
        }
        price.consume();
        FrameLayout layout = new FrameLayout(activity);
        layout.setClickable(true);
        View ad = Placeholders.adView(activity);
        ad.setOnClickListener(v -> {
            if (!closed) {
                dispatch(CLICK);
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
        // The ad is laid over the caller's own activity content here, while the SDK shows its
        // full-screen ads in an activity of its own.
        activity.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        root = layout;
        handler.post(() -> {
            if (!closed) {
                dispatch(SHOW);
            }
        });
        handler.postDelayed(() -> {
            if (closed) {
                return;
            }
            completed = true;
            dispatch(COMPLETE);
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
        if (!completed) {
            dispatch(SKIP);
        }
        dispatch(CLOSE);
    }
}
