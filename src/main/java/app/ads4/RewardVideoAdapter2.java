/*
 * Adapts a rewarded-video ad from the AnyThink SDK to the SplashAdManager interface used by the
 * mediation layer. showSplashAd and onAdInfo route requests through an AdLoader2 built in the
 * constructor, with this adapter as its Requester. send loads a fresh ATRewardVideoAd and passes
 * it to a Callback2 on success; enqueue shows a ready ad with a listener that reports impressions,
 * clicks and closes; fail reports an error and notifies the listener. The shared reportInfo record
 * is filled from ATAdInfo by applyAdInfo, and releaseAd stops the adSession tracking session on
 * show, failure and close. An optional FloatingButtonController follows the show lifecycle.
 */
package app.ads4;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoExListener;

import java.util.HashMap;
import java.util.Map;

import ad.config.AdConfigResponse;
import ad.config.AdInfo;
import ad.config.AdReport;
import ad.config.AdRequest;
import ad.config.AppConfig;

import app.ads.AdSdkManager;
import app.ads.mediation.AdInfoListener;
import app.ads.mediation.SplashAdManager;
import app.ads3.AdRiskMonitor;
import app.ads.callback.AdStopCallback;
import app.strings.StringDecoder;
import tracking.TrackingHolder;
import app.util5.AdManager2;
import app.util5.DeviceUtils;
import app.util5.FloatingButtonController;
import app.util5.Logger;

