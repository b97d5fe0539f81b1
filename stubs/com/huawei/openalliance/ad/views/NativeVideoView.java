/* Stand-in for the Huawei PPS ad SDK's NativeVideoView (not served): only the members this project calls. */
package com.huawei.openalliance.ad.views;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/** The video view of a native ad: a placeholder "Ad" that plays nothing, so it reports no video events. */
public class NativeVideoView extends TextView {

    public NativeVideoView(Context context) {
        super(context);
        setText("Ad");
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setBackgroundColor(0xFFE53935);
    }

    /** The placeholder plays no video, so the listener is never called. */
    public void setVideoEventListener(VideoEventListener listener) {
    }

    /** Video playback events. */
    public interface VideoEventListener {

        void onVideoStart();

        void onVideoPause();

        void onVideoStop();

        void onVideoComplete();

        void onVideoMute(boolean isMute);

        void onControlPanelShow(boolean isCenterShow, int panelTime);

        void onControlPanelHide(boolean isCenterShow, int panelTime);
    }
}
