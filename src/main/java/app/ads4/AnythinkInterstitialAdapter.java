/*
 * Wraps an AnyThink interstitial in the mediation AdInstance interface. loadAd hands this adapter
 * and the caller's listener to AdLoader2; as the loader's Requester, send builds a fresh
 * ATInterstitial, attaches a listener that only handles loading, and delivers the ready ad through
 * the loader's Callback2 or fails with code 12300. enqueue takes a loaded ad and a
 * FullScreenAdListener, swaps in the display listener from createAdListener, and shows it. The
 * show and click callbacks first refresh reportInfo from the ad info, then report to AdRiskMonitor
 * and forward to the caller.
 */
package app.ads4;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;

import ad.config.AdInfo;
import ad.config.AdReport;
import ad.config.AdRequest;

import app.ads.mediation.AdInfoListener;
import app.ads.mediation.AdInstance;
import app.ads3.AdRiskMonitor;
import app.util5.DeviceUtils;
import app.util5.Logger;

import codec.StringDecoder;
import app.ads.callback.AdStopCallback;

public class AnythinkInterstitialAdapter extends AdBaseController
        implements AdInstance,
        AdInfoListener,
        AdLoader2.Requester<ATInterstitial, AdInstance.FullScreenAdListener> {

    /**
     * Built once in the constructor from the slot's channel, type 3 and ad id; both loadAd and
     * onAdInfo go through it.
     */
    private AdLoader2 loader;
    /**
     * Replaced on every send call, and the load listener reads this field rather than a local, so
     * it checks whichever instance send created last.
     */
    public ATInterstitial interstitial;

    /**
     * Fills reportInfo with network details, but only when its current platform equals the decoded
     * constant. It sets the platform to the network name derived from the firm id, the code id to
     * the network placement id and the eCPM to String.valueOf of the reported value. A null info
     * or a null reportInfo leaves reportInfo unchanged.
     */
    private void reportEcpm(ATAdInfo info) {
        if (info == null) {
            emptyString();
            return;
        }

        if (reportInfo != null && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(reportInfo.getPlatform())) {
            setLoading(true);
            String source = DeviceUtils.getSourceName(info.getNetworkFirmId());
            // An empty derived name keeps the platform already on reportInfo.
            if (!DeviceUtils.isNullOrEmpty(source)) {
                reportInfo.platform(source);
            }
            emptyString();

            String ecpm = String.valueOf(info.getEcpm());
            reportInfo.codeId(info.getNetworkPlacementId())
                    .ecpm(ecpm)
                    .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        setLoading(false);
    }

    /**
     * Listener used during display. The callback may be null; every forward checks for that, and
     * fail does the same.
     */
    private ATInterstitialExListener createAdListener(AdInstance.FullScreenAdListener callback) {
        return new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoadFail(AdError adError) {

            }

            @Override
            public void onInterstitialAdLoaded() {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo info, ATNetworkConfirmInfo confirmInfo) {

            }

            @Override
            public void onDeeplinkCallback(ATAdInfo info, boolean success) {

            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo info) {

            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo info) {

            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                // The error text is formatted from the SDK error code and its full error info.
                String msg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                hashInt(-1147054620, 0.20302878262594948D, -952369067, -339490746);
                // A video error ends the display through fail, which reports the event before
                // telling the caller.
                fail(12300,msg,callback);
                hashInt(-278497936, 0.44174120522130544D, -1544928459, 1816437081);
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo info) {
                //解析广告信息
                String taskId = info.getShowId();
                String ecpmStr = String.valueOf(info.getEcpm());
                String sourceName = DeviceUtils.getSourceName(info.getNetworkFirmId());
                // Runs before the events below so that reportAction and the risk monitor see the
                // updated platform and eCPM.
                AnythinkInterstitialAdapter.reportAdInfo(AnythinkInterstitialAdapter.this,info);

                // Uses the same two inputs as the click handler, so the show and click events of
                // one display are keyed the same way.
                String requestId = resolveRequestId(sourceName, taskId);

                emptyText(0.12504130966983928D, true);
                AdRiskMonitor
                        .getInstance()
                        .reportEvent(requestId, 2, ecpmStr, sourceName);
                reportAction(reportInfo, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "",requestId);

                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo info) {
                // The click order is: refresh report info, report the event, notify the caller,
                // then record the click with the risk monitor.
                AnythinkInterstitialAdapter.reportAdInfo(AnythinkInterstitialAdapter.this,info);

                hashLong("");
                reportEvent(reportInfo, StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{}), "");

                if (callback != null) {
                    callback.onAdClicked();
                }
                hashLong("");
                String taskId = info.getShowId();
                String sourceName = DeviceUtils.getSourceName(info.getNetworkFirmId());
                String requestId = resolveRequestId(sourceName, taskId);
                AdRiskMonitor.getInstance().reportClick(requestId, 2, sourceName);
                hashLong("");
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo info) {
                // Close only forwards the dismiss; it does not touch reportInfo.
                if (callback != null) {
                    callback.onDismiss();
                }
                blank(0.6093227F,0.5566871F, "");
            }

            public static String blank(float f, float f1, String s) {
                return "";
            }

            public static String emptyText(double d, boolean z) {
                return "";
            }

            public static long hashLong(String s) {
                return -6117008419305697643L;
            }

            public static int hashInt(int i, double d, int i1, int i2) {
                return 714107747;
            }
        };
    }

    /**
     * Creates the report with type 3. A null ad id becomes "" for the loader only; send still
     * reads getAdId directly.
     */
    public AnythinkInterstitialAdapter(AdRequest request, AdInfo adSlot, Activity activity) {
        super(request, adSlot, activity, false);
        emptyString();
        reportInfo = AdReport.create(request, 3, getSlotInfo());

        String platform = getSlotInfo().getChannel();
        String adCode = getSlotInfo().getAdId();
        setLoading(false);
        if (adCode == null) {
            adCode = "";
        }
        loader = new AdLoader2<>(platform, 3, adCode);
    }

    /**
     * Gives the anonymous listener a route to the private reportEcpm through the adapter instance.
     */
    public static void reportAdInfo(AnythinkInterstitialAdapter conntroller, ATAdInfo info) {
        conntroller.reportEcpm(info);
    }

    @Override
    public void loadAd(@NonNull AdInstance.FullScreenAdListener callback) {
        // Starts the load through the loader with this adapter as requester.
        loader.requestWithListener(this, callback);
        setLoading(true);
    }

    @Override
    public void send(AdLoader2.Callback2<ATInterstitial> callback) {
        // A new SDK object is made on every call, so each load starts clean.
        interstitial = new ATInterstitial(getActivity(), getSlotInfo().getAdId());//ATInterstitial用于实例化一个全屏广告对象
        setLoading(true);
        interstitial.setAdListener(new ATInterstitialExListener() {

            @Override
            public void onInterstitialAdLoaded() {
                Logger.logDebug( StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

                flag(1076072531, true, -605987364, false);
                // A load callback is trusted only when isAdReady also agrees. Otherwise the loader
                // gets error 12300 instead of the ad.
                if (interstitial != null && interstitial.isAdReady()) {
                    if (callback != null) {
                        // On success the loader gets the slot's ad id together with the ready
                        // instance.
                        callback.onSuccess2(getSlotInfo().getAdId(), interstitial);
                    }
                } else {
                    flag(946446056, false, 1436910775, true);
                    if (callback != null) {
                        callback.error(12300, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                tick(1545867188, 2254270007292952469L, 2128786156, 2454592690587903743L);
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                // A load failure is reported only when a callback exists, with the message built
                // from the error code and info.
                if (callback != null) {
                    tick(1753531284, 7733702616926411173L, -552362234, 8169108835197844963L);
                    String msg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                    callback.error(12300,msg);
                }
                ratio(0.7877716181568016D, 0.88018906F);
            }

            public static void tick(int i, long l, int i1, long l1) {
            }

            public static double ratio(double d, float f) {
                return 0.09915369734576318D;
            }

            public static boolean flag(int i, boolean z, int i1, boolean z1) {
                return false;
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo info, ATNetworkConfirmInfo confirmInfo) {

            }

            @Override
            public void onDeeplinkCallback(ATAdInfo info, boolean success) {

            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo info) {

            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo info) {

            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {

            }

            @Override
            public void onInterstitialAdShow(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdClose(ATAdInfo atAdInfo) {

            }
        });
        // load runs after the listener is attached, so the first load callbacks have a listener to
        // reach.
        interstitial.load();
        setLoading(true);
    }

    @Override
    public void enqueue(ATInterstitial atInterstitial, AdInstance.FullScreenAdListener callback) {
        // 展示前检查广告是否已加载完成
        if (atInterstitial != null && atInterstitial.isAdReady()) {
            emptyString();
            atInterstitial.setAdListener(createAdListener(callback));
            atInterstitial.show(getActivity());
        } else {
            fail(12300, StringDecoder.decode(new byte[]{}, new byte[]{}), callback);
        }
        emptyString();
    }

    @Override
    public void fail(int code, String msg, AdInstance.FullScreenAdListener callback) {
        reportEvent(reportInfo, StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{}),msg);
        emptyString();

        if (callback != null) {
            callback.onError(12300, msg);
        }
        emptyString();
    }

    @Override
    public void onAdInfo(@NonNull AdStopCallback callback) {
        // Routes a stop-style callback through the same loader.
        loader.requestWithCallback(this, callback);
        setLoading(false);
    }

    public static void setLoading(boolean loading) {
    }

    public static String emptyString() {
        return "";
    }
}