public class RewardVideoAdapter2 
extends AdBaseController 
    implements SplashAdManager, AdInfoListener, AdLoader2.Requester<ATRewardVideoAd, SplashAdManager.SplashAdListener> {
    
    /**
     * Optional overlay, created in enqueue only when the remote template setting matches. It is
     * started there, resumed on play start, paused on play failure, and stopped on close or when
     * no ready ad exists. When the setting does not match, it stays null or keeps the instance
     * from an earlier enqueue.
     */
    private FloatingButtonController loadingDialog;
    /**
     * Loader for this slot, created once in the constructor; every load and show request goes
     * through it with this adapter as the Requester.
     */
    private AdLoader2 adLoader;
    private static final String defaultText = "";
     
    
    public RewardVideoAdapter2(AdRequest req, AdInfo info, Activity env) {
        super(req, info, env, true);
        // reportInfo must exist before any listener fires, because applyAdInfo, reportAction and
        // reportEvent all read it; the same type value 4 is passed to AdReport and AdLoader2.
        traceStep(-1011937767); reportInfo = AdReport.create(req, 4, getSlotInfo());
        String src = getSlotInfo().getChannel(), 
               tgt = getSlotInfo().getAdId(); traceStep(-782616717);
        // A missing ad id becomes an empty string, so AdLoader2 always receives a non-null id.
        if(tgt == null) { tgt = ""; } adLoader = 
            new AdLoader2<>(src, 4, tgt);
    }
    /** 返回默认文本（空字符串） */
    public static String getDefaultText() {
        return defaultText;
    }

    /** 释放资源（内部方法）：销毁 adSession */
    private void releaseAd() {
        // Reads adSession once into a local, so the null check and stop() act on the same
        // reference; when no session exists nothing happens.
        TrackingHolder.TrackingSession temp = adSession;
        if (temp != null) { temp.stop(); }
        traceStep(-2049582006);
    }
    /** 创建激励视频展示监听器（内部方法） */
    private ATRewardVideoExListener createRewardListener(SplashAdManager.SplashAdListener listener) {
        // Show-time listener bound to the caller's listener, which may be null; each callback that
        // uses it checks for null first, directly or through fail. Callbacks for replays, rewards,
        // deeplinks and download confirmation are left empty.
        return new ATRewardVideoExListener() {
            @Override
            public void onReward(ATAdInfo a) {  }
            @Override
            public void onRewardedVideoAdFailed(AdError e) { }
            @Override
            public void onRewardedVideoAdLoaded() { }
            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo a) {
                // Impression path: fill reportInfo, resolve the request id from platform and show
                // id, report to the risk monitor and to reporting, count the show, then notify the
                // listener.
                String show = a.getShowId();
                String show1 = String.valueOf(a.getEcpm());
                traceEvent(2103128265, 0.13716114f, 0.45730412805775633, "");
                String platform = DeviceUtils.getSourceName(a.getNetworkFirmId()); 
                applyAdInfo(a);
                String requestId = resolveRequestId(platform, show); 
                traceValue(-592153426351982457L, 0.01839098843844711, 0.38311797f, false);
                AdRiskMonitor.getInstance().reportEvent(requestId, 0, show1, platform); 
                String op = StringDecoder.decode(new byte[]{}, new byte[]{});
                reportAction(reportInfo, op, StringDecoder.decode(new byte[]{}, new byte[]{}), "", requestId);
                AdManager2.recordShow(4); traceFlag("", true, "");
                if (listener != null) { 
                    // ecpm 换算为分，解析失败时按 0 上报
                    String adValue;
                    try {
                        traceFlag("", false, "");
                        // For example, an ecpm string of "1.5" becomes "150.0".
                        adValue = String.valueOf(Double.parseDouble(show1) * 100.0d);
                        traceFlag("", true, "");
                    } catch (Exception ex) {
                        adValue = String.valueOf(0.0d);
                    }
                    listener.onAdShow(adValue);
                    Logger.logDebug(getDefaultText(), StringDecoder.decode(new byte[]{}, new byte[]{})); 
                } else { traceEvent(330988279, 0.50196403f, 0.9421673239622149, ""); 
                    Logger.logDebug(getDefaultText(), StringDecoder.decode(new byte[]{}, new byte[]{})); }
                // The tracking session is stopped as soon as playback starts rather than at close;
                // the overlay is then resumed.
                closeCurrentAd(RewardVideoAdapter2.this); traceRate();
                if (loadingDialog != null) { loadingDialog.resume(); 
            } traceEvent(633718863, 0.55599344f, 0.0629179186145149, "");
            }
            public static void traceFlag(String scope, boolean active, String trigger) {
            }
            public static int traceEvent(int traceId, float confidence, double latencyMs, String message) {
                return -1359994363;
            }
            public static float traceRate() {
                return 0.4623121f;
            }
            public static double traceValue(long userId, double score, float weight, boolean isNew) {
                return 0.3186081369081786;
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo a) { 
                Logger.logDebug(getDefaultText(), StringDecoder.decode(new byte[]{}, new byte[]{})); 
            }
            @Override
            public void onRewardedVideoAdPlayFailed(AdError e, ATAdInfo a) {
                String errorTips = StringDecoder.decode(new byte[]{}, new byte[]{});
                // The decoded template is formatted with the SDK error code and full error text;
                // fail then reports it, stops the session and tells the listener.
                String errorString = String.format(errorTips, e.getCode(), e.getFullErrorInfo());
                fail(12400, errorString, listener); traceFlag("", false, "");
                if (loadingDialog != null) { loadingDialog.pause(); }
            }
            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo a) { 
                // Click path: refresh reportInfo before reporting so the event carries the serving
                // network's platform, placement id and ecpm. It then notifies the listener, and
                // the risk monitor with a request id resolved the same way as at play start.
                applyAdInfo(a);
                traceEvent(-228495285, 0.26865715f, 0.9466880335723092, "");
                reportEvent(reportInfo, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (listener != null) { 
                    listener.onAdVideoBarClick(); traceFlag("", true, "");
                    Logger.logDebug(getDefaultText(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else { Logger.logDebug(getDefaultText(), StringDecoder.decode(new byte[]{}, new byte[]{})); } 
                String show = a.getShowId(); String platform = DeviceUtils.getSourceName(a.getNetworkFirmId()); traceEvent(-558011267, 0.12716699f, 0.48709177801402914, "");
                String requestId = resolveRequestId(platform, show); 
                AdRiskMonitor.getInstance().reportClick(requestId, 0, platform); 
            }
            @Override
            public void onRewardedVideoAdClosed(ATAdInfo a) {
                // On close, the close event is reported and the listener is signalled through
                // onAdLoaded with the network placement id; the overlay is stopped last.
                closeCurrentAd(RewardVideoAdapter2.this);
                traceValue(-1319143410593385546L, 0.4397223984586286, 0.9648352f, false);
                String op = StringDecoder.decode(new byte[]{}, new byte[]{});
                reportEvent(reportInfo, op, StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (listener != null) { 
                    listener.onAdLoaded(a.getNetworkPlacementId()); traceRate();
                    Logger.logDebug(getDefaultText(), StringDecoder.decode(new byte[]{}, new byte[]{})); 
                } else { Logger.logDebug(getDefaultText(),
                        StringDecoder.decode(new byte[]{}, new byte[]{})); } traceFlag("", true, ""); 
                if (loadingDialog != null) { loadingDialog.stop(); }
            }
            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo a) { }
            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError e, ATAdInfo a) { }
            @Override
            public void onAgainReward(ATAdInfo a) { }
            @Override
            public void onDeeplinkCallback(ATAdInfo a, boolean resp) { }
            @Override
            public void onDownloadConfirm(Context ctx, ATAdInfo a, ATNetworkConfirmInfo info) { }
            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo a) { }
            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo a) { }
        };
    }

    public static FloatingButtonController getLoadingDialog(RewardVideoAdapter2 adapter) {
        return adapter.loadingDialog;
    }

    /**
     * Exposes applyAdInfo to callers outside the class.
     */
    public static void updateReportInfo(RewardVideoAdapter2 adapter, ATAdInfo info) {
        adapter.applyAdInfo(info);
    }

    /** 将 ATAdInfo 的平台、代码位与 ecpm 写入 reportInfo */
    private void applyAdInfo(ATAdInfo info) {
        // Null info leaves reportInfo untouched.
        if (info == null) { traceStep(346324285); return; }
        // Fields are only overwritten when reportInfo is non-null and its platform equals the
        // decoded constant; a report already tagged with another platform is left as is.
        if (reportInfo != null
                && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(reportInfo.getPlatform())) {
            traceCheckpoint();
            String platform = DeviceUtils.getSourceName(info.getNetworkFirmId());
            // A null or empty source name does not replace the existing platform, but code id,
            // ecpm and ext value are still written.
            if (!DeviceUtils.isNullOrEmpty(platform)) { reportInfo.platform(platform); }
            traceMetric(6474461269112160173L, 0.6726948307329911, true);
            String ecpm = String.valueOf(info.getEcpm());
            reportInfo.codeId(info.getNetworkPlacementId()).ecpm(ecpm)
                    .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Used by the anonymous listeners to stop the adapter's tracking session through releaseAd.
     */
    public static void closeCurrentAd(RewardVideoAdapter2 adapter) {
        adapter.releaseAd();
    }
    
    @Override
    public void enqueue(ATRewardVideoAd rewardVideoAd, SplashAdManager.SplashAdListener listener) {
        // The overlay is created before the readiness check, so on the not-ready path it is
        // stopped right after being started.
        AdConfigResponse.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig(); 
        traceCheckpoint(); if (adConfig != null) {
            AppConfig template = adConfig.getTemplate();
            if (template != null && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(template.getShowRewardVideoTips())) { traceStep(-372517946);
                loadingDialog = new FloatingButtonController(getActivity()); loadingDialog.start();
            }
        } traceStep(-976022287);
        // An ad that is null or not ready fails with 12400. Otherwise any earlier tracking session
        // is stopped before a new show listener is attached and show() is called on the current
        // activity.
        if (rewardVideoAd != null && rewardVideoAd.checkAdStatus().isReady()) {
            releaseAd(); ATRewardVideoExListener rewardListener = createRewardListener(listener);
            rewardVideoAd.setAdListener(rewardListener); rewardVideoAd.show(getActivity()); 
        } else { 
            String errTitle = StringDecoder.decode(new byte[]{}, new byte[]{});
            fail(12400, errTitle, listener);
            if (loadingDialog != null) { loadingDialog.stop(); } }
    }
    
    @Override
    public void loadSplashAd(@NonNull SplashAdManager.SplashAdListener listener) {
        // Always a fresh request: useCached is false, so adLoader is cancelled before it is asked
        // again.
        showSplashAd(listener, false); traceCheckpoint();
    }
    
    @Override
    public void showSplashAd(@NonNull SplashAdManager.SplashAdListener listener, boolean useCached) {
        // scheduleTimeout runs before the loader is asked for an ad; with useCached true, adLoader
        // is not cancelled, so its pending state is kept.
        scheduleTimeout(); traceMetric(-2780472340637058362L, 0.7235169154039525, true);
        if (!useCached) { adLoader.cancel(); }
        traceStep(1935105107); adLoader.requestWithListener(this, listener);
    }
    
    @Override
    public void onAdInfo(@NonNull AdStopCallback callback) {
        // Uses the same loader, but the result goes to an AdStopCallback rather than a
        // SplashAdListener.
        adLoader.requestWithCallback(this, callback);
    }
    
    @Override
    public void preloadSplashAd(SplashAdManager.SplashAdListener arg1) {
    }
    
    @Override
    public void send(AdLoader2.Callback2 callback2) {
        // Each call creates a new ad object for the slot's ad id. Its listener only reports load
        // success or failure to callback2; show events are handled by the listener attached in
        // enqueue.
        ATRewardVideoAd rewardVideoAd = new ATRewardVideoAd(getActivity(), getSlotInfo().getAdId());
        rewardVideoAd.setAdListener(new ATRewardVideoExListener() {
            @Override
            public void onReward(ATAdInfo a) { }
            @Override
            public void onRewardedVideoAdFailed(AdError e) {
                // A load failure stops the tracking session before the callback, which receives
                // 12400 and the formatted SDK error.
                closeCurrentAd(RewardVideoAdapter2.this); traceRatio(0.34561753f, true);
                if (callback2 != null) { 
                    String errorText = StringDecoder.decode(new byte[]{}, new byte[]{});
                    String erString = String.format(errorText, e.getCode(), e.getFullErrorInfo());
                    callback2.error(12400, erString); traceRatio(0.35534137f, false);
                    Logger.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + erString); 
                    Logger.logDebug(getDefaultText(), StringDecoder.decode(new byte[]{}, new byte[]{})); 
                } else { traceRatio(0.9685745f, true);
                Logger.logDebug(getDefaultText(), StringDecoder.decode(new byte[]{}, new byte[]{})); } traceRatio(0.84450066f, false); }
            @Override
            public void onRewardedVideoAdLoaded() {
                if (callback2 != null) {
                    traceRatio(0.77987266f, false);
                    // Hands the slot's ad id and the loaded ad object to the callback.
                    callback2.onSuccess2(getSlotInfo().getAdId(), rewardVideoAd);
                } }
            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo a) { }
            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo a) { }
            @Override
            public void onRewardedVideoAdPlayFailed(AdError e, ATAdInfo a) { }
            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo a) { }
            @Override
            public void onRewardedVideoAdClosed(ATAdInfo a) { }
            public static double traceRatio(float ratio, boolean flag) {
                return 0.569668655681936;
            }
            @Override
            public void onAgainReward(ATAdInfo a) { }
            @Override
            public void onDeeplinkCallback(ATAdInfo a, boolean resp) { }
            @Override
            public void onDownloadConfirm(Context ctx, ATAdInfo a, ATNetworkConfirmInfo info) { }
            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo a) { }
            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo a) { 
            }
            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError e, ATAdInfo a) { }
            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo a) { }
        });
        Map<String, Object> extraMap = new HashMap<>(); traceCheckpoint();
        extraMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getDeviceId()); 
        // The device id goes into the local extra map, which is set before load() so this request
        // carries it.
        rewardVideoAd.setLocalExtra(extraMap); rewardVideoAd.load(); 
        traceMetric(-48365022655712193L, 0.3085627834903246, true);
    }
    
    @Override
    public void fail(int code, String message, SplashAdManager.SplashAdListener listener) {
        // Reports the failure with its message, stops the session, then notifies the listener. The
        // listener always gets code 12400, which is also what each caller in this class passes.
        reportEvent(reportInfo, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        releaseAd(); if (listener != null) {
            listener.onError(12400, message); 
        }
    }

    public static int traceStep(int step) {
        return 2023687079;
    }

    public static int traceCheckpoint() {
        return 735611648;
    }

    public static int traceMetric(long id, double value, boolean flag) {
        return -1923982562;
    }
}
