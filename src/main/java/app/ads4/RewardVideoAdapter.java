/*
 * Loads and shows a reward video through the ad SDK's mediation layer and reports each stage of
 * it. showSplashAd and onAdInfo hand this object to its AdLoader2. send, enqueue and fail are this
 * class's side of AdLoader2.Requester: send fetches an ad into a ValueHolder, enqueue shows a
 * fetched holder, and fail reports an error to a listener. enqueue attaches the interaction
 * listener, which routes show and click to handleAdShow and handleAdClick and sends reward and
 * skip straight to the listener. The tracking session in adSession is stopped before any result or
 * error goes out.
 */
package app.ads4;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

import java.util.Locale;

import ad.config.AdInfo;
import ad.config.AdReport;
import ad.config.AdRequest;

import app.ads.AdSdkManager;
import app.ads.callback.AdStopCallback;
import app.ads.mediation.AdInfoListener;
import app.ads.mediation.SplashAdManager;
import app.ads3.AdRiskMonitor;
import app.util5.AdError2;
import app.util5.AdManager2;
import app.util5.DeviceUtils;
import app.util5.EcpmUtils;

import ads.AdCacheStore;
import ads.EcpmBiddingReporter;

import codec.StringDecoder;

import tracking.TrackingHolder;

/**
 * 穿山甲激励视频广告实现类（广告类型 4）
 * <p>
 * 预加载经 {@link AdLoader2}：同一渠道、类型、代码位的请求排队，展示后预加载下一条。
 * 关闭时以 onAdLoaded(代码位) 通知结束，奖励经 onRewardVerify 通知。
 */
