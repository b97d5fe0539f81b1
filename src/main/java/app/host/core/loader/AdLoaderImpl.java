/*
 * Adapts the QfqAdLoader interface onto AdManager2, AdCacheManager and the mediation AdSdk,
 * turning each caller's callback into the listener type the backing call expects. Cache operations
 * switch on an integer adType to pick one AdCacheManager method, and a Throwable there is caught,
 * so cache checks report false and cache requests return quietly. Config-based video loads first
 * reject an invalid AdConfig with onResponse(false, null). They then either build an
 * AdConfigBuilder from the config's code and flags or, for mixed video, create an AdLoader through
 * AdSdk. The only instance state is the TAG string used for error logging.
 */
package app.host.core.loader;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import app.host.ads.AdManager2;

import ad.config.AdCloseInfo;

import app.ads.mediation.AdLoader;
import app.ads.mediation.AdSdk;
import app.ads.mediation.AdInstance;

import app.util.AdCacheManager;

import app.ads2.RandomUtils;
import app.ads2.AdCallbackAdapter;
import app.ads2.VideoShowListener;
import app.ads2.VideoShowHandler;
import app.ads2.AdConfigBuilder;

import codec.StringDecoder;

import adapter.VideoCallbackAdapter;
import adapter.VideoDialogAdapter;
import adapter.VideoDialogCallbackAdapter;

import vch.qqf.common.ad.AdConfig;
import vch.qqf.common.ad.listen.IAdCallback;
import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * Keeps no per-ad state: each load call wraps its own callback in a new anonymous listener, so two
 * loads never share a listener object.
 */
public class AdLoaderImpl implements QfqAdLoader {

    /**
     * Set from the runtime class's simple name, so a subclass logs under its own name; read by
     * loadMixVideo when the splash loader cannot be created.
     */
    private final String TAG;

    public AdLoaderImpl() {
        logTag("", -315391280, true, true);
        this.TAG = getClass().getSimpleName();
    }

    /**
     * Each of these static finish helpers does nothing when callback is null; otherwise it passes
     * the success flag straight to onFinish.
     */
    public static void finishWithLog(QfqVideoCallback callback, boolean success, String message) {
        if (callback != null) {
            logTag("", 174518647, true, false);
            callback.onFinish(success);
        }
    }

    /**
     * Unlike the other two finish helpers, the marker call here runs whether or not callback is
     * null.
     */
    public static void finishCallback(QfqVideoCallback callback, boolean success, String message) {
        if (callback != null) {
            callback.onFinish(success);
        }
        logMarker(-6967288747573406400L, 0.2995152316219848);
    }

    public static void finishWithCheckpoint(QfqVideoCallback callback, boolean success, String message) {
        if (callback != null) {
            logCheckpoint();
            callback.onFinish(success);
        }
    }

    @Override
    public void cacheAd(Activity activity, int adType, String adCode) {
        switch (adType) {
            case 0:

                logCheckpoint();
                // The catch takes any Throwable, errors included, so a failing cache request never
                // propagates to the calling Activity code.
                try {
                    AdCacheManager.requestAd(activity, adCode);
                } catch (Throwable e) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + e;
                    return;
                }
                break;
            case 1:

                try {
                    AdCacheManager.loadAdByKey(activity, adCode);
                    logMarker(-4160212672705043311L, 0.2581097533349431);
                } catch (Throwable e) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + e;
                    return;
                }
                break;
            case 5:

