/* Stand-in for the vivo ad SDK's rewarded video ad (not served), under the name this project gives it: only the members this project calls. */
package app.ads.vivo;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.vivo.mobilead.model.VivoAdError;

import app.ads.vivo.model.VivoSplashParams;

/**
 * A placeholder rewarded video: load answers on the main thread (an error for an empty position
 * id, else ready); show puts a placeholder over the activity, which is shown, rewarded after a
 * few seconds and then closed. The close mark closes it early, without reward.
 */
public class VivoRewardVideo {

    static final long VIDEO_MS = 3000;
    static final int ERROR_EMPTY_POSITION_ID = 402114;

    private final VivoSplashParams params;
    private final VivoRewardListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean ready;
    private boolean closed;
    private FrameLayout root;

    public VivoRewardVideo(Activity activity, VivoSplashParams params, VivoRewardListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void load() {
        // Unlike the vivo SDK, which requests an ad over the network, this stub only checks the
        // position id and reports ready whenever it is set.
        handler.post(() -> {
            if (params == null || TextUtils.isEmpty(params.getPositionId())) {
                listener.onError(new VivoAdError("position id is empty", ERROR_EMPTY_POSITION_ID));
                return;
            }
            ready = true;
            listener.onAdReady();
        });
    }

    /** Does nothing unless loaded and not shown yet. */
    public void show(Activity activity) {
        if (!ready || activity == null || activity.isFinishing()) {
            return;
        }
        ready = false;
        FrameLayout layout = new FrameLayout(activity);
        layout.setClickable(true);
        TextView ad = new TextView(activity);
        ad.setText("Ad");
        ad.setTextColor(Color.WHITE);
        ad.setGravity(Gravity.CENTER);
        ad.setBackgroundColor(0xFF415FFF);
        ad.setOnClickListener(v -> {
            if (!closed) {
                listener.onAdClick();
            }
        });
        layout.addView(ad, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        TextView close = new TextView(activity);
        close.setText("\u00D7");
        close.setTextSize(24f);
        close.setTextColor(Color.WHITE);
        close.setOnClickListener(v -> close());
        layout.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        activity.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        root = layout;
        handler.post(listener::onAdShow);
        // No video plays: the reward is granted by a timer after VIDEO_MS whatever the user does,
        // unless the close mark was tapped first.
        handler.postDelayed(() -> {
            if (!closed) {
                listener.onRewardVerify();
                close();
            }
        }, VIDEO_MS);
    }

    /** The price in cents, from the position id, so each position gets its own repeatable price. */
    public int getPrice() {
        String id = params != null ? params.getPositionId() : null;
        return 100 + Math.floorMod(TextUtils.isEmpty(id) ? 0 : id.hashCode(), 4900);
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
        listener.onAdClose();
    }
}
