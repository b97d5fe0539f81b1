/*
 * Switches an ad's display between a video view and an image view, and relays playback events to a
 * VideoController listener. setMaterial passes a NativeAdMaterial's native ad to bindAd, which
 * records the ad and its video info and makes one of the two views visible according to the ad's
 * creative type. getDisplayView returns the same chosen view, or null before any ad is bound.
 * bindVideoListener only touches the video view, so it can be called before or after binding.
 */
package app.ad.nativevideo;

import android.view.View;
import android.widget.RelativeLayout;

import com.huawei.hms.ads.nativead.NativeAdConfiguration;
import com.huawei.openalliance.ad.inter.data.INativeAd;
import com.huawei.openalliance.ad.inter.data.VideoInfo;
import com.huawei.openalliance.ad.inter.data.e;
import com.huawei.openalliance.ad.views.NativeVideoView;
import com.huawei.openalliance.ad.views.NativeWindowImageView;

import adcore.NativeAdMaterial;
import adcore.VideoConfiguration;
import adcore.VideoController;

/**
 * 视频控制器适配器
 */
public class NativeVideoAdapter {
    private NativeVideoView videoView;
    private NativeWindowImageView imageView;
    private INativeAd nativeAd;
    private VideoInfo videoInfo;
    private AdMaterial material;
    private NativeAdConfiguration config;
    private VideoConfiguration videoConfig;

    public NativeVideoAdapter(NativeVideoView videoView, NativeWindowImageView imageView) {
        this.videoView = videoView;
        this.imageView = imageView;
    }

    /**
     * Creative types 13 and 113 count as video, and any other value shows the image view. nativeAd
     * must already be set, because it is read without a null check.
     */
    private boolean isVideoAd() {
        return (nativeAd.getCreativeType() == 13
                || nativeAd.getCreativeType() == 113);
    }

    private void bindAd(INativeAd nativeAd) {
        // A null ad leaves the previously bound ad, views and configs unchanged.
        if (nativeAd == null) {
            return;
        }

        this.nativeAd = nativeAd;
        videoInfo = nativeAd.getVideoInfo();

        // config and videoConfig are only refreshed for ads of type e; for other ads they keep
        // whatever an earlier bind stored.
        if (this.nativeAd instanceof e) {
            config = ((e) this.nativeAd)
                    .h();
            if (config != null) {
                videoConfig = config
                        .ཛྷ();

            }
        }
        if (!isVideoAd()) {
            videoView.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
            videoView.setVisibility(View.VISIBLE);
        }
    }


    public void bindVideoListener(final VideoController.VideoListener listener) {
        videoView.setVideoEventListener(new NativeVideoView.VideoEventListener() {
            // Each call creates a new listener whose firstStart begins true. onVideoStart
            // therefore fires once per playback run, while onVideoPlay fires on every start,
            // including resumes after a pause.
            public boolean firstStart = true;

            @Override
            public void onVideoStart() {
                if (firstStart) {
                    listener.onVideoStart();
                    // 只回调一次
                    firstStart = false;
                }
                listener.onVideoPlay();
            }

            @Override
            public void onVideoPause() {
                listener.onVideoPause();
            }

            @Override
            public void onVideoStop() {

            }

            @Override
            public void onVideoComplete() {
                // Resetting the flag here makes the next playback after completion report
                // onVideoStart again.
                firstStart = true;
                listener.onVideoEnd();
            }

            @Override
            public void onVideoMute(boolean isMute) {
                listener.onVideoMute(isMute);
            }

            @Override
            public void onControlPanelShow(boolean isCenterShow, int panelTime) {

            }

            @Override
            public void onControlPanelHide(boolean isCenterShow, int panelTime) {

            }
        });
    }


    public View getDisplayView() {
        if (nativeAd == null) return null;
        return isVideoAd() ? videoView : imageView;
    }

    /**
     * The material is stored whatever its type, but only a NativeAdMaterial triggers a rebind and
     * a view switch.
     */
    public void setMaterial(AdMaterial material) {
        this.material = material;
        if (material instanceof NativeAdMaterial) {
            bindAd(((NativeAdMaterial) material).getNativeAd());
        }
    }
}
