/* Part of the stand-in for the Pangle ad SDK (not served): the placeholder splash ad. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager;

/**
 * A splash: shown once its view is on a window, then closed when its time runs out; a click is
 * a click and closes it too.
 */
final class PlaceholderSplashAd implements CSJSplashAd {

    static final long SHOW_MS = 3000;
    private static final int CLOSE_TIME_UP = 1;
    private static final int CLOSE_CLICKED = 2;

    private final Context context;
    private final PlaceholderPrice price;
    private final Handler handler = Placeholders.mainHandler();
    private SplashAdListener listener;
    private View view;
    private boolean shown;
    private boolean closed;

    PlaceholderSplashAd(Context context, AdSlot slot) {
        this.context = context;
        this.price = new PlaceholderPrice(slot, PlaceholderPrice.FORMAT_SPLASH);
    }

    @Override
    public MediationSplashManager getMediationManager() {
        return price;
    }

    @Override
    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    @Override
    public View getSplashView() {
        if (view == null) {
            View adView = Placeholders.adView(context);
            adView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            adView.setOnClickListener(v -> {
                if (shown && !closed) {
                    if (listener != null) {
                        listener.onSplashAdClick(this);
                    }
                    close(CLOSE_CLICKED);
                }
            });
            Placeholders.whenAttached(adView, () -> {
                if (shown || closed || !price.isReady()) {
                    return;
                }
                shown = true;
                price.consume();
                if (listener != null) {
                    listener.onSplashAdShow(this);
                }
                handler.postDelayed(() -> close(CLOSE_TIME_UP), SHOW_MS);
            });
            view = adView;
        }
        return view;
    }

    private void close(int closeType) {
        if (closed) {
            return;
        }
        closed = true;
        handler.removeCallbacksAndMessages(null);
        if (listener != null) {
            listener.onSplashAdClose(this, closeType);
        }
    }
}
