/*
 * Loads a mediated splash ad through the ad SDK and shows it in a caller-supplied container, with
 * AdLoader2 driving the request cycle by calling back into send, enqueue and fail. show stores the
 * container and hands this object to the loader. send builds the ad slot and passes the rendered
 * ad to the loader callback in a ValueHolder. enqueue attaches show, click and close listeners and
 * posts the splash view into the container once it is visible. The errorReported and adShown flags
 * keep one load's error, and one ad's show, from being handled twice.
 */
package app.ads4;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager;

import java.util.Locale;
import java.util.Map;

import ad.config.AdConfigResponse;
import ad.config.AdInfo;
import ad.config.AdReport;
import ad.config.AdRequest;
import app.ads.AdSdkManager;
import app.ads.mediation.AdInfoListener;
import app.ads.mediation.SplashAdapter;
import app.util5.AdError2;
import app.util5.AdManager2;
import app.util5.DeviceUtils;
import app.util5.EcpmUtils;
import app.util5.ScreenUtil;
import ads.AdCacheStore;
import ads.AdUtils;
import ads.EcpmBiddingReporter;
import app.ads3.AdRiskMonitor;
import codec.StringDecoder;
import app.ads.callback.AdStopCallback;

public class SettingItem extends AdBaseController implements SplashAdapter, AdInfoListener, AdLoader2.Requester<ValueHolder<CSJSplashAd>, SplashAdapter.SplashCallback> {

    /**
     * Most recent ad taken from the holder in enqueue; destroy releases only this ad's mediation
     * manager.
     */
    private CSJSplashAd splashAd;

    /**
     * Set by show and read by enqueue; a null value there ends the request with
     * SPLASH_CONTAINER_INVISIBLE.
     */
    private ViewGroup container;


    /**
     * Reset at the start of each send; reportLoadError sets it so that only the first of load-fail
     * and render-fail reaches the loader callback.
     */
    private boolean errorReported;
    // Guards against the show callback of one ad being handled more than once
    private boolean adShown = false;

    /**
     * Built once per instance from the slot's channel and ad id, with a null ad id passed as an
     * empty string.
     */
    private final AdLoader2<ValueHolder<CSJSplashAd>, SplashAdapter.SplashCallback> loader;

    public SettingItem(AdRequest config, AdInfo slotInfo, Activity activity) {
        super(config, slotInfo, activity, false);
        // reportInfo is inherited; every event and action in this class is reported against it.
        reportInfo = AdReport.create(config, 1, getSlotInfo());
        String adId = getSlotInfo().getAdId();
        loader = new AdLoader2<>(getSlotInfo().getChannel(), 1, adId == null ? "" : adId);
    }

    @Override
    public void show(ViewGroup container, @NonNull SplashCallback callback) {
        // Passes isAd as false, so a plain show cancels any pending load before requesting again.
        show(container, callback, false);
    }

