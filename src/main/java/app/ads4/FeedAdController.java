/*
 * Loads one express feed ad through the TTAdSdk and shows it in a caller's container. showIn or
 * attachTo stores the container and hands this controller, as a Requester, to AdLoader2. send
 * builds the ad slot and, on success, passes the first ad to the loader callback, wrapped in a
 * ValueHolder. enqueue takes such a holder, keeps it in adData, attaches dislike and render
 * listeners and starts rendering. The render listener puts the ad view into containerView and
 * reports shows and clicks, so attachTo must set the container before a render succeeds.
 */
package app.ads4;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.qq.e.ads.cfg.VideoOption;

import java.util.List;
import java.util.Locale;

import ad.config.AdRequest;
import ad.config.AdInfo;
import ad.config.AdReport;

import app.ads.AdSdkManager;
import app.ads.mediation.AccountService;
import app.ads.mediation.AdInfoListener;
import app.ads3.AdRiskMonitor;
import app.util5.AdError2;
import app.util5.AdManager2;
import app.util5.DeviceUtils;
import app.util5.EcpmUtils;
import app.util5.ScreenUtil;
import ads.AdCacheStore;
import ads.EcpmBiddingReporter;
import decoder.StringDecoder;
import app.ads.callback.AdStopCallback;

public class FeedAdController extends AdBaseController implements AccountService, AdInfoListener,
        AdLoader2.Requester<ValueHolder<TTFeedAd>, AccountService.AdEventListener> {

    /**
     * Runs this controller's requests; attachTo and onAdInfo both go through it.
     */
    private final AdLoader2<ValueHolder<TTFeedAd>, AccountService.AdEventListener> adLoader;
    /**
     * Set by enqueue even when the ad then fails its checks, and read by destroy and by onAdShow
     * for bid reporting.
     */
    private ValueHolder<TTFeedAd> adData;
    /**
     * Target for the rendered ad view; written by attachTo and read by the render and dislike
     * listeners.
     */
    private ViewGroup containerView;

    public FeedAdController(AdRequest adConfig, AdInfo adInfo, Activity activity) {
        // traceFeed is false, so this controller never starts a tracking session.
        super(adConfig, adInfo, activity, false);
        // Built here because inherited reporting reads reportInfo and would fail while it is null.
        this.reportInfo = AdReport.create(adConfig, 0, getSlotInfo());
        // A null ad id becomes an empty string for the loader.
        this.adLoader = new AdLoader2<>(adInfo.getChannel(), 0, adInfo.getAdId() != null ? adInfo.getAdId() : "");
    }

    /**
     * 请求广告数据
     * 准备信息流模板广告数据
     *
     * @param callback 加载结果回调
     */
    @Override
    public void send(AdLoader2.Callback2<ValueHolder<TTFeedAd>> callback) {
        // The holder exists before the slot is built, so the bidding extras come from getOrCreate
        // on the same holder that later carries the ad.
        ValueHolder<TTFeedAd> temp = new ValueHolder<>();

        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(getActivity());

        // The accepted width is the configured ad width converted from pixels to dp for the
        // current activity, the height is passed as 0, and one ad is requested to match the use of
        // only the first list item on load.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(getSlotInfo().getAdId())
                .setExpressViewAcceptedSize(
                        ScreenUtil.pxToDp(getActivity(), adConfig.getAdWidth()),
                        0
                )
                .setAdCount(1)
                .setUserID(AdSdkManager.getInstance().getDeviceId())
                .setMediationAdSlot(
                        new MediationAdSlot.Builder()
                                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        new VideoOption.Builder().setAutoPlayMuted(true).setAutoPlayPolicy
                                                (VideoOption.AutoPlayPolicy.ALWAYS).build())
                                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), AdCacheStore.loadSettings(reportInfo.getType()))
                                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), EcpmBiddingReporter.getOrCreate(temp).getExtras())
                                .setBidNotify(true)
                                .build()
                )
                .build();
        // Results arrive in this listener; with a null callback both failure and success are
        // silent.
        ttAdNative.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                AdError2 adError = AdError2.FEED_LOAD_ERROR;
                // A decoded format string is filled with the error's own message, the SDK code and
                // the SDK message.
                String msg = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getMessage(), code, message);
                if (callback != null) {
                    callback.error(adError.getErrorCode(), msg);
                }
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                // A null or empty list is reported as FEED_EMPTY_AD rather than as a load error.
                if (ads == null || ads.isEmpty()) {
                    AdError2 adError = AdError2.FEED_EMPTY_AD;
                    if (callback != null) {
                        callback.error(adError.getErrorCode(), adError.getMessage());
                    }
                    return;
                }

                // The first ad is stored in the holder only when a callback exists to receive it;
                // any further ads are ignored.
                if (callback != null) {
                    TTFeedAd ad = ads.get(0);
                    temp.setValue(ad);
                    callback.onSuccess2(getSlotInfo().getAdId(), temp);
                }
            }
        });
    }

    /**
     * 显示信息流广告
     *
     * @param containerView 父容器布局
     * @param adCallback    异步回调
     */
    @Override
    public void showIn(ViewGroup containerView, @NonNull AccountService.AdEventListener adCallback) {
        // forceNew is always true here, so showing never cancels a request already running.
        attachTo(containerView, adCallback, true);
    }

    /**
     * 广告数据加载成功回调
     *
     * @param data           广告包装数据
     * @param callbacksUnion 异步回调
     */
    @Override
    public void enqueue(ValueHolder<TTFeedAd> data, AccountService.AdEventListener callbacksUnion) {
        // Replaced before any check, so destroy acts on the latest holder even when this ad is
        // rejected.
        adData = data;
        TTFeedAd feedAd = adData.getValue();
        // 检查 广告 元 数据 是不是 空
        if (feedAd == null) {
            AdError2 adError = AdError2.FEED_UNKNOWN_ERROR;
            // A missing ad goes through fail, which also reports the error; the missing-manager
            // and non-express cases below only notify the listener.
            fail(adError.getErrorCode(), adError.getMessage(), callbacksUnion);
            return;
        }
        MediationNativeManager nativeMgr = feedAd.getMediationManager();
        if (nativeMgr == null) {
            AdError2 adError = AdError2.FEED_UNKNOWN_ERROR;
            if (callbacksUnion != null) {
                callbacksUnion.onError(adError.getErrorCode(), adError.getMessage());
            }
            return;
        }
        // Only express ads are rendered; any other kind ends with FEED_TYPE_ERROR.
        boolean express = nativeMgr.isExpress();
        if (express) {
            feedAd.setDislikeCallback(getActivity(), createDislikeCallback());
            feedAd.setExpressRenderListener(createRenderListener(feedAd, callbacksUnion));
            // The bidding reporter for this holder gets the best eCPM and the cache list before
            // rendering starts.
            EcpmBiddingReporter.getOrCreate(data).update(nativeMgr.getBestEcpm(), nativeMgr.getCacheList());
            // The outcome of render comes back through the render listener set above.
            feedAd.render();
        } else {
            AdError2 adError = AdError2.FEED_TYPE_ERROR;
            if (callbacksUnion != null) {
                callbacksUnion.onError(adError.getErrorCode(), adError.getMessage());
            }
        }
    }

    @Override
    public void fail(int errorCode, String errMsg, AccountService.AdEventListener adCallback) {
        // The error message goes into the report as its param value before the listener is told.
        reportEvent(this.reportInfo,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), errMsg);
        if (adCallback != null) {
            adCallback.onError(errorCode, errMsg);
        }
    }

    /**
     * 发起穿山甲信息流广告请求
     *
     * @param containerView 父容器布局
     * @param adListener    异步回调
     * @param forceNew      为 false 时先取消已有请求
     */
    @Override
    public void attachTo(ViewGroup containerView, @NonNull AccountService.AdEventListener adListener, boolean forceNew) {
        // Stored before the request starts, so the container is in place when the render listener
        // later uses it.
        this.containerView = containerView;
        if (!forceNew) {
            adLoader.cancel();
        }
        adLoader.requestWithListener(this, adListener);
    }

    @Override
    public void onAdInfo(@NonNull AdStopCallback callback) {
        // Same loader, with a stop callback in place of an event listener.
        adLoader.requestWithCallback(this, callback);
    }

    /**
     * 释放穿山甲广告对象资源
     */
    @Override
    public void destroy() {
        // Each step is null-checked, so destroy before any load, or on an empty holder, does
        // nothing.
        if (adData != null) {
            TTFeedAd ad = adData.getValue();
            if (ad != null) {
                ad.destroy();
            }
        }
    }

    /**
     * 信息流模板渲染监听
     */
    private MediationExpressRenderListener createRenderListener(TTFeedAd feedAd, AccountService.AdEventListener listener) {
        return new MediationExpressRenderListener() {
            @Override
            public void onAdShow() {
                // The container goes to AdManager2 before any report for this show.
                AdManager2.bindContainer(containerView);
                String adnName = null;
                String sdkId;
                String ecpm;
                // Without eCPM info, channel, SDK request id and eCPM all stay null, and the
                // request id comes from the fallback in resolveRequestId.
                MediationAdEcpmInfo showInfo = EcpmUtils.getFeedShowEcpm(feedAd);
                if (showInfo != null) {
                    String sdkName = showInfo.getSdkName();
                    String customSdkName = showInfo.getCustomSdkName();
                    // 渠道名称
                    adnName = DeviceUtils.normalizeChannel(sdkName, customSdkName);
                    // Platform and code id enter the shared template only for a non-empty channel,
                    // while eCPM is stored whenever the info exists; these values stay on
                    // reportInfo for later reports.
                    if (!DeviceUtils.isNullOrEmpty(adnName)) {
                        reportInfo.platform((adnName)).codeId(showInfo.getSlotId())
                                .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    // sdkId
                    sdkId = showInfo.getRequestId();
                    ecpm = showInfo.getEcpm();
                    reportInfo.ecpm(ecpm);
                } else {
                    sdkId = null;
                    ecpm = null;
                }
                String requestId = resolveRequestId(adnName, sdkId);
                // The risk monitor gets the resolved id, the fixed value 5, the eCPM and the
                // channel, and reportAction below gets the same id.
                AdRiskMonitor.getInstance().reportEvent(requestId, 5, ecpm, adnName);
                reportAction(reportInfo, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", requestId);
                // This show's channel and eCPM are saved under the report type, and the bidding
                // reporter then receives the eCPM through reportLoss.
                AdCacheStore.saveConfig(reportInfo.getType(), adnName, ecpm);
                EcpmBiddingReporter.getOrCreate(adData).reportLoss(ecpm);
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            /**
             * 广告点击事件
             */
            @Override
            public void onAdClick() {
                // Click data is derived as at show time, but nothing is written into reportInfo,
                // and reportEvent sends no request id.
                MediationAdEcpmInfo clickInfo = EcpmUtils.getFeedShowEcpm(feedAd);
                String adnName = null;
                String sdkId = null;
                if (clickInfo != null) {
                    adnName = clickInfo.getSdkName();
                    String customSdkName = clickInfo.getCustomSdkName();
                    adnName = DeviceUtils.normalizeChannel(adnName, customSdkName);
                    sdkId = clickInfo.getRequestId();
                }
                String requestId = resolveRequestId(adnName, sdkId);
                AdRiskMonitor.getInstance().reportClick(requestId, 5, adnName);
                reportEvent(reportInfo, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                // The channel, which may be null, goes to reportPlatformResult together with 0.
                AdSdkManager.getInstance().reportPlatformResult(adnName, 0);

                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            /**
             * 渲染失败事件
             *
             * @param view      广告 view
             * @param msg       错误信息
             * @param errorCode 错误码
             */
            @Override
            public void onRenderFail(View view, String msg, int errorCode) {
                AdError2 adError = AdError2.FEED_RENDER_FAILED;
                // Render failures only reach the listener, with a formatted message; no report is
                // sent.
                String errMsg = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getMessage(), errorCode, msg);
                if (listener != null) {
                    listener.onError(adError.getErrorCode(), errMsg);
                }
            }

            /**
             * 广告view渲染完成事件
             *
             * @param view   广告 view
             * @param width  广告view 的 宽
             * @param height 广告view 的 高
             */
            @Override
            public void onRenderSuccess(View view, float width, float height, boolean z) {
                // 获取视图对象
                View feedView = feedAd.getAdView();
                // With no ad view nothing is added and the container keeps its children.
                if (feedView == null) {
                    return;
                }
                // 检查是否有父布局，如果有则移除
                ViewParent parent = feedView.getParent();
                // A View can have only one parent and addView throws while it is still attached
                // elsewhere, so it is detached first.
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(feedView);
                }
                // Clearing first leaves the ad as the only child; a null containerView, when
                // attachTo never ran, would throw here.
                containerView.removeAllViews();
                containerView.addView(feedView);
            }
        };
    }

    /**
     * 不喜欢（关闭）回调配置
     */
    private TTAdDislike.DislikeInteractionCallback createDislikeCallback() {
        return new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                // The null check covers a dislike that comes before attachTo has set the
                // container.
                if (containerView != null) {
                    containerView.removeAllViews();
                }
                // 用户选择不喜欢原因后，移除广告展示
            }

            // Showing or cancelling the dislike dialog changes nothing.
            @Override
            public void onCancel() {
            }

            @Override
            public void onShow() {
            }
        };
    }
}
