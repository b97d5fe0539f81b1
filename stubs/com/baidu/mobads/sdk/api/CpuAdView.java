/* Stand-in for the Baidu ad SDK's CpuAdView (not served): only the members this project calls. */
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Map;

/**
 * A content (CPU) ad view: requesting data shows a placeholder "Ad" in it and reports the
 * impression (or reports an error for an empty id); clicks on it are reported.
 */
public class CpuAdView extends FrameLayout {

    private final Handler main = new Handler(Looper.getMainLooper());
    private final String appId;
    private final int channel;
    private final CpuAdViewInternalStatusListener listener;

    /**
     * @param appId the content ad id
     * @param channel the content channel asked for
     * @param param request settings; the placeholder does not use them
     */
    public CpuAdView(Context context, String appId, int channel, CPUWebAdRequestParam param,
                     CpuAdViewInternalStatusListener listener) {
        super(context);
        this.appId = appId;
        this.channel = channel;
        this.listener = listener;
    }

    public void requestData() {
        if (TextUtils.isEmpty(appId)) {
            main.post(() -> {
                if (listener != null) {
                    listener.loadDataError("-1: ad id is empty");
                }
            });
            return;
        }
        removeAllViews();
        TextView view = new TextView(getContext());
        view.setText("Ad");
        view.setTextSize(32);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(0xFF2196F3);
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdClick();
            }
        });
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        main.post(() -> {
            if (listener != null) {
                listener.onAdImpression(appId + "/" + channel);
            }
        });
    }

    /** Events of the content view and its ads. */
    public interface CpuAdViewInternalStatusListener {

        void onAdImpression(String adDescription);

        void onAdClick();

        void loadDataError(String message);

        void onExitLp();

        void onContentImpression(String contentInfo);

        void onContentClick();

        void onLpContentStatus(Map<String, Object> statusMap);
    }
}
