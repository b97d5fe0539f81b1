/* Stand-in for the AnyThink ad SDK's ATInterstitial (not served): only the members this project calls. */
package com.anythink.interstitial.api;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

/**
 * An interstitial that loads at once (or fails for an empty placement id) and shows a full-screen
 * placeholder "Ad" dialog on the activity; a click reports the click and closes it, back closes it.
 */
public class ATInterstitial {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String placementId;
    private ATInterstitialExListener listener;
    private boolean ready;

    public ATInterstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATInterstitialExListener listener) {
        this.listener = listener;
    }

    public void load() {
        MAIN.post(() -> {
            ATInterstitialExListener l = listener;
            if (TextUtils.isEmpty(placementId)) {
                if (l != null) {
                    l.onInterstitialAdLoadFail(new AdError("-1", "placement id is empty"));
                }
                return;
            }
            ready = true;
            if (l != null) {
                l.onInterstitialAdLoaded();
            }
        });
    }

    public boolean isAdReady() {
        return ready;
    }

    /** Does nothing unless a loaded ad is waiting; each loaded ad shows once. */
    public void show(Activity activity) {
        if (!ready || activity == null || activity.isFinishing()) {
            return;
        }
        ready = false;
        ATAdInfo info = new ATAdInfo(placementId);
        TextView view = new TextView(activity);
        view.setText("Ad");
        view.setTextSize(32);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(0xFF3F51B5);
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(view);
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onInterstitialAdClicked(info);
            }
            dialog.dismiss();
        });
        dialog.setOnDismissListener(d -> {
            if (listener != null) {
                listener.onInterstitialAdClose(info);
            }
        });
        dialog.show();
        MAIN.post(() -> {
            if (listener != null) {
                listener.onInterstitialAdShow(info);
            }
        });
    }
}
