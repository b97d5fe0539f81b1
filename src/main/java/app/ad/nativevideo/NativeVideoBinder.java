/*
 * Implements VideoController by forwarding the listener to the NativeVideoAdapter taken from a
 * MediaView. setListener and setMediaView may be called in either order: a listener set first is
 * remembered and bound once the adapter arrives.
 */
package app.ad.nativevideo;

import com.huawei.hms.ads.nativead.MediaView;

import adcore.NativeAdInfo;
import adcore.VideoController;

public class NativeVideoBinder implements VideoController {
    private NativeVideoAdapter adapter;

    private VideoController.VideoListener listener;
    private MediaView mediaView;
    private NativeAdInfo ad;
    private boolean videoEnabled = false;

    public NativeVideoBinder(NativeAdInfo ad) {
        this.ad = ad;
        // videoEnabled stays false when no ad is given.
        if (ad != null) {
            videoEnabled = ad.isVideoEnabled();
        }
    }

    /**
     * 设置视频播放监听器
     */
    @Override
    public final void setListener(VideoController.VideoListener listener) {
        this.listener = listener;
        if (adapter != null) {
            adapter.bindVideoListener(listener);
        }
    }


    public final void setMediaView(MediaView mediaView) {
        this.mediaView = mediaView;
        adapter = mediaView.getMediaViewAdapter();
        if (listener != null) {
            this.setListener(listener);
        }
    }
}