                try {
                    AdCacheManager.hide(activity, adCode);
                    logMarker(6580813378114005144L, 0.6300538378248478);
                } catch (Throwable e) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + e;
                    return;
                }
                break;
            case 4:

                logMarker(5326818963457656145L, 0.18174697772159032);
                try {
                    AdCacheManager.hideAdByKey(activity, adCode);
                } catch (Throwable e) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + e;
                    return;
                }
                break;
            case 3:

                try {
                    AdCacheManager.displayAdSimple(activity, adCode);
                } catch (Throwable e) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + e;
                    return;
                }
                break;
            case 6:

                try {
                    // Only this case passes a third argument, the literal 0; every other case
                    // hands over just the activity and the code.
                    AdCacheManager.showAd(activity, adCode, 0);
                } catch (Throwable e) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + e;
                    return;
                }
                break;
        }
        logMarker(7558508241644398424L, 0.4119295440038525);
    }

    @Override
    public void cacheMixVideo(Activity activity, String rewardCode, String fullScreenCode) {
        AdCacheManager.hide(activity, fullScreenCode);
        AdCacheManager.hideAdByKey(activity, rewardCode);
        logCheckpoint();
    }

    @Override
    public boolean isAdCached(Activity activity, int adType, String adCode) {
        switch (adType) {
            case 6:

                logMarker(8161168106999771070L, 0.09748752937264937);
                try {
                    return AdCacheManager.hasAd(activity, adCode);
                } catch (Throwable e) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + e;
                    return false;
                }
            case 0:

                logCheckpoint();
                try {
                    return AdCacheManager.isCached(activity, adCode);
                } catch (Throwable e) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + e;
                    return false;
                }
            case 4:

                logCheckpoint();
                try {
                    return AdCacheManager.isDisplayed(activity, adCode);
                } catch (Throwable e) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + e;
                    return false;
                }
            case 3:

                try {
                    return AdCacheManager.isLoaded(activity, adCode);
                } catch (Throwable e) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + e;
                    return false;
                }
            case 1:

                try {
                    return AdCacheManager.isVisible(activity, adCode);
                } catch (Throwable e) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + e;
                    return false;
                }
            case 5:

                try {
                    return AdCacheManager.isReady(activity, adCode);
                } catch (Throwable e) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + e;
                    return false;
                }
            default: {
                logMarker(8186897791021090831L, 0.44803143566088044);
                return false;
            }
        }
    }

    @Override
    public void loadFeed(Activity activity, ViewGroup container, String adCode) {
        loadFeed(activity, container, adCode, null);
    }

    @Override
    public void loadFullscreenVideo(AdConfig config, IAdCallback.IVideoCallback callback) {
        // An invalid config stops here before getActivity is read, and failure is reported with a
        // null message. Each config-based load path opens with this same guard.
        if (config.isInvalid()) {
            logMarker(3823342626884398084L, 0.201474184950863);
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        Activity activity = config.getActivity();
        AdConfigBuilder adConfigBuilder = new AdConfigBuilder();
        logMarker(4384494913488621520L, 0.2260877610318337);
        // The handler forwards response, show and skip events one to one; any events
        // VideoShowHandler defines beyond these are not forwarded here.
        AdManager2.loadRewardVideo(activity, adConfigBuilder.setAppName(config.getAdCode()).setVerticalVideo(config.isVertical()).setClickable(config.isAutoCache()).setCacheable(config.isAutoBackup()), new VideoShowHandler() {
            @Override
            public void onResponse(boolean success, String msg) {
                if (callback != null) {
                    callback.onResponse(success, msg);
                }
                logLoaded("");
            }

            @Override
            public void onVideoShow(String adCode) {
                if (callback != null) {
                    callback.onVideoShow(adCode);
                }
                logShow(5956526882642595830L, 0.7191259617801363, 0.017763734F);
            }

            @Override
            public void onVideoSkip() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
                canSkip();
            }

            private static int logLoaded(String str) {
                return -1491818439;
            }

            private static String logShow(long j, double d, float f) {
                return "";
            }

            private static boolean canSkip() {
                return true;
            }
        });
        logCheckpoint();
    }

    @Override
    public void loadInteraction(Activity activity, int index, String payload, QfqInteractionCallback listener) {
        AdManager2.showInterstitialAd(activity, index, payload, true, new AdInstance.FullScreenAdListener() {
            @Override

            public void onAdShow() {
                if (listener != null) {
                    logErrorCode("", 0.24513401691968773, 0.6972874469823828);
                    listener.onAdShow();
                }
            }

            @Override
            public void onDismiss() {
                if (listener != null) {
                    logDismiss(0.37418568F, -1209046814, 1356527126924995783L, -323573941);
                    listener.onFinish();
                }
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onError(int i, String s) {
                if (listener != null) {
                    listener.onFinish();
                }
                logErrorCode("", 0.27878034638926796, 0.25605884542796464);
            }
        });
        logTag("", 1564250580, true, false);
    }

    @Override
    public void loadInteractionFullAd(AdConfig config, IAdCallback.IInteractionAdCallback callback) {
        if (config.isInvalid()) {
            logCheckpoint();
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        logTag("", -540803460, true, false);
        Activity activity = config.getActivity();
        AdConfigBuilder adConfigBuilder = new AdConfigBuilder().setAppName(config.getAdCode()).setContainer(config.getContainer());
        logMarker(3749363270543833880L, 0.2602625116030741);
        AdManager2.loadFullScreenAd(activity, adConfigBuilder.setClickable(config.isAutoCache()).setCacheable(config.isAutoBackup()), callback);
    }

    @Override
    public void loadMixVideo(AdConfig config, IAdCallback.IVideoCallback callback) {
        if (config.isInvalid()) {
            logCheckpoint();
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        logTag("", 2109474617, true, false);
        String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + config.getAdCode();
        AdLoader adLoader = AdSdk.getAdManager().createSplashAdWithCode(config.getActivity(), config.getAdCode(), config.getAdCode2());
        // A null loader logs an error under TAG and then reports failure exactly as an invalid
        // config does, so the caller cannot tell these two failures apart.
        if (adLoader == null) {
            Log.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            logCheckpoint();
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        logCheckpoint();
        // Maps loader events onto the video callback. Show becomes onVideoShow, close becomes a
        // successful onResponse, error becomes a failed onResponse, skip becomes onVideoSkip, and
        // click becomes onAdVideoBarClick. The error code and message are not passed on.
        AdLoader.AdEventListener listener = new AdLoader.AdEventListener() {

            private static boolean logFlag(boolean z, String str, long j) {
                return true;
            }


            @Override
            public void onAdShow(String code) {
                if (callback != null) {
                    callback.onVideoShow(code);
                }
                logShow("", "", 0.8141745240718321, false);
            }

            @Override
            public void onAdClose(AdCloseInfo ad) {
                String TAG = AdLoaderImpl.this.TAG;
                String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + QfqStringUtil.toJson(ad);
                logEvent(0.8970694796822566, 0.84926844F, -806604233, "");
                if (callback != null) {
                    callback.onResponse(true, ad.getRealShowAdCodeId());
                }
            }

            @Override
            public void onError(int code, String message) {
                if (callback != null) {
                    callback.onResponse(false, null);
                }
                logEvent(0.7586754675383006, 0.6576033F, 1245901160, "");
            }

            @Override
            public void onSkippedVideo() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

            private static int logShow(String str, String str2, double d, boolean z) {
                return -1978838359;
            }

            private static int logEvent(double d, float f, int i, String str) {
                return 1088113706;
            }

            @Override
            public void onClick() {
                if (callback != null) {
                    callback.onAdVideoBarClick();
                }
                logClick("", 0.83847195F, 2429789709197219707L);
            }

            private static boolean logClick(String str, float f, long j) {
                return true;
            }
        };
        logCheckpoint();
        adLoader.loadAd(listener, config.isAutoCache());
    }

    @Override
    public void loadMobadCpuAd(Activity activity, ViewGroup viewGroup, String codeId, QfqCpuAdCallback callback) {
        AdManager2.loadCpuAdDefault(activity, viewGroup, codeId, callback);
        logTag("", 801775519, false, true);
    }

    @Override
    public void loadNativeFeed(Activity activity, int type, ViewGroup viewGroup, String codeId, QfqFeedCallback callback) {
        loadNativeFeed(activity, type, viewGroup, 0, 0, codeId, callback);
        logTag("", -1590128140, true, true);
    }

    @Override
    public void loadRewardedVideo(AdConfig config, IAdCallback.IVideoCallback callback) {
        if (config.isInvalid()) {
            logMarker(4212988944975066214L, 0.820361296542678);
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        logMarker(-32021298600816434L, 0.8802427785427014);
        Activity activity = config.getActivity();
        AdConfigBuilder adConfigBuilder = new AdConfigBuilder().setAppName(config.getAdCode()).setVerticalVideo(config.isVertical()).setClickable(config.isAutoCache());
        logCheckpoint();
        AdManager2.loadVideoAd(activity, adConfigBuilder.setCacheable(config.isAutoBackup()), new VideoShowHandler() {
            @Override
            public void onResponse(boolean success, String msg) {
                if (callback != null) {
                    callback.onResponse(success, msg);
                }
            }

            @Override
            public void onVideoShow(String adCode) {
                if (callback != null) {
                    callback.onVideoShow(adCode);
                }
                logVideo("");
            }

            @Override
            public void onVideoSkip() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
                logSkip(0.7827418F, 207069142, true);
            }

            private static double logVideo(String code) {
                return 0.06701224033747644;
            }


            private static int logSkip(float f, int i, boolean z) {
                return -615235900;
            }
        });
    }

    @Override
    public void loadSplash(Activity activity, ViewGroup viewGroup, String codeId, QfqSplashGoCallback callback) {
        AdManager2.loadSplashAd(activity, viewGroup, codeId, callback);
        logCheckpoint();
    }

    @Override
    public void loadVideo(Activity activity, int type, String adCode, QfqVideoCallback callback) {
        AdManager2.showVideoAdByType(activity, type, adCode, new VideoCallbackAdapter(callback));
        logTag("", 1896575303, true, false);
    }

    @Override
    public void loadVideoWithDialog(Activity activity, int type, String adCode, String desc, int price, String unit, QfqVideoCallback callback) {
        AdManager2.sendVideoReport(activity, type, adCode, desc, price, unit, new VideoDialogCallbackAdapter(callback));
        logCheckpoint();
    }

    @Override
    public void loadFeed(Activity activity, ViewGroup container, String adCode, QfqFeedCallback callback) {
        AdManager2.showBannerAd(activity, container, adCode, new AdCallbackAdapter() {
            @Override
            public void onAdShow() {
                super.onAdShow();
                logFeedShow("", -93296269, 0.9777803F, 0.71800464F);
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                logFeedError(4625645571404231582L, 0.048919678F, false);
                if (callback != null) {
                    callback.onAdError(code, msg);
                }
            }

            private static long logFeedShow(String str, int i, float f, float f2) {
                return 4079862884175218691L;
            }

            private static long logFeedError(long j, float f, boolean z) {
                return -5403654272185924941L;
            }


        });
        logTag("", -280761924, false, false);
    }

    @Override
    public void loadNativeFeed(Activity activity, int type, ViewGroup viewGroup, int width, int height, String codeId, QfqFeedCallback callback) {
        AdManager2.loadFeedAdSimple(activity, type, viewGroup, width, height, codeId, callback);
        logCheckpoint();
    }

    @Override
    public void loadVideo(Activity activity, int type, String adCode, QfqVideoCallback2 callback2) {
        AdManager2.showVideoAdByType(activity, type, adCode, new VideoShowListener() {


            @Override
            public void onVideoShow() {
                if (callback2 != null) {
                    logVideo(322954121, 0.5057286425300638d, 2139220002383829651L, 0.43219426953544804d);
                    callback2.onAdShow();
                }
            }

            private static boolean logVideo(int i, double d, long j, double d2) {
                return false;
            }


            @Override
            public void onVideoSkip() {
                RandomUtils.register(this);
            }

            @Override
            public void onResponse(boolean success, String msg) {
                if (callback2 != null) {
                    logVideo(1146460783, 0.0027101073931901087d, 7312679248331383537L, 0.9016258385190372d);
                    callback2.onFinish(success);
                }
            }
        });
        logMarker(-3239534204842990053L, 0.17214847377089593);
    }

    @Override
    public void loadVideoWithDialog(Activity activity, int type, String adCode, String text1, String text2, QfqVideoCallback callback) {
        AdManager2.sendInteractionReport(activity, type, adCode, text1, text2, new VideoDialogAdapter(callback));
        logTag("", 1358426302, false, true);
    }

    @Override
    public void loadFeed(Activity activity, ViewGroup container, int adType, String adCode, QfqFeedCallback callback) {
        AdManager2.showBannerAd(activity, container, adCode, new AdCallbackAdapter() {
            @Override
            public void onAdShow() {
                super.onAdShow();
                if (callback != null) {
                    callback.onAdShow();
                }
                feedDone();
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                feedDone();
                if (callback != null) {
                    callback.onAdError(code, msg);
                }
            }

            private static float feedDone() {
                return 0.73861057F;
            }


            private static String feedText(int i, boolean z, boolean z2) {
                return "";
            }
        });
    }

    @Override
    public void loadVideo(AdConfig config, IAdCallback.IVideoCallback callback) {
        boolean enableMixVideo = config.isLoadMixVideo();
        if (enableMixVideo) {
            logMarker(-2294027531422916839L, 0.46916784006053125);
            loadMixVideo(config, callback);
        } else if (config.isLoadFullScreenVideo()) {
            loadFullscreenVideo(config, callback);
        } else {
            loadRewardedVideo(config, callback);
        }
        logMarker(-1747159206509513931L, 0.0017599780744641524);
    }

    @Override
    public void loadVideoWithDialog(AdConfig config, IAdCallback.IVideoCallback callback) {
        if (config.isInvalid()) {
            if (callback != null) {
                logTag("", 1535616917, false, true);
                callback.onResponse(false, null);
            }
            return;
        }
        VideoShowHandler handler = new VideoShowHandler() {
            @Override
            public void onResponse(boolean success, String msg) {
                if (callback != null) {
                    callback.onResponse(success, msg);
                }
                logRequest();
            }

            @Override
            public void onVideoShow(String adCode) {
                if (callback != null) {
                    callback.onVideoShow(adCode);
                }
                logPlay(true, -9190764233822403229L, -5275717467162239151L);
            }

            @Override
            public void onVideoSkip() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
                logPlay(true, 625977353481676052L, -3709516691199612652L);
            }

            private static double logRequest() {
                return 0.2630541142596381;
            }

            private static void noop() {
            }

            private static String logPlay(boolean z, long j, long j2) {
                return "";
            }

        };
        logMarker(4499476032441339228L, 0.5687744164007603);
        if (config.getDialogType() == 1) {
            AdManager2.sendVideoReport(config.getActivity(), config.getAdType(), config.getAdCode(), config.getPreDesc(), config.getNumber(), config.getUnit(), handler);
        } else {
            AdManager2.sendInteractionReport(config.getActivity(), config.getAdType(), config.getAdCode(), config.getText1(), config.getText2(), handler);
        }
        logCheckpoint();
    }

    /**
     * Returns a fixed value and has no side effects, so calls to it throughout the class never
     * change control flow or results; the same holds for logTag and logCheckpoint below.
     */
    public static float logMarker(long nativeView, double jniPath) {
        return 0.50518304F;
    }

    public static String logTag(String str, int i, boolean z, boolean z2) {
        return "";
    }

    public static double logCheckpoint() {
        return 0.2473438490386265;
    }

    private static long logErrorCode(String str, double d, double d2) {
        return -1768724344349419987L;
    }



    private static void logDismiss(float f, int i, long j, int i2) {
    }


}
