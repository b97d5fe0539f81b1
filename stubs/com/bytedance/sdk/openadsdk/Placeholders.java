/* Part of the stand-in for the Pangle ad SDK (not served): the placeholder ad view and main-thread helpers. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/** Helpers shared by the placeholder ads. */
final class Placeholders {

    /** Error code of a request without a code id. */
    static final int ERROR_EMPTY_CODE_ID = 4001;
    static final String MSG_EMPTY_CODE_ID = "code id is empty";
    /** Error code of render() on an ad that is not a template ad. */
    static final int ERROR_NOT_TEMPLATE = 4002;

    private static final int AD_COLOUR = 0xFF3F7FBF;

    private Placeholders() {
    }

    /** A handler on the main looper, where the SDK delivers its callbacks. */
    static Handler mainHandler() {
        return new Handler(Looper.getMainLooper());
    }

    /** The placeholder ad: the word "Ad" on a solid colour. */
    static TextView adView(Context context) {
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setTextColor(Color.WHITE);
        view.setTextSize(18f);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(AD_COLOUR);
        view.setClickable(true);
        return view;
    }

    static int dp(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** Runs the action, posted, the first time the view is on a window (now if it already is). */
    static void whenAttached(final View view, final Runnable action) {
        if (view.isAttachedToWindow()) {
            mainHandler().post(action);
            return;
        }
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                mainHandler().post(action);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }
}
