/*
 * Adapts an ATSplashAd splash ad to the app's SplashAdapter mediation interface, with an AdLoader2
 * that calls back into send, fail and enqueue as its Requester. showInternal records the
 * container, rejects an invisible one, can cancel the pending load, and then asks the loader for
 * an ad. send builds and loads an ATSplashAd whose listener only passes load success or failure to
 * the loader callback. enqueue installs the full event listener by reflection and shows the ad
 * once, so show, click and dismiss events update reportInfo, notify AdRiskMonitor and reach the
 * caller's SplashCallback.
 */
package app.ads4;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashExListener;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import ad.config.AdInfo;
import ad.config.AdReport;
import ad.config.AdRequest;
import app.ads.callback.AdStopCallback;
import ads.AdUtils;
import app.ads.mediation.AdInfoListener;
import app.ads.mediation.SplashAdapter;
import app.ads3.AdRiskMonitor;
import app.util5.DeviceUtils;
import app.util5.Logger;
import decoder.StringDecoder;

public class SplashAdAdapter extends AdBaseController implements SplashAdapter, AdInfoListener, AdLoader2.Requester<ATSplashAd, SplashAdapter.SplashCallback> {

    /**
     * Load timeout passed to the ATSplashAd constructor in send, 10000 ms.
     */
    private static final int TIMEOUT_MS = 10000;

    /**
     * Set by showInternal before any load. The error paths in send post to it when it is non-null,
     * and enqueue shows the ad into it.
     */
    private ViewGroup container;
    /**
     * Set only after enqueue has shown an ad. It keeps the adapter from showing twice and decides
     * whether onAdShow is forwarded to the caller.
     */
    private boolean adShown;

    /**
     * The most recently created ad. Each send replaces it, and a successful load hands it to the
     * loader callback.
     */
    public ATSplashAd splashAd;

    // 预加载管理器
    private AdLoader2 loader;

    /**
     * Builds the report record with type 1 and the slot info. It also builds a loader keyed by the
     * slot's channel, type 1 and ad id; a null ad id becomes an empty string, so the loader key is
     * never null.
     */
    public SplashAdAdapter(AdRequest adRequest, AdInfo adConfig, String appId, Activity activity) {
        super(adRequest, adConfig, activity, false);
        adShown = false;
        this.reportInfo = AdReport.create(adRequest, 1, getSlotInfo());

        String firmId = getSlotInfo().getChannel();
        String placeId = getSlotInfo().getAdId();
        if (placeId == null) {
            placeId = "";
        }
        this.loader = new AdLoader2<>(firmId, 1, placeId);
    }

    /**
     * Static bridge that lets the anonymous listeners reach updateEcpm. updateEcpm ignores null
     * info.
     */
    public static void handleAdInfo(SplashAdAdapter splashAdAdapter, ATAdInfo aTAdInfo) {
        splashAdAdapter.updateEcpm(aTAdInfo);
    }

