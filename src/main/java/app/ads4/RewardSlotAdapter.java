/*
 * Adapts a full-screen video ad to the reward ad controller interface. Loading and showing come
 * from FullScreenVideoAd. loadRewardAd wraps the caller's RewardAdListener in a
 * FullScreenAdCallback that gives each event its reward-ad name. Every forwarded event is skipped
 * when the listener is null, so callers may pass none. showRewardAd is the same call with
 * isAdValid false.
 */
package app.ads4;

import android.app.Activity;

import ad.config.AdInfo;
import ad.config.AdRequest;

import app.ads.mediation.ExpressAdSource;
import app.ads.mediation.RewardAdController;

/**
 * 穿山甲全屏视频作激励（广告类型 5）：按 {@link FullScreenVideoAd} 加载与展示，
 * 把全屏视频事件转成激励广告事件，广告关闭时以 onAdCached(代码位) 通知结束。
 */
public class RewardSlotAdapter extends FullScreenVideoAd implements RewardAdController {

    public RewardSlotAdapter(AdRequest adConfig, AdInfo slotInfo, Activity activity) {
        super(adConfig, slotInfo, activity, true);
    }

    @Override
    public int getAdType() {
        return 5;
    }

    /** 风控记录中的广告类型，与 TopOn 的类型 5 适配器相同 */
    @Override
    public int getSourceType() {
        return 1;
    }

    @Override
    public void loadRewardAd(final RewardAdListener listener, boolean isAdValid) {
        // isAdValid is passed straight through as the second argument of presentAdIfReady. A new
        // callback is built on each call, so events reach only the listener given to that call.
        presentAdIfReady(new ExpressAdSource.FullScreenAdCallback() {
            @Override
            public void onAdShow(String ecpm) {
                if (listener != null) {
                    listener.onAdShow(ecpm);
                }
            }

            @Override
            public void onAdClicked() {
                if (listener != null) {
                    listener.onAdVideoBarClick();
                }
            }

            @Override
            public void onSkip() {
                if (listener != null) {
                    listener.onSkippedVideo();
                }
            }

            @Override
            public void onAdClosed(String code) {
                if (listener != null) {
                    // The code handed to onAdClosed is ignored. The listener always receives the
                    // slot's own ad id, and that is how the caller learns the ad has ended.
                    listener.onAdCached(getSlotInfo().getAdId());
                }
            }

            @Override
            public void onError(int code, String message) {
                if (listener != null) {
                    listener.onError(code, message);
                }
            }
        }, isAdValid);
    }

    @Override
    public void showRewardAd(RewardAdListener listener) {
        loadRewardAd(listener, false);
    }
}
