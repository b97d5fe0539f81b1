/* Part of the stand-in for the AnyThink ad SDK (not served): the load and show shared by its full-screen ads. */
package com.anythink.core.api;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A full-screen ad that loads at once (or fails for an empty placement id) and shows a full-screen
 * placeholder "Ad" dialog on the activity; a click reports the click and closes it, back closes it.
 * Each event goes to {@link #dispatch(int, ATAdInfo, AdError)}.
 */
public abstract class PlaceholderFullScreenAd {

    protected static final int LOADED = 0;
    protected static final int LOAD_FAILED = 1;
    protected static final int SHOWN = 2;
    protected static final int CLICKED = 3;
    protected static final int CLOSED = 4;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String placementId;
    private final int color;
    protected boolean ready;

    protected PlaceholderFullScreenAd(String placementId, int color) {
        this.placementId = placementId;
        this.color = color;
    }

    /** Hands one event to the ad's listener, if it has one; {@code error} only with LOAD_FAILED. */
    protected abstract void dispatch(int event, ATAdInfo info, AdError error);

    public void load() {
        // Unlike AnyThink, which requests the ad from its networks, this stub makes no request and
        // only posts the result to the main looper, so listeners still hear back later.
        MAIN.post(() -> {
            if (TextUtils.isEmpty(placementId)) {
                dispatch(LOAD_FAILED, null, new AdError("-1", "placement id is empty"));
                return;
            }
            ready = true;
            dispatch(LOADED, null, null);
        });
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
        view.setBackgroundColor(color);
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(view);
        view.setOnClickListener(v -> {
            dispatch(CLICKED, info, null);
            dialog.dismiss();
        });
        dialog.setOnDismissListener(d -> dispatch(CLOSED, info, null));
        dialog.show();
        MAIN.post(() -> dispatch(SHOWN, info, null));
    }
}