    /**
     * Builds the listener that enqueue installs on an already loaded ad. Every callback checks the
     * caller's callback for null first, and the load-phase events do nothing because loading has
     * finished by then.
     */
    private ATSplashExListener createListener(SplashAdapter.SplashCallback finalSplashCallback) {
        return new ATSplashExListener() {
            @Override
            public void onAdDismiss(ATAdInfo entity, ATSplashAdExtraInfo ex) {
                Logger.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The report is updated from the ad info before the event is sent, so the dismiss
                // event carries the serving network's data.
                handleAdInfo(SplashAdAdapter.this, entity);
                reportEvent(reportInfo, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (finalSplashCallback != null) {
                    // Dismissal reaches the caller through onTimeout.
                    finalSplashCallback.onTimeout();
                }
            }

            @Override
            public void onAdClick(ATAdInfo entity) {
                handleAdInfo(SplashAdAdapter.this, entity);
                reportEvent(reportInfo, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (finalSplashCallback != null) {
                    finalSplashCallback.onAdClicked();
                }
                // The click is tied to a request id resolved from the network's source name and
                // the show id. That id goes to the risk monitor with type 3.
                String extShowId = entity.getShowId();
                String channelName = DeviceUtils.getSourceName(entity.getNetworkFirmId());
                String unitId = resolveRequestId(channelName, extShowId);
                AdRiskMonitor.getInstance().reportClick(unitId, 3, channelName);
            }

            @Override
            public void onAdShow(ATAdInfo entity) {
                Logger.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

                // The raw eCPM is captured as a string here and reused both for the risk monitor
                // and for the value given to the caller.
                String ecpmRaw = String.valueOf(entity.getEcpm());
                String channelName = DeviceUtils.getSourceName(entity.getNetworkFirmId());
                handleAdInfo(SplashAdAdapter.this, entity);
                String showId = entity.getShowId();

                String unitId = resolveRequestId(channelName, showId);
                AdRiskMonitor.getInstance().reportEvent(unitId, 3, ecpmRaw, channelName);

                // View info taken from the stored container and the report's platform is merged
                // into the report before the show action is sent.
                Map<String, Object> map = AdUtils.collectViewInfo(container, reportInfo.getPlatform());
                reportInfo.collectInfo(map);
                reportAction(reportInfo, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", unitId);
                // The show is forwarded to the caller only once enqueue has set adShown.
                if (finalSplashCallback != null && SplashAdAdapter.this.adShown) {
                    // If the raw eCPM does not parse, 0 is used and the caller receives "0.0". For
                    // example, "12.5" parses and is passed on as "12.5".
                    double ecpmValue = 0;
                    try {
                        ecpmValue = Double.parseDouble(ecpmRaw);
                    } catch (Exception e) {

                    }
                    String ecpm = String.valueOf(ecpmValue);
                    finalSplashCallback.onAdShow(entity.getNetworkPlacementId(), ecpm);
                }
            }

            @Override
            public void onAdLoaded(boolean b) {
            }

            @Override
            public void onNoAdError(AdError adError) {
            }

            @Override
            public void onAdLoadTimeout() {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo entity, boolean success) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo entity, ATNetworkConfirmInfo networkConfirmInfo) {

            }
        };
    }

    public static boolean isAdShown(SplashAdAdapter splashAdAdapter) {
        return splashAdAdapter.adShown;
    }

    /**
     * Rewrites the report only when its platform equals a fixed decoded value. In that case a
     * non-empty source name replaces the platform, and the code id, eCPM and ext value are taken
     * from the ad info.
     */
    private void updateEcpm(ATAdInfo aTAdInfo) {
        if (aTAdInfo == null) {
            return;
        }
        if (reportInfo != null && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(reportInfo.getPlatform())) {
            String platformName = DeviceUtils.getSourceName(aTAdInfo.getNetworkFirmId());
            if (!DeviceUtils.isNullOrEmpty(platformName)) {
                reportInfo.platform(platformName);
            }
            String ecpmRaw = String.valueOf(aTAdInfo.getEcpm());
            reportInfo.codeId(aTAdInfo.getNetworkPlacementId()).ecpm(ecpmRaw).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static ViewGroup getContainer(SplashAdAdapter splashAdAdapter) {
        return splashAdAdapter.container;
    }

    /**
     * A normal show, which cancels any pending load before requesting.
     */
    @Override
    public void show(final ViewGroup container, @NonNull final SplashAdapter.SplashCallback finalSplashCallback) {
        showInternal(container, finalSplashCallback, false);
    }

    @Override
    public void showInternal(final ViewGroup container, @NonNull final SplashAdapter.SplashCallback finalSplashCallback, boolean prepareOnly) {
        // The event is reported before any check, so every call is recorded, including rejected
        // ones.
        reportEvent(this.reportInfo, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        // The container is stored before the visibility check because the error posting in send
        // and the show in enqueue both read it.
        this.container = container;
        // 如果container 不可见，直接返回
        if (container.getVisibility() != View.VISIBLE) {
            // An invisible container ends the call with error 12100 and no load starts.
            finalSplashCallback.onError(12100, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // When prepareOnly is false, an earlier pending load is cancelled before the new request.
        if (!prepareOnly) {
            loader.cancel();
        }

        // The loader then calls send, and afterwards enqueue on success or fail on error.
        loader.requestWithListener(this, finalSplashCallback);
    }


    /**
     * Creates a new ad on every call. Its listener only handles the loaded, no-ad and timeout
     * events.
     */
    @Override
    public void send(final AdLoader2.Callback2<ATSplashAd> callback) {
        Logger.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.splashAd = new ATSplashAd(getActivity(), getSlotInfo().getAdId(), new ATSplashExListener() {
            @Override
            public void onAdDismiss(ATAdInfo entity, ATSplashAdExtraInfo ex) {
            }

            @Override
            public void onAdClick(ATAdInfo entity) {

            }

            @Override
            public void onAdShow(ATAdInfo entity) {

            }

            @Override
            public void onAdLoaded(boolean b) {
                if (callback != null) {
                    // On success the ad id and this ad go to the loader callback, which can pass
                    // the ad on to enqueue.
                    callback.onSuccess2(getSlotInfo().getAdId(), splashAd);
                }
            }

            @Override
            public void onNoAdError(AdError adError) {
                if (callback != null) {
                    // The message is formatted from the SDK's error code and full error info.
                    final String message = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                    // When a container is known, the error is posted to its view queue. Otherwise
                    // it is delivered directly on the calling thread.
                    if (getContainer(SplashAdAdapter.this) != null) {
                        getContainer(SplashAdAdapter.this).post(new Runnable() {
                            @Override
                            public void run() {
                                if (callback != null) {
                                    callback.error(12100, message);
                                }
                            }
                        });
                        // Returning here keeps the error from also being delivered directly.
                        return;
                    }
                    if (callback != null) {
                        callback.error(12100, message);
                    }
                }
            }

            @Override
            public void onAdLoadTimeout() {
                // Timeouts follow the same rule: posted through the container if one exists,
                // otherwise delivered directly, always with code 12100.
                if (getContainer(SplashAdAdapter.this) != null) {
                    getContainer(SplashAdAdapter.this).post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                callback.error(12100, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    });
                } else if (callback != null) {
                    callback.error(12100, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo entity, boolean success) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo entity, ATNetworkConfirmInfo networkConfirmInfo) {

            }
        }, TIMEOUT_MS, null);


        // Local extras carry the configured width and height plus a true flag. They are set before
        // loadAd so the load uses them.
        Map<String, Object> localParams = new HashMap<>();

        localParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.adConfig.getAdWidth());
        localParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.adConfig.getAdHeight());
        localParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Boolean.TRUE);
        this.splashAd.setLocalExtra(localParams);
        this.splashAd.loadAd();
    }

    @Override
    public void fail(int errorCode, String errMsg, SplashAdapter.SplashCallback finalSplashCallback) {
        // The error message is included in the report, but the caller always receives code 12100
        // whatever errorCode was passed in.
        reportEvent(this.reportInfo, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), errMsg);
        if (finalSplashCallback != null) {
            finalSplashCallback.onError(12100, errMsg);
        }
    }

    @Override
    public void enqueue(ATSplashAd adView, SplashAdapter.SplashCallback finalSplashCallback) {
        // 如果未曾展示，则展示
        if (!this.adShown) {
            try {
                // The ad's listener field, named by a decoded string, is replaced with the
                // listener from createListener, so show events reach this adapter instead of
                // send's load-only listener. If the field is missing or inaccessible, the stack
                // trace is printed and the ad is shown with its old listener.
                Field adListenerField = adView.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                adListenerField.setAccessible(true);
                adListenerField.set(adView, createListener(finalSplashCallback));
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e2) {
                e2.printStackTrace();
            }
            Logger.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The ad is shown into the container stored by showInternal.
            adView.show(getActivity(), this.container);
            // The flag is set after show, so any later enqueue call with another ad is ignored.
            this.adShown = true;
        }
    }

    @Override
    public void onAdInfo(@NonNull final AdStopCallback stopCallback) {
        // Starts a loader request that reports to a stop callback instead of a splash callback.
        loader.requestWithCallback(this, stopCallback);
    }

    @Override
    public void destroy() {

    }
}
