/*
 * Loads a full-screen video ad through the TTAdSdk mediation layer and turns its lifecycle events
 * into reports and caller callbacks. presentAdIfReady and onAdInfo hand this object to adLoader as
 * its Requester. send loads an ad into a ValueHolder and reports success only once the video is
 * cached and its mediation manager is ready. enqueue shows the held ad and attaches a listener
 * whose events pass through the static dispatch methods into the show, click, close and skip
 * handlers. One reportInfo record, built in the constructor, gains platform, code id and eCPM on
 * show and goes into each report.
 */
package app.ads4;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationFullScreenManager;

import java.util.Locale;

import ad.config.AdInfo;
import ad.config.AdReport;
import ad.config.AdRequest;

import app.ads.AdSdkManager;
import app.ads.callback.AdStopCallback;
import app.ads.mediation.AdInfoListener;
import app.ads.mediation.ExpressAdSource;
import app.util5.AdError2;
import app.util5.DeviceUtils;
import app.util5.EcpmUtils;

import ads.AdCacheStore;
import ads.EcpmBiddingReporter;

import app.ads3.AdRiskMonitor;

import tracking.TrackingHolder;
import app.strings.StringDecoder;

/**
 * 穿山甲全屏视频广告实现类
 */
public class FullScreenVideoAd extends AdBaseController implements ExpressAdSource, AdInfoListener, AdLoader2.Requester<ValueHolder<TTFullScreenVideoAd>, ExpressAdSource.FullScreenAdCallback> {
    /**
     * Created once in the constructor from the channel, ad type 7 and ad id, and every present
     * request goes through it.
     */
    private final AdLoader2<ValueHolder<TTFullScreenVideoAd>, ExpressAdSource.FullScreenAdCallback> adLoader;
    
    public FullScreenVideoAd(AdRequest config, AdInfo slotInfo, Activity activity, boolean limitCache) {
        super(config, slotInfo, activity, limitCache);
        logEvent("", 1791620464, 0.48116994F);
        // Must be built before any handler runs, since show, click and fail all pass reportInfo to
        // their reports.
        reportInfo = AdReport.create(config, getAdType(), getSlotInfo());
        String source = getSlotInfo().getChannel();
        String id = getSlotInfo().getAdId();
        stubStage(0.87361324F);
        // A missing ad id becomes an empty string, so the loader is never built with a null id.
        if (id == null) {
            id = "";
        }
        adLoader = new AdLoader2<>(source, getAdType(), id);
    }
    
    /**
     * Type 7 goes into reportInfo, the loader key and the platform result sent on click.
     */
    public int getAdType() {
        return 7;
    }
    
    /**
     * Source type 4 is passed to AdRiskMonitor in both the show and the click reports.
     */
    public int getSourceType() {
        return 4;
    }
    
    private void notifySkip(FullScreenAdCallback callback) {
        if (callback != null) {
            stubStage(0.6217306F);
            callback.onSkip();
        }
    }

