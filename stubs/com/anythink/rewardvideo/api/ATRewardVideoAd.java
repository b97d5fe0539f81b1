/* Stand-in for the AnyThink ad SDK's ATRewardVideoAd (not served): only the members this project calls. */
package com.anythink.rewardvideo.api;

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
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.AdError;

import java.util.Map;

/**
 * A rewarded video that loads at once (or fails for an empty placement id). Shown, it puts a
 * full-screen placeholder "Ad" dialog on the activity, reports play start, play end and the reward;
 * a click reports the click and closes it, back closes it.
 */
public class ATRewardVideoAd {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String placementId;
    private ATRewardVideoExListener listener;
    private boolean ready;

    public ATRewardVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATRewardVideoExListener listener) {
        this.listener = listener;
    }

    /** Extra request parameters; the placeholder ad does not use them. */
    public void setLocalExtra(Map<String, Object> localExtra) {
    }

    public void load() {
        MAIN.post(() -> {
            ATRewardVideoExListener l = listener;
            if (TextUtils.isEmpty(placementId)) {
                if (l != null) {
                    l.onRewardedVideoAdFailed(new AdError("-1", "placement id is empty"));
                }
                return;
            }
            ready = true;
            if (l != null) {
                l.onRewardedVideoAdLoaded();
            }
        });
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(ready);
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
        view.setBackgroundColor(0xFF009688);
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(view);
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onRewardedVideoAdPlayClicked(info);
            }
            dialog.dismiss();
        });
        dialog.setOnDismissListener(d -> {
            if (listener != null) {
                listener.onRewardedVideoAdClosed(info);
            }
        });
        dialog.show();
        MAIN.post(() -> {
            if (listener != null) {
                listener.onRewardedVideoAdPlayStart(info);
                listener.onRewardedVideoAdPlayEnd(info);
                listener.onReward(info);
            }
        });
    }
}
