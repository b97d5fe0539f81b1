/* Stand-in for the Noah ad SDK's RewardedVideoAd (not served): only the members this project calls. */
package com.elravo.api;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A rewarded video that loads at once (or fails for an empty slot id), priced from its slot id.
 * Shown, it puts a full-screen placeholder "Ad" dialog on the activity it was loaded with and
 * reports shown, video start, video end and the reward; a click reports the click and closes it,
 * back closes it.
 */
public class RewardedVideoAd {

    /** Error code for an empty slot id. */
    private static final int ERROR_NO_SLOT = -1;
    /** Error code for a show without an activity to show on. */
    private static final int ERROR_NO_ACTIVITY = -2;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Context context;
    private final String slotId;
    private final AdListener listener;
    private Dialog dialog;
    private boolean destroyed;

    private RewardedVideoAd(Context context, String slotId, AdListener listener) {
        this.context = context;
        this.slotId = slotId;
        this.listener = listener;
    }

    /** Loads an ad for the slot; the result reaches the listener on the main thread. */
    public static void getAd(Context context, String slotId, AdListener listener) {
        MAIN.post(() -> {
            if (listener == null) {
                return;
            }
            if (TextUtils.isEmpty(slotId)) {
                listener.onAdError(new AdError(ERROR_NO_SLOT, "slot id is empty"));
                return;
            }
            listener.onAdLoaded(new RewardedVideoAd(context, slotId, listener));
        });
    }

    /** The price (eCPM) of the ad, between 1.00 and 100.99, fixed for each slot id. */
    public double getPrice() {
        int hash = slotId.hashCode() & 0x7fffffff;
        return 1 + (hash % 10000) / 100.0;
    }

    public void show() {
        if (destroyed || dialog != null) {
            return;
        }
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            MAIN.post(() -> listener.onAdError(new AdError(ERROR_NO_ACTIVITY, "no activity to show on")));
            return;
        }
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setTextSize(32);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(0xFF8E24AA);
        dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(view);
        view.setOnClickListener(v -> {
            listener.onAdClicked(this);
            dialog.dismiss();
        });
        dialog.setOnDismissListener(d -> {
            if (!destroyed) {
                listener.onAdClosed(this);
            }
        });
        dialog.show();
        // No video plays here, so all four events arrive in one post just after the dialog shows;
        // the end and the reward do not wait for any playback.
        MAIN.post(() -> {
            if (destroyed) {
                return;
            }
            listener.onAdShown(this);
            listener.onVideoStart(this);
            listener.onVideoEnd(this);
            listener.onRewarded(this);
        });
    }

    /** Closes a showing ad without reporting it. */
    public void destroy() {
        destroyed = true;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /** Load, show, reward and close events. */
    public interface AdListener {

        void onAdLoaded(RewardedVideoAd ad);

        void onAdError(AdError error);

        void onAdShown(RewardedVideoAd ad);

        void onVideoStart(RewardedVideoAd ad);

        void onVideoEnd(RewardedVideoAd ad);

        void onRewarded(RewardedVideoAd ad);

        void onAdClicked(RewardedVideoAd ad);

        void onAdClosed(RewardedVideoAd ad);
    }
}