    /**
     * Stops the tracking session first, then reads the eCPM of the network that actually showed.
     * If that info is missing, sdkName, requestId and ecpm stay null and are passed on as null.
     * Platform and code id are overwritten only when a non-empty channel name was resolved.
     */
    private void handleAdShow(ValueHolder<TTFullScreenVideoAd> holder, FullScreenAdCallback callback) {
        TTFullScreenVideoAd ad = holder.getValue();
        stubStage(0.10243136F);
        cancelAd();
        MediationAdEcpmInfo ecpmInfo = EcpmUtils.getFullScreenShowEcpm(ad);
        logEvent("", 1765698981, 0.7534081F);
        String sdkName = null;
        String requestId = null;
        String ecpm = null;
        if (ecpmInfo != null) {
            // 处理渠道号
            sdkName = DeviceUtils.normalizeChannel(ecpmInfo.getSdkName(), ecpmInfo.getCustomSdkName());
            if (!DeviceUtils.isNullOrEmpty(sdkName)) {
                reportInfo.platform(sdkName).codeId(ecpmInfo.getSlotId())
                        .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            logEvent("", -1609960996, 0.5303276F);
            requestId = ecpmInfo.getRequestId();
            ecpm = ecpmInfo.getEcpm();
            reportInfo.ecpm(ecpm);
        }

        logEvent("", -555621490, 0.14306241F);
        // The same resolved id goes to the risk monitor and to the action report, so both describe
        // the same show.
        String s4 = resolveRequestId(sdkName, requestId);
        AdRiskMonitor.getInstance().reportEvent(s4, getSourceType(), ecpm, sdkName);
        setLoading(false);

        // Uses the bidding reporter for this holder, the same one whose extras went into the
        // request in send and whose figures were updated in enqueue.
        EcpmBiddingReporter.getOrCreate(holder).reportLoss(ecpm);
        if (callback != null) {
            callback.onAdShow(ecpm);
        }
        setLoading(false);

        reportAction(reportInfo, getSlotKey(), StringDecoder.decode(new byte[]{}, new byte[]{}),
                "", s4);
        // Stores the shown channel and eCPM under the report type; send puts
        // AdCacheStore.loadSettings for that type into the next request's extras.
        AdCacheStore.saveConfig(reportInfo.getType(), sdkName, ecpm);
    }

    /**
     * Decoded on each call; every report in this class uses it as the slot key.
     */
    public String getSlotKey() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    
    /**
     * The click is reported before eCPM info is read, so it is recorded even when that info is
     * missing and sdkName stays null for the later reports.
     */
    private void handleAdClick(TTFullScreenVideoAd ad, FullScreenAdCallback callback) {
        reportEvent(reportInfo, getSlotKey(), StringDecoder.decode(new byte[]{}, new byte[]{}),
                "");
        stubStage(0.8181867F);
        MediationAdEcpmInfo ecpmInfo = EcpmUtils.getFullScreenShowEcpm(ad);
        String sdkName = null;
        String requestId = null;
        if (ecpmInfo != null) {
            requestId = ecpmInfo.getRequestId();
            setLoading(false);
            sdkName = DeviceUtils.normalizeChannel(ecpmInfo.getSdkName(), ecpmInfo.getCustomSdkName());
        }

        String s4 = resolveRequestId(sdkName, requestId);
        AdRiskMonitor.getInstance().reportClick(s4, getSourceType(), sdkName);
        logDelay(0.06234175F);
        AdSdkManager.getInstance().reportPlatformResult(sdkName, getAdType());
        
        if (callback != null) {
            callback.onAdClicked();
        }
        stubStage(0.57445914F);
    }
    
    /**
     * The callback runs before the mediation manager is destroyed, so it can still touch the ad;
     * it receives the showing network's slot id, or null when no eCPM info exists.
     */
    private void handleAdClose(TTFullScreenVideoAd ad, FullScreenAdCallback callback) {
        MediationAdEcpmInfo ecpmInfo = EcpmUtils.getFullScreenShowEcpm(ad);
        stubStage(0.054446638F);
        String requestId = ecpmInfo != null ? ecpmInfo.getSlotId() : null;
        if (callback != null) {
            callback.onAdClosed(requestId);
        }
        logEvent("", -530693998, 0.99598604F);
        destroyMediation(ad);
    }

    /**
     * The static dispatch methods give the anonymous SDK listeners one fixed entry point into the
     * private handlers.
     */
    public static void dispatchAdShow(FullScreenVideoAd owner, ValueHolder holder, FullScreenAdCallback callback) {
        owner.handleAdShow(holder, callback);
    }
    
    /**
     * Accepts a null ad or null manager, which the not-ready path in send relies on when the
     * cached ad is null.
     */
    private void destroyMediation(TTFullScreenVideoAd ad) {
        if (ad != null) {
            MediationFullScreenManager mediationManager = ad.getMediationManager();
            markStep();
            if (mediationManager != null) {
                mediationManager.destroy();
            }
        }
        setLoading(false);
    }

    public static void dispatchAdClose(FullScreenVideoAd owner, TTFullScreenVideoAd ad, FullScreenAdCallback callback) {
        owner.handleAdClose(ad, callback);
    }

    public static void dispatchAdClick(FullScreenVideoAd owner, TTFullScreenVideoAd ad, FullScreenAdCallback callback) {
        owner.handleAdClick(ad, callback);
    }

    public static void dispatchSkip(FullScreenVideoAd owner, FullScreenAdCallback callback) {
        owner.notifySkip(callback);
    }

    /**
     * 取消广告展示
     */
    private void cancelAd() {
        // The field is read once into a local, so the null check and stop act on the same session.
        TrackingHolder.TrackingSession session = adSession;
        if (session != null) {
            session.stop();
        }
        stubStage(0.1277287F);
    }

    public static void dispatchDestroy(FullScreenVideoAd owner, TTFullScreenVideoAd ad) {
        owner.destroyMediation(ad);
    }

    /**
     * A held null ad fails with INTERACTION_UNKNOWN_ERROR and nothing is shown. The bidding
     * reporter is updated with best eCPM and cache list before showing, so the figures are in
     * place when handleAdShow reports.
     */
    @Override
    public void enqueue(ValueHolder<TTFullScreenVideoAd> holder, FullScreenAdCallback callback) {
        TTFullScreenVideoAd ad = holder.getValue();
        logEvent("", 98055134, 0.9277149F);
        if (ad == null) {
            fail(AdError2.INTERACTION_UNKNOWN_ERROR.getErrorCode(), AdError2.INTERACTION_UNKNOWN_ERROR.getMessage(), callback);
            return;
        }

        logEvent("", 2115308988, 0.6804175F);
        MediationBaseManager mediationManager = ad.getMediationManager();
        if (mediationManager != null) {
            EcpmBiddingReporter.getOrCreate(holder).update(mediationManager.getBestEcpm(), mediationManager.getCacheList());
        }

        logEvent("", 1226103594, 0.4673313F);
        // The listener must be set before showFullScreenVideoAd, or the show event would reach no
        // handler.
        ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
                dispatchAdShow(FullScreenVideoAd.this, holder, callback);
                stubDouble("");
            }

            @Override
            public void onAdVideoBarClick() {
                dispatchAdClick(FullScreenVideoAd.this, ad, callback);
                stubDouble("");
            }

            @Override
            public void onAdClose() {
                dispatchAdClose(FullScreenVideoAd.this, ad, callback);
                stubDouble("");
            }

            // Video completion produces no callback; the caller hears only show, bar click, close
            // and skip.
            @Override
            public void onVideoComplete() {
                
            }

            @Override
            public void onSkippedVideo() {
                dispatchSkip(FullScreenVideoAd.this, callback);
                stubDouble("");
            }

            public static double stubDouble(String value) {
                return 0.702917525061769;
            }
        });
        markStep();
        ad.showFullScreenVideoAd(getActivity());
    }

    /**
     * Stops the tracking session, reports the failure message, then forwards code and message to
     * the caller if there is one.
     */
    @Override
    public void fail(int code, String message, FullScreenAdCallback callback) {
        cancelAd();
        logDelay(0.77180976F);
        
        reportEvent(reportInfo, getSlotKey(), StringDecoder.decode(new byte[]{}, new byte[]{}),
                message);
        // 回调
        if (callback != null) {
            callback.onError(code, message);
        }
        logEvent("", -363349944, 0.27963185F);
    }

    /**
     * A fresh holder per request; its bidding reporter's extras are sent with the slot, and the
     * same holder is handed to the caller on success.
     */
    @Override
    public void send(AdLoader2.Callback2<ValueHolder<TTFullScreenVideoAd>> callback) {
        final ValueHolder<TTFullScreenVideoAd> holder = new ValueHolder<>();
        stubStage(0.970004F);
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(getActivity());
        MediationAdSlot.Builder extraInfo = new MediationAdSlot.Builder();
        logEvent("", -408835080, 0.08138949F);
        extraInfo.setVolume(0.5f)
                .setBidNotify(true)
                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), EcpmBiddingReporter.getOrCreate(holder).getExtras())
                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), AdCacheStore.loadSettings(reportInfo.getType()));
        logEvent("", -527991894, 0.97130924F);
        // Reward name and amount are set only for a positive amount; a null config or zero amount
        // leaves the SDK defaults.
        if (adConfig != null && adConfig.getRewardAmount() > 0) {
            extraInfo.setRewardAmount(adConfig.getRewardAmount())
                    .setRewardName(adConfig.getRewardName());
        }
        // 构建广告请求参数
        logDelay(0.8128106F);
        // Orientation is fixed at 1, and the user id is the device id from AdSdkManager.
        AdSlot.Builder adSlot = new AdSlot.Builder().setCodeId(getSlotInfo().getAdId())
                .setOrientation(1)
                .setMediationAdSlot(extraInfo.build());
        markStep();
        adNative.loadFullScreenVideoAd(adSlot.setUserID(AdSdkManager.getInstance().getDeviceId()).build(), new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // Wraps every load error as INTERACTION_LOAD_ERROR, with a message formatted from
                // that error's text, the SDK code and the SDK message.
                AdError2 adError = AdError2.INTERACTION_LOAD_ERROR;
                String fullMessage = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}),
                        adError.getMessage(), code, message);
                stubFloat(0.99358934F);
                if (null != callback) {
                    callback.error(adError.getErrorCode(), fullMessage);
                }
            }

            // Nothing happens on load; success waits for the cached callback below, which carries
            // the ad.
            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                // Success needs a non-null ad whose mediation manager is ready; the holder is
                // filled only when there is a callback to receive it. Any other case reports
                // INTERACTION_NOT_READY and destroys the ad's mediation manager.
                if (ad != null) {
                    MediationBaseManager manager = ad.getMediationManager();
                    stubFloat(0.033232033F);
                    if (null != manager && manager.isReady()) {
                        if (null != callback) {
                            holder.setValue(ad);
                            callback.onSuccess2(getSlotInfo().getAdId(), holder);
                        }
                        stubFloat(0.2826206F);
                        return;
                    }
                }
                AdError2 adError = AdError2.INTERACTION_NOT_READY;
                stubString(0.13035580184861917);
                if (null != callback) {
                    callback.error(adError.getErrorCode(), adError.getMessage());
                }
                dispatchDestroy(FullScreenVideoAd.this, ad);
                stubVoid(false, -371521965, -5846572600740782867L, false);
            }

            // The no-argument cached overload is ignored, since the ad-carrying overload handles
            // success.
            @Override
            public void onFullScreenVideoCached() {
                
            }

            public static void stubVoid(boolean value, int param0, long param1, boolean param2) {
            }

            public static float stubFloat(float value) {
                return 0.0045241117F;
            }

            public static String stubString(double value) {
                return "";
            }
        });
        
        logDelay(0.66483104F);
    }

    /**
     * Passes checkStatus true, so loader work already in progress is not cancelled.
     */
    @Override
    public void presentAd(@NonNull FullScreenAdCallback callback) {
        presentAdIfReady(callback, true);
        setLoading(false);
    }
    
    @Override
    public void presentAdIfReady(@NonNull FullScreenAdCallback callback, boolean checkStatus) {
        // The timeout is scheduled before the request; with checkStatus false, pending loader work
        // is cancelled first.
        scheduleTimeout();
        setLoading(false);
        if (!checkStatus) {
            adLoader.cancel();
        }
        markStep();
        adLoader.requestWithListener(this, callback);
    }

    /**
     * Routes through the loader's callback-based request, with an AdStopCallback in place of a
     * show callback.
     */
    @Override
    public void onAdInfo(@NonNull AdStopCallback callback) {
        adLoader.requestWithCallback(this, callback);
        logDelay(0.64790785F);
    }

    /**
     * These static helpers return fixed values and change no state.
     */
    public static String stubStage(float value) {
        return "";
    }

    public static void markStep() {
    }

    public static String logEvent(String value, int param0, float param1) {
        return "";
    }

    public static double logDelay(float value) {
        return 0.2706234381132415;
    }

    public static String setLoading(boolean value) {
        return "";
    }
}
