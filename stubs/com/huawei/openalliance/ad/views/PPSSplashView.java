/* Stand-in for the Huawei PPS ad SDK's PPSSplashView (not served): only the members this project calls. */
package com.huawei.openalliance.ad.views;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.huawei.openalliance.ad.beans.parameter.AdSlotParam;
import com.huawei.openalliance.ad.inter.listeners.AdListener;

import java.util.List;

/**
 * A splash view: loading shows a placeholder "Ad" in it (or fails when the slot names no ad id);
 * it is dismissed on a click or after three seconds.
 */
public class PPSSplashView extends FrameLayout {

    /** Error code for a slot without an ad id. */
    private static final int ERROR_NO_AD_ID = -1;
    private static final long SHOW_MS = 3000;

    private final Handler main = new Handler(Looper.getMainLooper());
    private AdSlotParam slotParam;
    private AdListener listener;
    private boolean dismissed;

    public PPSSplashView(Context context) {
        super(context);
    }

    public void setAdSlotParam(AdSlotParam param) {
        this.slotParam = param;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        List<String> ids = slotParam == null ? null : slotParam.getAdIds();
        if (ids == null || ids.isEmpty() || TextUtils.isEmpty(ids.get(0))) {
            main.post(() -> {
                if (listener != null) {
                    listener.onAdFailedToLoad(ERROR_NO_AD_ID);
                }
            });
            return;
        }
        removeAllViews();
        dismissed = false;
        TextView view = new TextView(getContext());
        view.setText("Ad");
        view.setTextSize(32);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(0xFFE53935);
        view.setOnClickListener(v -> dismiss());
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        main.post(() -> {
            if (listener != null) {
                listener.onAdLoaded();
            }
        });
        main.postDelayed(this::dismiss, SHOW_MS);
    }

    private void dismiss() {
        if (dismissed) {
            return;
        }
        dismissed = true;
        removeAllViews();
        if (listener != null) {
            listener.onAdDismissed();
        }
    }

    /** Stops the splash without a dismissal report. */
    public void destroyView() {
        dismissed = true;
        main.removeCallbacksAndMessages(null);
        removeAllViews();
    }
}
