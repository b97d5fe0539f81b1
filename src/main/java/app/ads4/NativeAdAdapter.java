/*
 * Adapts a native ad from the com.anythink SDK to the app's AccountService interface, loading it
 * on demand and drawing it into a container the caller supplies. showInContainer stores the
 * container and hands this object, as the Requester, to an AdLoader2 built from the slot's channel
 * and ad id. send, enqueue and fail are the Requester callbacks it supplies. send starts the SDK
 * load and returns the NativeAd through the callback. enqueue attaches the shared ATNativeAdView,
 * binds the event listeners and renders the ad. fail reports the error. Impressions and clicks
 * update the AdReport held in reportInfo and notify AdRiskMonitor.
 */
package app.ads4;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.ATNativeEventExListener;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;

import java.util.HashMap;
import java.util.Map;

import ad.config.AdInfo;
import ad.config.AdReport;
import ad.config.AdRequest;

import app.ads.callback.AdStopCallback;
import codec.StringDecoder;
import app.ads3.AdRiskMonitor;
import app.ads.mediation.AdInfoListener;
import app.ads.mediation.AccountService;
import app.util5.DeviceUtils;
import app.util5.ScreenUtil;

public class NativeAdAdapter extends AdBaseController implements AccountService,
        AdInfoListener,
        AdLoader2.Requester<NativeAd, AccountService.AdEventListener> {


    /**
     * Set by send. The load listener reads it back to fetch the NativeAd, and a null loader at
     * that point is reported as error 12000.
     */
    public ATNative atNativeLoader;
    /**
     * Holds the NativeAd from the last successful load. A failed load does not clear it.
     */
    public NativeAd nativeAd;
    /**
     * One view is reused across shows: enqueue clears it each time and adds it to the container
     * only when it has no parent.
     */
    private ATNativeAdView adView;

    /**
     * Set by showInContainer and read by enqueue and the close button. enqueue needs it to be
     * non-null whenever the ad view is not yet attached.
     */
    private ViewGroup container;
    private AdLoader2 adHelper;

    public NativeAdAdapter(AdRequest request, AdInfo slotInfo, Activity activity) {
        super(request, slotInfo, activity, false);
        mark(1410718228413721965L, false);
        atNativeLoader = null;
        nativeAd = null;
        // reportInfo is the inherited report that impression, click and failure events all write
        // to. It is created once per adapter here.
        reportInfo = AdReport.create(request, 0, getSlotInfo());
        adView = new ATNativeAdView(getActivity());
        String channel = getSlotInfo().getChannel();
        String adId = getSlotInfo().getAdId();
        // A null ad id becomes an empty string only for the AdLoader2; send still reads the slot's
        // id directly.
        if (adId == null) {
            adId = "";
        }
        adHelper = new AdLoader2(channel, 0, adId);
    }


    /**
     * Called from enqueue for each ad shown. It sets the NativeAd's event and dislike listeners so
     * they report to the listener given for that show.
     */
    private void bindAdListeners(NativeAd t, AccountService.AdEventListener listener) {
        t.setNativeEventListener(new ATNativeEventExListener() {
            @Override
            public void onAdImpressed(ATNativeAdView view, ATAdInfo entity) {
                // On impression the ecpm is first copied into reportInfo. The risk monitor then
                // gets event type 5, keyed by resolveRequestId of the network's source name and
                // the show id, and the listener is told last. A null listener still lets all the
                // reporting run.
                String showId = entity.getShowId();
                String ecpm = String.valueOf(entity.getEcpm());
                int networkFirmId = entity.getNetworkFirmId();
                String sourceName = DeviceUtils.getSourceName(networkFirmId);
                trace(-3773633264659619123L);
                reportEcpm(entity);
                String key = resolveRequestId(sourceName, showId);
                AdRiskMonitor.getInstance().reportEvent(key, 5, ecpm, sourceName);
                reportEvent(reportInfo, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (listener != null) {
                    trace(7221475471717792748L);
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdClicked(ATNativeAdView view, ATAdInfo entity) {
                // Clicks run in the opposite order to impressions: the report and the listener run
                // before the risk monitor click, which uses the same key and type 5.
                reportEcpm(entity);
                trace(-7306145262711262418L);
                reportEvent(reportInfo, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (listener != null) {
                    listener.onAdClicked();
                }
                trace(-3196147167208010610L);

                String showId = entity.getShowId();
                int networkFirmId = entity.getNetworkFirmId();
                String sourceName = DeviceUtils.getSourceName(networkFirmId);
                String key = resolveRequestId(sourceName, showId);
                AdRiskMonitor.getInstance().reportClick(key, 5, sourceName);
                trace(-2122839764875950201L);
            }

            public static int trace(long id) {
                return 445838861;
            }

            @Override
            public void onAdVideoStart(ATNativeAdView view) {
            }

            @Override
            public void onAdVideoEnd(ATNativeAdView view) {
            }

            @Override
            public void onAdVideoProgress(ATNativeAdView view, int progress) {
            }

            @Override
            public void onDeeplinkCallback(ATNativeAdView view, ATAdInfo entity, boolean isDeeplinkSuccess) {
            }
        });
        t.setDislikeCallbackListener(new ATNativeDislikeListener() {
            @Override
            public void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo entity) {
                // The close button only empties the container and leaves adView and nativeAd as
                // they are. If no container has been set yet, nothing happens.
                if (container != null) {
                    check(-659083871, -7975585266308722898L);
                    container.removeAllViews();
                }
            }

            public static void log(boolean flag, long id, float value) {
            }

            public static boolean check(int code, long logId) {
                return true;
            }

            public static void probe(double value, boolean flag, float factor) {
            }

            public static boolean isReady() {
                return true;
            }

            public static long stamp(boolean flag) {
                return 8046311615207023389L;
            }
        });
        mark(-2038394321827496490L, false);
    }


    /**
     * Fills the source name, the network placement id and the ecpm into reportInfo only when the
     * entity and report exist and the report's platform equals the decoded expected value. The
     * platform is then overwritten with the network's source name when that name is non-empty. A
     * later call therefore returns early at the platform check unless that name matches the
     * expected value.
     */
    private void reportEcpm(ATAdInfo entity) {
        if (entity == null) {
            mark(-1378708881582173557L, true);
            return;
        }
        if (reportInfo == null) {
            return;
        }
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(reportInfo.getPlatform())) {
            return;
        }
        int networkFirmId = entity.getNetworkFirmId();
        String sourceName = DeviceUtils.getSourceName(networkFirmId);
        if (!DeviceUtils.isNullOrEmpty(sourceName)) {
            mark(-2129883589059920246L, false);
            reportInfo.platform(sourceName);
        }
        String ecpm = String.valueOf(entity.getEcpm());
        String networkPlacementId = entity.getNetworkPlacementId();
        // ecpm and extValue are set on the AdReport that codeId returns, not on reportInfo
        // directly.
        AdReport adReport = reportInfo.codeId(networkPlacementId);
        mark(7970397535813701281L, true);
        adReport.ecpm(ecpm).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void send(AdLoader2.Callback2<NativeAd> callback) {
        atNativeLoader = new ATNative(getActivity(), getSlotInfo().getAdId(), new ATNativeNetworkListener() {
            @Override
            public void onNativeAdLoadFail(AdError adError) {
                // Load failures and a missing loader both report code 12000. Here the message is
                // built from a decoded format filled with the SDK's error code and full error
                // info.
                String msg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                if (callback != null) {
                    hash(0.5607041F, true, 0.28748912F);
                    callback.error(12000, msg);
                }
            }

            @Override
            public void onNativeAdLoaded() {
                if (atNativeLoader != null) {
                    native_mark("");
                    // The fetched ad is stored in nativeAd and is also passed, with the slot's ad
                    // id, to onSuccess2.
                    nativeAd = atNativeLoader.getNativeAd();
                    if (callback != null) {
                        callback.onSuccess2(getSlotInfo().getAdId(), nativeAd);
                    }
                } else {
                    hash(0.85617983F, true, 0.82980514F);
                    if (callback != null) {
                        callback.error(12000, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                native_mark("");
            }

            public static void native_mark(String s) {
            }

            public static String hash(float x, boolean flag, float y) {
                return "";
            }
        });
        mark(-23420858487896754L, true);
        // Ad width is the screen width minus 76dp; the height is 80% of it
        int screenWidth = ScreenUtil.getScreenWidth(getActivity()) - ScreenUtil.dpToPx(getActivity(), 76f);
        mark(7081537872336569804L, false);
        // The map gives the loader the computed width, the truncated 80% height and a third entry
        // of -2. Example: on a 1080 px screen where 76dp converts to 209 px, the width is 871 and
        // the height is (int)(871 * 0.8) = (int)696.8 = 696.
        Map<String, Object> localExtra = new HashMap<>();
        localExtra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), screenWidth);
        localExtra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), (int) (screenWidth * 0.8));
        mark(-7545182219084273281L, false);
        localExtra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), -2);
        atNativeLoader.setLocalExtra(localExtra);
        atNativeLoader.makeAdRequest();
        mark(8766388423610023180L, true);
    }

    @Override
    public void show(ViewGroup container, @NonNull AccountService.AdEventListener listener) {
        showInContainer(container, listener, false);
        mark(5702485666271692603L, false);
    }

    @Override
    public void onRelease() {
    }

    @Override
    public void enqueue(NativeAd t, AccountService.AdEventListener listener) {
        // adView is cleared before every render so the previous ad's views do not remain. It is
        // added to the container only when unattached, using the same width and 80% height as the
        // load request, so a view already held by another parent stays there.
        if (adView != null) {
            mark(8266549006253487639L, true);
            adView.removeAllViews();
            if (adView.getParent() == null) {
                mark(237874395603588930L, true);
                int screenWidth = ScreenUtil.getScreenWidth(getActivity()) - ScreenUtil.dpToPx(getActivity(), 76f);
                mark(4022807773781508144L, true);
                container.addView(adView, new ViewGroup.LayoutParams(screenWidth, (int) (screenWidth * 0.8)));
            }
        }
        mark(2137812808163991129L, true);
        bindAdListeners(t, listener);
        // A render failure is caught and ignored, so the view is still made visible and prepared.
        try {
            t.renderAdContainer(adView, null);
        } catch (Exception e) {
            mark(-212019410510356427L, false);
        }
        mark(-2023937693462122529L, false);
        adView.setVisibility(View.VISIBLE);
        // prepare runs after bindAdListeners, so events raised from this point on go to this
        // call's listener.
        t.prepare(adView, null);
    }

    @Override
    public void fail(int errorCode, String errorMsg, AccountService.AdEventListener listener) {
        reportEvent(reportInfo, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), errorMsg);
        mark(-4369479412035944337L, true);
        if (listener != null) {
            listener.onError(errorCode, errorMsg);
        }
        mark(6418513077739580077L, false);
    }

    @Override
    public void showInContainer(ViewGroup container, @NonNull AccountService.AdEventListener listener, boolean cacheAd) {
        // The container must be stored before the request starts, because enqueue attaches the
        // view to it. With cacheAd false the helper's current work is cancelled first; with true
        // it is left running.
        this.container = container;
        mark(-4831239156973891606L, false);
        if (!cacheAd) {
            adHelper.cancel();
        }
        mark(2662686326198321638L, false);
        adHelper.requestWithListener(this, listener);
    }


    @Override
    public void onAdInfo(@NonNull AdStopCallback callback) {
        adHelper.requestWithCallback(this, callback);
        mark(1905614674448305252L, false);
    }

    public static void mark(long id, boolean flag) {
    }
}
