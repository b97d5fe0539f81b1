/* Stand-in for the AnyThink ad SDK's ATSplashAd (not served): only the members this project calls. */
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

import java.util.Map;

/**
 * A splash that loads at once (or fails for an empty placement id) and shows a placeholder "Ad" in
 * the given container; it closes on a click or after three seconds.
 */
public class ATSplashAd {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final long SHOW_MS = 3000;

    private final String placementId;
    private ATSplashExListener listener;
    private boolean ready;

    /**
     * @param fetchTimeout load timeout in ms; the stand-in answers at once
     * @param defaultAdSourceConfig fallback ad source; unused
     */
    public ATSplashAd(Context context, String placementId, ATSplashExListener listener, int fetchTimeout,
                      String defaultAdSourceConfig) {
        this.placementId = placementId;
        this.listener = listener;
    }

    /** Extra request parameters; the placeholder ad does not use them. */
    public void setLocalExtra(Map<String, Object> localExtra) {
    }

    public void loadAd() {
        MAIN.post(() -> {
            if (TextUtils.isEmpty(placementId)) {
                if (listener != null) {
                    listener.onNoAdError(new AdError("-1", "placement id is empty"));
                }
                return;
            }
            ready = true;
            if (listener != null) {
                // isTimeout is always false here because nothing waits for the fetch timeout; the
                // real SDK passes true when the ad arrives after that timeout.
                listener.onAdLoaded(false);
            }
        });
    }

    /** Does nothing unless a loaded ad is waiting; each loaded ad shows once. */
    public void show(Activity activity, ViewGroup container) {
        if (!ready || container == null) {
            return;
        }
        ready = false;
        ATAdInfo info = new ATAdInfo(placementId);
        TextView view = new TextView(container.getContext());
        view.setText("Ad");
        view.setTextSize(32);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(0xFFFF9800);
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        boolean[] closed = {false};
        Runnable close = () -> {
            if (closed[0]) {
                return;
            }
            closed[0] = true;
            container.removeView(view);
            if (listener != null) {
                listener.onAdDismiss(info, new ATSplashAdExtraInfo());
            }
        };
        view.setOnClickListener(v -> {
            if (!closed[0] && listener != null) {
                listener.onAdClick(info);
            }
            close.run();
        });
        MAIN.post(() -> {
            if (listener != null) {
                listener.onAdShow(info);
            }
        });
        MAIN.postDelayed(close, SHOW_MS);
    }
}
