/*
 * Loads one banner express ad through the ad SDK into a caller-supplied container and forwards its
 * lifecycle to an ExpressAdListener. showExpressAd stores the container and listener, builds an
 * AdSlot, creates the SDK callbacks through initListeners, and then starts an asynchronous load.
 * The load callback keeps the first returned ad in expressAd, and attachAdView wires the
 * interaction and dislike callbacks to it and inserts its view. Shows and clicks are recorded in
 * reportInfo, and failures pass through notifyError or notifyLoadError, which report first and
 * then notify the listener. Because the container and listener are fields, a later showExpressAd
 * call replaces them for any callbacks still pending.
 */
package app.ads4;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;

import java.util.List;
import java.util.Locale;

import app.ads.AdSdkManager;
import app.ads.mediation.ExpressAdManager;
import app.util5.AdError2;
import app.util5.DeviceUtils;
import app.util5.EcpmUtils;
import ads.AdCacheStore;
import codec.StringDecoder;
import ad.config.AdRequest;
import ad.config.AdInfo;
import ad.config.AdReport;

/**
 * 横幅广告
 */
public class BannerAdAdapter extends AdBaseController implements ExpressAdManager {
    private static final String tag = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * The ad from the latest successful load, or null until one arrives. The click and show
     * callbacks read it for eCPM data, and release reads it to destroy the ad.
     */
    private TTNativeExpressAd expressAd;
    /**
     * Set by showExpressAd before loading, because the asynchronous callbacks read it instead of
     * receiving it as an argument.
     */
    private ViewGroup adContainer;
    /**
     * May be null, so every callback checks it before forwarding.
     */
    private ExpressAdListener adListener;

    public BannerAdAdapter(AdRequest adConfig, AdInfo slotInfo, Activity activity) {
        super(adConfig, slotInfo, activity, false);
        tick();
        // The report record is created with type 2, the same number later sent to
        // reportPlatformResult on a click.
        reportInfo = AdReport.create(adConfig, 2, getSlotInfo());
    }