    @Override
    public void show(ViewGroup container, @NonNull SplashCallback callback, boolean isAd) {
        // Records the show request before the container is touched or any load starts.
        reportEvent(reportInfo, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        this.container = container;
        // The container is made visible here because enqueue later checks its visibility; a hidden
        // container makes the ad fail instead of being attached.
        if (this.container != null) {
            this.container.setVisibility(View.VISIBLE);
        }
        // Only non-ad requests cancel pending loads; with isAd true an earlier request is left
        // running.
        if (!isAd) {
            loader.cancel();
        }
        loader.requestWithListener(this, callback);
    }

    @Override
    public void onAdInfo(@NonNull AdStopCallback stopCallback) {
        // Same loader, but the result goes to a stop callback instead of a SplashCallback.
        loader.requestWithCallback(this, stopCallback);
    }

    @Override
    public void destroy() {
        if (splashAd != null) {
            MediationSplashManager manager = splashAd.getMediationManager();
            if (manager != null) {
                manager.destroy();
            }
        }
    }

    @Override
    public void send(AdLoader2.Callback2<ValueHolder<CSJSplashAd>> callback) {
        // Cleared per request so a new load can report its own failure.
        errorReported = false;
        ValueHolder<CSJSplashAd> holder = new ValueHolder<>();
        // A configured size of 0 means full screen, e.g. adWidth 0 on a 1080-pixel-wide screen
        // gives width 1080; any nonzero value is used as is.
        int width = adConfig.getAdWidth() == 0 ? ScreenUtil.getScreenWidth(getActivity()) : adConfig.getAdWidth();
        int height = adConfig.getAdHeight() == 0 ? ScreenUtil.getScreenHeight(getActivity()) : adConfig.getAdHeight();
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(getActivity());

        // Audio is unmuted at full volume, bid notification is on, and the extras carry the
        // bidding reporter for this holder plus cached settings for the report type. The same
        // holder later reaches enqueue, which looks up the reporter by it.
        MediationAdSlot.Builder mediationAdSlot = new MediationAdSlot.Builder()
                .setMuted(false)
                .setVolume(1.0f)
                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), EcpmBiddingReporter.getOrCreate(holder).getExtras())
                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), AdCacheStore.loadSettings(reportInfo.getType()))
                .setBidNotify(true)
                .setSplashShakeButton(adConfig.isSplashShakeBtn());
        // A fallback code is read only when the remote config exists and its force-waterfall flag
        // is not 1; otherwise codeId stays null.
        String key = AdManager2.getAppKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String codeId = null;
        AdConfigResponse.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        if (config != null && config.getIsForceWaterfall() != 1) {
            AdConfigResponse.UnitedEnable unitedEnable = config.getCsj_unEnable();
            if (unitedEnable != null) {
                codeId = unitedEnable.getSplashBottomCode();
            }
        }

        // The fallback request is added only when both the app key and the code are non-empty.
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(codeId)) {
            mediationAdSlot.setMediationSplashRequestInfo(new MediationSplashRequestInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), codeId, key, null) {
            });
        }

        AdSlot slot = new AdSlot.Builder()
                .setCodeId(getSlotInfo().getAdId())
                .setImageAcceptedSize(width, height)
                .setUserID(AdSdkManager.getInstance().getDeviceId())
                .setMediationAdSlot(mediationAdSlot.build())
                .build();

        // The last argument, 3500, is the load timeout in milliseconds that the SDK receives.
        adNative.loadSplashAd(slot, new TTAdNative.CSJSplashAdListener() {

            // Load success is ignored; the ad is handed on only after it renders, so the loader
            // always receives a renderable ad.
            @Override
            public void onSplashLoadSuccess(CSJSplashAd ad) {

            }

            @Override
            public void onSplashLoadFail(CSJAdError error) {
                // Load and render failures both funnel into reportLoadError, and whichever comes
                // first wins.
                reportLoadError(AdError2.SPLASH_LOAD_ERROR, error, callback);
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
                reportLoadError(AdError2.SPLASH_RENDER_ERROR, error, callback);
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                // With a null callback the rendered ad is dropped and the holder stays empty.
                if (callback != null) {
                    holder.setValue(ad);
                    callback.onSuccess2(getSlotInfo().getAdId(), holder);
                }
            }
        }, 3500);
    }

    @Override
    public void fail(int code, String error, SplashCallback callback) {
        // The error text is reported before the code and text go to the callback.
        reportEvent(reportInfo, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), error);
        if (callback != null) {
            callback.onError(code, error);
        }
    }

    @Override
    public void enqueue(ValueHolder<CSJSplashAd> holder, SplashCallback callback) {
        // Reset for each delivered ad so its first show is handled.
        adShown = false;
        splashAd = holder.getValue();
        // An empty holder fails with SPLASH_UNKNOWN_ERROR before any listener is set.
        if (splashAd == null) {
            fail(AdError2.SPLASH_UNKNOWN_ERROR.getErrorCode(), AdError2.SPLASH_UNKNOWN_ERROR.getMessage(), callback);
            return;
        }
        MediationBaseManager baseManager = splashAd.getMediationManager();
        if (baseManager != null) {
            // Best eCPM and cache list are recorded before the ad is shown, so the show handler
            // can report against them.
            EcpmBiddingReporter.getOrCreate(holder).update(baseManager.getBestEcpm(), baseManager.getCacheList());
        }
        splashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                // The SDK may report a show more than once; only the first is processed.
                if (adShown) return;
                adShown = true;
                MediationAdEcpmInfo ecpmInfo = EcpmUtils.getSplashShowEcpm(csjSplashAd);
                String code = null;
                String platform = null;
                String price = null;
                String requestId = null;
                // With no eCPM info, platform, code, price and request id all stay null and are
                // passed on as null.
                if (ecpmInfo != null) {
                    platform = DeviceUtils.normalizeChannel(ecpmInfo.getSdkName(), ecpmInfo.getCustomSdkName());
                    code = ecpmInfo.getSlotId();
                    // Platform and code id go into the report only for a non-empty platform, while
                    // the eCPM is always written.
                    if (!DeviceUtils.isNullOrEmpty(platform)) {
                        reportInfo.platform(platform).codeId(code).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    requestId = ecpmInfo.getRequestId();
                    price = ecpmInfo.getEcpm();
                    reportInfo.ecpm(price);
                }
                String id = resolveRequestId(platform, requestId);
                // View info is keyed by the platform stored in reportInfo, which keeps its earlier
                // value when the platform above was empty.
                Map<String, Object> config = AdUtils.collectViewInfo(csjSplashAd.getSplashView(), reportInfo.getPlatform());
                reportInfo.collectInfo(config);
                AdRiskMonitor.getInstance().reportEvent(id, 3, price, platform);
                reportAction(reportInfo, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", id);
                
                // The shown platform and price are cached for the report type, and the price is
                // sent as the winning bid to the bidding reporter.
                AdCacheStore.saveConfig(reportInfo.getType(), platform, price);
                EcpmBiddingReporter.getOrCreate(holder).reportLoss(price);
                
                if (callback != null) {
                    callback.onAdShow(code, price);
                }
            }

            @Override
            public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                // Clicks have no guard, so every click is reported and forwarded.
                MediationAdEcpmInfo ecpmInfo = EcpmUtils.getSplashShowEcpm(csjSplashAd);
                String platform = null;
                String requestId = null;
                if (ecpmInfo != null) {
                    requestId = ecpmInfo.getRequestId();
                    platform = DeviceUtils.normalizeChannel(ecpmInfo.getSdkName(), ecpmInfo.getCustomSdkName());
                }

                String id = resolveRequestId(platform, requestId);
                AdRiskMonitor.getInstance().reportClick(id, 3, platform);
                reportEvent(reportInfo, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                AdSdkManager.getInstance().reportPlatformResult(platform, 1);
                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            @Override
            public void onSplashAdClose(CSJSplashAd csjSplashAd, int i) {
                // Close is only forwarded; the ad is released later through destroy.
                if (callback != null) {
                    callback.onAdClose();
                }
            }
        });
        // Checked after the listeners are set, so a missing container still fails through the
        // callback.
        if (container == null) {
            fail(AdError2.SPLASH_CONTAINER_INVISIBLE.getErrorCode(), AdError2.SPLASH_CONTAINER_INVISIBLE.getMessage(), callback);
            return;
        }
        // Posting defers the check until the container's pending layout runs, so window visibility
        // is current.
        container.post(() -> {
            if (container.getWindowVisibility() == View.VISIBLE && container.getVisibility() == View.VISIBLE) {
                View splashView = splashAd.getSplashView();
                if (splashView != null) {
                    // A View can have only one parent; addView on a view that is still attached
                    // throws IllegalStateException, so it is detached first.
                    ViewParent parentView = splashView.getParent();
                    if (parentView instanceof ViewGroup) {
                        ((ViewGroup) parentView).removeView(splashView);
                    }
                    // Clears earlier children so the splash view is the container's only content.
                    container.removeAllViews();
                    container.addView(splashView);
                }
            } else {
                // A container that is not visible in a visible window fails the request and leaves
                // the view unattached.
                fail(AdError2.SPLASH_CONTAINER_INVISIBLE.getErrorCode(), AdError2.SPLASH_CONTAINER_INVISIBLE.getMessage(), callback);
            }
        });
    }

    private void reportLoadError(AdError2 error, CSJAdError jadError, AdLoader2.Callback2<ValueHolder<CSJSplashAd>> callback) {
        // Later errors from the same request are dropped until send resets the flag.
        if (errorReported) return;
        errorReported = true;

        // The pattern is formatted with the default locale from three values: this error's
        // message, the SDK error code and the SDK message.
        String errorMessage = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), error.getMessage(), jadError.getCode(), jadError.getMsg());

        if (callback != null) {
            callback.error(error.getErrorCode(), errorMessage);
        }
    }
}