public class RewardVideoAdapter extends AdBaseController implements SplashAdManager, AdInfoListener,
        AdLoader2.Requester<ValueHolder<TTRewardVideoAd>, SplashAdManager.SplashAdListener> {

    /**
     * There is one loader per adapter, keyed by the slot's channel, ad type 4 and ad id. Requests
     * from both the listener path and the callback path go through it.
     */
    private final AdLoader2<ValueHolder<TTRewardVideoAd>, SplashAdManager.SplashAdListener> adLoader;

    public RewardVideoAdapter(AdRequest config, AdInfo slotInfo, Activity activity) {
        super(config, slotInfo, activity, true);
        // reportInfo has to exist before any load, because send reads its type and every report
        // below uses it.
        reportInfo = AdReport.create(config, 4, getSlotInfo());
        String id = getSlotInfo().getAdId();
        // A null ad id is replaced here so that the loader key never holds null.
        adLoader = new AdLoader2<>(getSlotInfo().getChannel(), 4, id == null ? "" : id);
    }

    /** 移除加载遮罩 */
    private void releaseSession() {
        // The session is copied into a local, so the null check and the stop call see the same
        // session.
        TrackingHolder.TrackingSession session = adSession;
        if (session != null) {
            session.stop();
        }
    }

    @Override
    public void loadSplashAd(@NonNull SplashAdManager.SplashAdListener listener) {
        // This path never uses a cached ad, because passing false makes showSplashAd cancel the
        // loader first.
        showSplashAd(listener, false);
    }

    @Override
    public void preloadSplashAd(SplashAdManager.SplashAdListener listener) {
    }

    @Override
    public void showSplashAd(@NonNull SplashAdManager.SplashAdListener listener, boolean useCached) {
        // The timeout is scheduled on every call, whether or not a cached ad is accepted.
        scheduleTimeout();
        if (!useCached) {
            // Only a request that refuses cached ads cancels the loader before it joins it.
            adLoader.cancel();
        }
        adLoader.requestWithListener(this, listener);
    }

    @Override
    public void onAdInfo(@NonNull AdStopCallback callback) {
        // Uses the same loader as showSplashAd, but results go to an AdStopCallback instead of a
        // listener.
        adLoader.requestWithCallback(this, callback);
    }

    @Override
    public void send(AdLoader2.Callback2<ValueHolder<TTRewardVideoAd>> callback) {
        // A new holder is made for each request. It is passed to the bidding reporter for the load
        // extras and later to the success callback, so the extras and the loaded ad belong to the
        // same holder.
        final ValueHolder<TTRewardVideoAd> holder = new ValueHolder<>();
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(getActivity());
        // Volume 0.5 and bid notification are fixed. The two extras are the bidding reporter's
        // extras and the stored settings for this report type.
        MediationAdSlot.Builder mediationAdSlot = new MediationAdSlot.Builder()
                .setVolume(0.5f)
                .setBidNotify(true)
                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), EcpmBiddingReporter.getOrCreate(holder).getExtras())
                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), AdCacheStore.loadSettings(reportInfo.getType()));
        // Reward amount and name are set only when the request exists and asks for a positive
        // amount.
        if (adConfig != null && adConfig.getRewardAmount() > 0) {
            mediationAdSlot.setRewardAmount(adConfig.getRewardAmount())
                    .setRewardName(adConfig.getRewardName());
        }
        // Orientation is 2 only for a non-null request whose orientation is horizontal. Anything
        // else, including a null request, gives 1. The device id is used as the user id.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(getSlotInfo().getAdId())
                // 穿山甲 1 竖屏、2 横屏；请求里 0 竖版、1 横版
                .setOrientation(adConfig != null && adConfig.getOrientation() == AdRequest.VIDEO_ORIENTATION_HORIZONTAL ? 2 : 1)
                .setUserID(AdSdkManager.getInstance().getDeviceId())
                .setMediationAdSlot(mediationAdSlot.build())
                .build();
        adNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // The session is stopped before the error is delivered, so the caller never sees
                // it still running after a failure.
                releaseSession();
                AdError2 adError = AdError2.INTERACTION_LOAD_ERROR;
                // The format string receives three arguments: the error's own text, the SDK code
                // and the SDK message.
                String msg = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}),
                        adError.getMessage(), code, message);
                if (callback != null) {
                    callback.error(adError.getErrorCode(), msg);
                }
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                // A cached ad counts as loaded only when its mediation manager exists and reports
                // that it is ready.
                MediationBaseManager manager = ad != null ? ad.getMediationManager() : null;
                if (manager != null && manager.isReady()) {
                    if (callback != null) {
                        holder.setValue(ad);
                        callback.onSuccess2(getSlotInfo().getAdId(), holder);
                    }
                    return;
                }
                // Not ready or no manager: the session is stopped, the not-ready error is
                // reported, and then any manager is destroyed so the unusable ad is released.
                releaseSession();
                AdError2 adError = AdError2.INTERACTION_NOT_READY;
                if (callback != null) {
                    callback.error(adError.getErrorCode(), adError.getMessage());
                }
                if (manager != null) {
                    manager.destroy();
                }
            }
        });
    }

    @Override
    public void enqueue(ValueHolder<TTRewardVideoAd> holder, SplashAdManager.SplashAdListener listener) {
        // The session is stopped first, so neither the show path nor the empty-holder path leaves
        // tracking running.
        releaseSession();
        final TTRewardVideoAd ad = holder.getValue();
        if (ad == null) {
            // An empty holder goes through fail, which reports the event and notifies the
            // listener, instead of being shown.
            fail(AdError2.INTERACTION_UNKNOWN_ERROR.getErrorCode(), AdError2.INTERACTION_UNKNOWN_ERROR.getMessage(), listener);
            return;
        }
        MediationBaseManager mediationManager = ad.getMediationManager();
        if (mediationManager != null) {
            // The bidding reporter gets the best eCPM and the cache list before the ad is shown.
            // handleAdShow later reports a loss through the reporter for the same holder.
            EcpmBiddingReporter.getOrCreate(holder).update(mediationManager.getBestEcpm(), mediationManager.getCacheList());
        }
        // The listener is attached before showRewardVideoAd, so every event of this show reaches
        // it.
        ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                handleAdShow(holder, listener);
            }

            @Override
            public void onAdVideoBarClick() {
                handleAdClick(ad, listener);
            }

            @Override
            public void onRewardVerify(boolean rewardVerify) {
                // Only a verified reward reaches the listener; a false result is dropped.
                if (rewardVerify && listener != null) {
                    listener.onRewardVerify();
                }
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onSkippedVideo() {
                if (listener != null) {
                    listener.onSkippedVideo();
                }
            }

            @Override
            public void onAdClose() {
                // The close report and the listener call run first. The mediation manager is
                // destroyed last.
                reportEvent(reportInfo, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (listener != null) {
                    listener.onAdLoaded(getSlotInfo().getAdId());
                }
                MediationBaseManager manager = ad.getMediationManager();
                if (manager != null) {
                    manager.destroy();
                }
            }
        });
        // Shows on the adapter's activity; from here on, events arrive through the listener set
        // above.
        ad.showRewardVideoAd(getActivity());
    }

    @Override
    public void fail(int code, String message, SplashAdManager.SplashAdListener listener) {
        // The failure is reported with its message even when the listener is null. The listener
        // hears the code and message only after the session stops and the report is sent.
        releaseSession();
        reportEvent(reportInfo, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        if (listener != null) {
            listener.onError(code, message);
        }
    }

    /** 曝光：记录渠道、代码位与 eCPM，上报并通知监听 */
    private void handleAdShow(ValueHolder<TTRewardVideoAd> holder, SplashAdManager.SplashAdListener listener) {
        // With no eCPM info, platform, request id and eCPM all stay null and are passed on as null
        // to every report below.
        MediationAdEcpmInfo ecpmInfo = EcpmUtils.getRewardShowEcpm(holder.getValue());
        String platform = null;
        String requestId = null;
        String ecpm = null;
        if (ecpmInfo != null) {
            platform = DeviceUtils.normalizeChannel(ecpmInfo.getSdkName(), ecpmInfo.getCustomSdkName());
            // Platform and code id in reportInfo are overwritten only when a platform name could
            // be derived. The eCPM is recorded whenever info exists.
            if (!DeviceUtils.isNullOrEmpty(platform)) {
                reportInfo.platform(platform).codeId(ecpmInfo.getSlotId())
                        .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            requestId = ecpmInfo.getRequestId();
            ecpm = ecpmInfo.getEcpm();
            reportInfo.ecpm(ecpm);
        }
        // The same derived id is used for both the risk monitor and the show report.
        String id = resolveRequestId(platform, requestId);
        AdRiskMonitor.getInstance().reportEvent(id, 0, ecpm, platform);
        reportAction(reportInfo, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", id);
        // Counts a show of type 4, stores the platform and eCPM for this report type, and reports
        // the bid loss against this eCPM before the listener hears of the show.
        AdManager2.recordShow(4);
        AdCacheStore.saveConfig(reportInfo.getType(), platform, ecpm);
        EcpmBiddingReporter.getOrCreate(holder).reportLoss(ecpm);
        if (listener != null) {
            listener.onAdShow(ecpm);
        }
    }

    /** 点击：上报点击并通知监听 */
    private void handleAdClick(TTRewardVideoAd ad, SplashAdManager.SplashAdListener listener) {
        // The click event is reported before the eCPM lookup, so it goes out even when no info is
        // found.
        reportEvent(reportInfo, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        // Unlike handleAdShow, this reads the eCPM info from the ad itself rather than from a
        // holder, and it leaves reportInfo unchanged.
        MediationAdEcpmInfo ecpmInfo = EcpmUtils.getRewardShowEcpm(ad);
        String platform = null;
        String requestId = null;
        if (ecpmInfo != null) {
            requestId = ecpmInfo.getRequestId();
            platform = DeviceUtils.normalizeChannel(ecpmInfo.getSdkName(), ecpmInfo.getCustomSdkName());
        }
        String id = resolveRequestId(platform, requestId);
        AdRiskMonitor.getInstance().reportClick(id, 0, platform);
        // The click result is also reported per platform with ad type 4, even when platform is
        // null.
        AdSdkManager.getInstance().reportPlatformResult(platform, 4);
        if (listener != null) {
            listener.onAdVideoBarClick();
        }
    }
}
