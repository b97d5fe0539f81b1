/* Stand-in for the vivo ad SDK's splash ad (not served), under the name this project gives it: only the members this project calls. */
package splash;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.vivo.mobilead.model.VivoAdError;

import app.ads.vivo.model.VivoSplashParams;

/**
 * A placeholder splash: load answers on the main thread (a failure for an empty position id,
 * else the ready view); once the view is on a window it is shown, and its time runs out after
 * the timeout of the parameters. A tap on the view is a click; a tap on the skip mark skips it.
 */
public class VivoSplashAd {

    static final int ERROR_EMPTY_POSITION_ID = 402114;

    private final Activity activity;
    private final VivoSplashListener listener;
    private final VivoSplashParams params;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean shown;
    private boolean finished;

    public VivoSplashAd(Activity activity, VivoSplashListener listener, VivoSplashParams params) {
        this.activity = activity;
        this.listener = listener;
        this.params = params;
    }

    public void load() {
        handler.post(() -> {
            if (params == null || TextUtils.isEmpty(params.getPositionId())) {
                listener.onAdFailed(new VivoAdError("position id is empty", ERROR_EMPTY_POSITION_ID));
                return;
            }
            listener.onAdReady(createView());
        });
    }

    private View createView() {
        FrameLayout view = new FrameLayout(activity);
        TextView ad = new TextView(activity);
        ad.setText("Ad");
        ad.setTextColor(Color.WHITE);
        ad.setGravity(Gravity.CENTER);
        ad.setBackgroundColor(0xFF415FFF);
        ad.setOnClickListener(v -> {
            if (shown && !finished) {
                listener.onAdClick();
            }
        });
        view.addView(ad, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        TextView skip = new TextView(activity);
        skip.setText("\u203A\u203A");
        skip.setTextColor(Color.WHITE);
        skip.setOnClickListener(v -> {
            if (shown && !finished) {
                finished = true;
                handler.removeCallbacksAndMessages(null);
                listener.onAdSkip();
            }
        });
        view.addView(skip, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                handler.post(() -> {
                    if (shown || finished) {
                        return;
                    }
                    shown = true;
                    listener.onAdShow();
                    handler.postDelayed(() -> {
                        if (!finished) {
                            finished = true;
                            listener.onAdTimeOver();
                        }
                    }, params.getTimeout());
                });
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        return view;
    }

    /** Stops the splash: no more events. */
    public void release() {
        finished = true;
        handler.removeCallbacksAndMessages(null);
    }

    /** The price in cents, from the position id, so each position gets its own repeatable price. */
    public int getPrice() {
        String id = params != null ? params.getPositionId() : null;
        // Comes only from the id here, whereas the SDK reports the price of the ad it loaded.
        return 100 + Math.floorMod(TextUtils.isEmpty(id) ? 0 : id.hashCode(), 4900);
    }
}