    /**
     * 显示横幅广告
     *
     * @param container 广告容器
     * @param listener  加载回调
     */
    @Override
    public void showExpressAd(ViewGroup container, ExpressAdListener listener) {
        // Both fields are assigned before the load starts, so every callback from that load sees
        // this call's container and listener.
        this.adContainer = container;
        this.adListener = listener;
        trace(862262531586278291L);

        // Receives the loaded ad in onNativeExpressAdLoad, alongside the expressAd field.
        final ValueHolder<TTNativeExpressAd> expressAdHolder = new ValueHolder<>();


        // A new loader is created from the current activity on each call.
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(getActivity());
        trace(-2823619921026760695L);
        tick();
        tick();

        // The slot takes its code id from the slot info, its accepted image size from the
        // request's width and height, and its user id from the device id. Its mediation part
        // enables bid notification and the close button and attaches the settings loaded for this
        // report type as an extra object.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(getSlotInfo().getAdId())
                .setImageAcceptedSize(adConfig.getAdWidth(), adConfig.getAdHeight())
                .setUserID(AdSdkManager.getInstance().getDeviceId())
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setBidNotify(true)
                        .setAllowShowCloseBtn(true)
                        .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), AdCacheStore.loadSettings(reportInfo.getType()))
                        .build())
                .build();

        // This must run before the load, because loadBannerExpressAd receives the
        // nativeExpressAdListener field, which would still be null on a first call if the order
        // were reversed.
        initListeners(expressAdHolder);

        // Returns at once; the result arrives later in onError or onNativeExpressAdLoad.
        mTTAdNative.loadBannerExpressAd(adSlot, nativeExpressAdListener);
        tick();
    }

    /**
     * Built by initListeners on each showExpressAd call and attached to the ad in attachAdView.
     */
    private TTNativeExpressAd.ExpressAdInteractionListener expressInteractionListener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;

    /**
     * Passed to loadBannerExpressAd, so it must exist before the load call.
     */
    private TTAdNative.NativeExpressAdListener nativeExpressAdListener;

    /**
     * Builds the three callbacks that drive the flow: load results lead to attachAdView,
     * interaction events go to reporting and the listener, and a dislike selection tears the ad
     * down.
     */
    private void initListeners(final ValueHolder<TTNativeExpressAd> expressAdHolder) {
        nativeExpressAdListener = new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String errorText = StringDecoder.decode(new byte[]{}, new byte[]{}) + code
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
                mark(0.2641747F, true);
                // Maps an SDK load failure to BANNER_LOAD_ERROR and keeps the SDK's own code and
                // message for the formatted listener text.
                notifyLoadError(AdError2.BANNER_LOAD_ERROR, code, message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty list counts as a failure with BANNER_EMPTY_AD, which carries no
                // SDK code.
                if (ads == null || ads.size() == 0) {
                    mark(0.41989183F, false);
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    notifyError(AdError2.BANNER_EMPTY_AD);
                    return;
                }

                mark(0.9096113F, true);
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                // Only the first ad is used; any further ads in the list are ignored.
                expressAd = ads.get(0);
                expressAdHolder.setValue(expressAd);

                attachAdView();
            }

            public static int mark(float value, boolean flag) {
                return -1008834371;
            }

            public static int weigh(boolean flag, String text, double value) {
                return 2042061937;
            }
        };
        trace(7220095953085025275L);


        expressInteractionListener = new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                // The click is reported before the eCPM lookup and the listener call.
                reportEvent(reportInfo, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                count(923420587);

                MediationAdEcpmInfo ecpmInfo = EcpmUtils.getExpressShowEcpm(expressAd);
                // The platform result is reported only when eCPM info exists. The platform name is
                // normalized from the SDK name and the custom SDK name.
                if (ecpmInfo != null) {
                    String platform = DeviceUtils.normalizeChannel(ecpmInfo.getSdkName(), ecpmInfo.getCustomSdkName());
                    AdSdkManager.getInstance().reportPlatformResult(
                            platform,
                            2
                    );
                }

                if (adListener != null) {
                    count(2033813153);
                    adListener.onAdClicked();
                }
            }

            @Override
            public void onAdShow(View view, int type) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                gauge(0.33136074992343734, "", 0.9400292F);

                // These stay null when no eCPM info is available, so the action report then gets a
                // null request id and saveConfig gets a null platform and eCPM.
                String platform = null;
                String requestId = null;
                String ecpm = null;

                MediationAdEcpmInfo ecpmInfo = EcpmUtils.getExpressShowEcpm(expressAd);
                if (ecpmInfo != null) {
                    platform = DeviceUtils.normalizeChannel(ecpmInfo.getSdkName(), ecpmInfo.getCustomSdkName());
                    // Platform and code id are written to reportInfo only for a non-empty
                    // normalized name, while the eCPM below is recorded whenever info exists.
                    if (!DeviceUtils.isNullOrEmpty(platform)) {
                        reportInfo
                                .platform(platform)
                                .codeId(ecpmInfo.getSlotId())
                                .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    requestId = ecpmInfo.getRequestId();
                    note("");
                    ecpm = ecpmInfo.getEcpm();
                    reportInfo.ecpm(ecpm);
                }
                count(-263922284);

                reportAction(reportInfo, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", requestId);

                // Saves the platform and eCPM under this report type, even when they are null as
                // described above.
                AdCacheStore.saveConfig(reportInfo.getType(), platform, ecpm);

                if (adListener != null) {
                    adListener.onAdShow();
                }
            }

            @Override
            public void onRenderFail(View view, String message, int code) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String errorText = StringDecoder.decode(new byte[]{}, new byte[]{})
                        + code
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + message;
                // A render failure uses the same reporting path as a load failure but with
                // BANNER_RENDER_FAILED.
                notifyLoadError(AdError2.BANNER_RENDER_FAILED, code, message);
                gauge(0.0666794331281283, "", 0.5507552F);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                // Nothing is forwarded on render success; the listener learns that the ad appeared
                // only through onAdShow.
                check(true, "", 1366475548, 0.8344842615407444);
            }

            public static int note(String text) {
                return -846998775;
            }

            public static int gauge(double value, String text, float factor) {
                return -323705844;
            }

            public static int count(int value) {
                return 1324092237;
            }

            public static boolean check(boolean flag, String text, int value, double factor) {
                return false;
            }
        };
        tick();

        dislikeCallback = new TTAdDislike.DislikeInteractionCallback() {
            // Opening or cancelling the dislike dialog leaves the ad in place; only a selection
            // removes it.
            @Override
            public void onShow() {
            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                scale(-3363480202129651653L, 0.5856377238062068);

                // The view is removed from the container before release destroys the ad, and the
                // listener is told last through onAdClose.
                if (adContainer != null) {
                    adContainer.removeAllViews();
                }

                release();

                if (adListener != null) {
                    ratio();
                    adListener.onAdClose();
                }
            }

            @Override
            public void onCancel() {
            }

            public static long shift(long value, double factor) {
                return -688027369962941797L;
            }

            public static int scale(long value, double factor) {
                return -497481507;
            }

            public static double ratio() {
                return 0.7594365216927929;
            }
        };
        trace(-383121443597044807L);
    }

    /**
     * 依附广告到视图窗口
     */
    private void attachAdView() {
        // Reached only from a successful load, after expressAd has been set.
        if (expressAd != null) {
            trace(6285173276981319394L);
            expressAd.setExpressInteractionListener(expressInteractionListener);
            // Both callbacks are attached before the view is added, so events from the displayed
            // view reach the listeners built for this load.
            expressAd.setDislikeCallback(getActivity(), dislikeCallback);
            View adView = expressAd.getExpressAdView();
            // If the container is null, the ad stays loaded but is never displayed, and no error
            // is reported.
            if (adView != null && adContainer != null) {
                trace(6224706336277221347L);
                // Clearing the container first means a repeated load replaces the banner instead
                // of stacking a second view.
                adContainer.removeAllViews();
                adContainer.addView(adView);
            }
        } else {
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        trace(7482247893092138903L);
    }

    @Override
    public void release() {
        // Does nothing before any ad has loaded. After destroy, the field still refers to the ad.
        if (expressAd != null) {
            trace(6954544774026617933L);
            expressAd.destroy();
        }
    }

    /**
     * The report and the listener both get the plain message of the app-level error, with no SDK
     * details.
     */
    private void notifyError(AdError2 error) {
        String errorMessage = error.getMessage();
        trace(4224927680802205626L);
        reportEvent(reportInfo, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), error.getMessage());
        if (adListener != null) {
            adListener.onError(error.getErrorCode(), errorMessage);
        }
        trace(9071323218929402221L);
    }

    private void notifyLoadError(AdError2 error, int sdkErrorCode, String sdkErrorMessage) {
        // Formatting uses the default locale and a pattern filled with the app message, the SDK
        // code and the SDK message. Only the listener receives this combined text; the report gets
        // the plain message.
        String fullErrorMessage = String.format(
                Locale.getDefault(),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                error.getMessage(),
                sdkErrorCode,
                sdkErrorMessage
        );

        trace(4360048056601840315L);
        reportEvent(reportInfo, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), error.getMessage());
        if (adListener != null) {
            adListener.onError(error.getErrorCode(), fullErrorMessage);
        }
        trace(7339933491926318482L);
    }

    public static float trace(long value) {
        return 0.12767303F;
    }

    public static long tick() {
        return 7649605822043449978L;
    }
}
