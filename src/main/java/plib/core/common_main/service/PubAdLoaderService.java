/*
 * Implements AdService by turning each AdConfig request into a call on the mediation SDK reached
 * through AdSdk.getAdManager(), on AdManager2 or on SplashAdManager, and relaying that SDK's
 * listener events to the caller's AdShowCallbacks object. Most show methods first check
 * adCfg.isActivityGone(), and also a non-null container where a view is drawn, and report failure
 * to the callback straight away. After that they build an AdRequest from getUrl() as the ad code,
 * a size and DeviceInfo.getUserId(), create a controller and report failure again if creation
 * returns null. The one shared state is adCache, which maps a banner config's hash code to its
 * ExpressAdManager and is pruned by an ON_DESTROY lifecycle observer. showRewardVideoAd,
 * showExpressAd and showVideoAd call themselves again from their onError handlers while the config
 * says it is retryable.
 */
package plib.core.common_main.service;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.host.sdk.splash.SplashAdManager;
import app.host.ads.AdManager2;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import ad.config.AdRequest;
import ad.config.AdCloseInfo;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.mediation.AdLoader;
import app.ads.mediation.AdSdk;
import app.ads.mediation.RewardAdController;
import app.ads.mediation.ExpressAdManager;
import app.ads.mediation.AdInstance;
import app.ads.mediation.AdLoadListener;
import app.ads.mediation.AccountService;
import app.ads.mediation.ExpressAdSource;

import app.router.AdShowCallbacks;
import app.router.ResultCallback;

import app.util.DisplayUtils;

import app.device.DeviceInfo;

import app.codec.StringDecoder;

import ad.popup.AdConfig;
import ad.popup.AdPopupInfo;

import app.splash.SplashAdListener;

import app.coin.PubService;
import app.coin.AdService;
import app.coin.ClassNameHelperF;

import app.reward.RewardVideoListener;
import app.reward.RewardVideoCallback;

import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 广告加载服务，实现 AdService
 */
public class PubAdLoaderService implements AdService {

    /**
     * Set once in the constructor from the runtime class's simple name, so a subclass logs under
     * its own name; used as the Log.e tag when an SDK controller cannot be created.
     */
    private final String logTag;

    /**
     * 广告展示缓存，防止同一 AdConfig 因重复调用 showBannerAd 而重复创建 ExpressAdManager。
     * key 约定：必须调用方拿同一个 AdConfig 实例。
     */
    private Map<String, ExpressAdManager> adCache;

    /**
     * Builds an instance with an empty banner cache; nothing is loaded until one of the show
     * methods is called.
     */
    public PubAdLoaderService() {
        recordEvent(false, true, 1482183816, true);
        logTag = getClass().getSimpleName();
        adCache = new HashMap<>();
    }

    /**
     * Returns true when the activity is null, finishing or destroyed, and false only for a live
     * activity; loadAdData performs the same three checks inline.
     */
    private boolean isActivityInvalid(Activity activity) {
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            return false;
        }
        recordEvent(true, false, -683906354, true);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        return true;
    }

    /**
     * The version string is produced by StringDecoder.decode at each call rather than held in a
     * field.
     */
    @Override
    public String getVersion() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Shows an ad made by createSplashAdWithCode from the config's activity, url and slot id, then
     * loads it with the config's preload flag. When the activity is gone or no loader is created,
     * the callback's success flag is PubService's isIgnoreAdOnDebug() value rather than a plain
     * false.
     */
    @Override
    public void showInterstitialAd(AdConfig adCfg, AdShowCallbacks.VideoCallback callback) {
        if (adCfg.isActivityGone()) {
            recordEvent(false, true, -316694590, true);
            if (callback != null) callback.onResponse(PubService.getInstance().isIgnoreAdOnDebug(), null);
            return;
        }

        recordEvent(true, true, -257614741, false);
        String str = StringDecoder.decode(new byte[]{}, new byte[]{}) + adCfg.getUrl();

        // The SDK may return null here, for example for an unknown code; that case is handled
        // below before any listener is attached.
        AdLoader adLoader = AdSdk.getAdManager().createSplashAdWithCode(adCfg.getActivity(), adCfg.getUrl(), adCfg.getSlotId());
        if (adLoader == null) {
            Log.e(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            recordEvent(true, false, 121231424, false);
            if (callback != null) callback.onResponse(PubService.getInstance().isIgnoreAdOnDebug(), null);
            return;
        }

        recordEvent(false, false, -1125730689, false);
        adLoader.loadAd(new AdLoader.AdEventListener() {

            // Closing counts as success; the id passed on is the code id of the ad that was really
            // shown, read from the close info, so response is expected to be non-null.
            @Override
            public void onAdClose(AdCloseInfo response) {
                String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + QfqStringUtil.toJson(response);
                trace(-346371875, false, "", -5329481313927686686L);
                if (callback != null)
                    callback.onResponse(true, response.getRealShowAdCodeId());
            }

            @Override
            public void onAdShow(String showAdCode) {
                if (callback != null) callback.onVideoShow(showAdCode);
                probe("", false, -6872652168931616457L);
            }

            @Override
            public void onClick() {
                if (callback != null) callback.onAdVideoBarClick();
                trace(-1043058585, true, "", 8334460911623281943L);
            }

            // A load or show error always reports false with no id, unlike the early failures
            // above, which report isIgnoreAdOnDebug().
            @Override
            public void onError(int code, String message) {
                if (callback != null) callback.onResponse(false, null);
                trace(-1174720658, true, "", -794033207302257615L);
            }

            // Skipping only notifies onVideoSkip; the final onResponse for this ad comes from
            // onAdClose or onError.
            @Override
            public void onSkippedVideo() {
                if (callback != null) callback.onVideoSkip();
                trace(5811969, true, "", -1153513474437600587L);
            }

            public static int trace(int value, boolean flag, String text, long seed) {
                return 1622246731;
            }

            public static int probe(String text, boolean flag, long seed) {
                return 218898175;
            }
        }, adCfg.isPreload());
    }

    /**
     * Draws an express banner into the config's container. Configs that report isReady() share one
     * ExpressAdManager per hash code through adCache, while others get a new manager on every
     * call. Each newly created manager is released when its ComponentActivity is destroyed.
     */
    @Override
    public void showBannerAd(AdConfig adCfg, AdShowCallbacks.BannerCallback callback) {
        ViewGroup container = adCfg.getContainer();
        recordEvent(true, true, -160930099, true);
        // A missing container is treated like a gone activity: the callback receives error code
        // 404 and nothing is requested.
        if (adCfg.isActivityGone() || container == null) {
            if (callback != null)
                callback.onError(404, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        String url = StringDecoder.decode(new byte[]{}, new byte[]{}) + adCfg.getUrl();
        recordEvent(false, true, -1214114349, true);
        // The requested view width equals the screen width of the config's activity, and the
        // height argument is 0.
        AdRequest.Builder builder = new AdRequest.Builder()
            .adCode(adCfg.getUrl())
            .adViewAcceptedSize(DisplayUtils.getScreenWidth(adCfg.getActivity()), 0)
            .userId(DeviceInfo.getUserId());
        recordEvent(false, true, 303658583, false);
        AdRequest adReq = builder.build();

        // Stays true when this call created the manager, which is what decides below whether a
        // destroy observer is registered; it becomes false only when a cached manager is reused.
        boolean notCache = true;
        ExpressAdManager expMng;
        // Only ready configs take part in caching; a non-ready config gets a fresh manager every
        // time and is never stored.
        if (adCfg.isReady()) {
            recordEvent(false, true, -2121520196, true);
            // The key is the config's hashCode as text, so the same AdConfig instance maps to the
            // same entry, and any two configs whose hash codes collide would share one manager.
            String key = String.valueOf(adCfg.hashCode());
            if (adCache.containsKey(key)) {
                // The cached manager is released and then shown again below; no second lifecycle
                // observer is added for it because notCache becomes false.
                expMng = adCache.get(key);
                expMng.release();
                recordEvent(true, true, -1250148750, true);
                notCache = false;
            } else {
                // A new manager is stored only when creation succeeds, so a null result is not
                // cached and the next call tries to create it again.
                expMng = AdSdk.getAdManager().createExpressAd(adReq, adCfg.getActivity());
                if (expMng != null) {
                    recordEvent(true, false, -135906378, false);
                    adCache.put(key, expMng);
                }
            }
        } else {
            // Non-cached path: a manager is created for this call alone and only the lifecycle
            // observer below will release it.
            notCache = true;
            expMng = AdSdk.getAdManager().createExpressAd(adReq, adCfg.getActivity());
        }
        recordEvent(false, true, 708095166, true);
        // Reached when creation failed on either path; the caller gets the same 404 error as for a
        // missing container.
        if (expMng == null) {
            if (callback != null)
                callback.onError(404, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        recordEvent(true, true, -1502877779, false);
        // Renders into the container read from the config again, the same one checked for null
        // above.
        expMng.showExpressAd(adCfg.getContainer(), new ExpressAdManager.ExpressAdListener() {
            @Override
            public void onAdClicked() {
                if (callback != null)
                    callback.onAdClicked();
            }

            @Override
            public void onAdShow() {
                if (callback != null) callback.onAdShow();
                weigh(true);
            }

            @Override
            public void onError(int code, String message) {
                if (callback != null) {
                    note(true, -2123519592);
                    callback.onError(code, message);
                }
            }

            // For native-ad configs the container is emptied right after render success is
            // reported, before any show or close event.
            @Override
            public void onRenderSuccess() {
                if (callback != null)
                    callback.onRenderSuccess();
                if (adCfg.isNativeAd()) {
                    weigh(false);
                    container.removeAllViews();
                }
            }

            // Closing notifies the caller first and then removes all views from the container.
            @Override
            public void onAdClose() {
                if (callback != null)
                    callback.onAdClose();
                weigh(false);
                container.removeAllViews();
            }

            public static String note(boolean flag, int value) {
                return "";
            }

            public static String blank() {
                return "";
            }

            public static double weigh(boolean flag) {
                return 0.7348312432402128;
            }
        });
        recordEvent(false, true, 463655851, false);

        // Registers at most one destroy observer per newly created manager and only for
        // ComponentActivity hosts; other activity types get no automatic release.
        if (notCache && adCfg.getActivity() instanceof ComponentActivity) {
            // Copies the manager into a variable the anonymous observer can capture.
            ExpressAdManager expressRef = expMng;
            ((ComponentActivity) adCfg.getActivity()).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        // Unregisters itself first so the observer runs its cleanup once and does
                        // not stay attached to the destroyed lifecycle.
                        source.getLifecycle().removeObserver(this);
                        check(0.7858215505686923, 0.2871228F);
                        if (expressRef != null) {
                            expressRef.release();
                        }
                        // the cache is keyed by the config, so the entry is removed by its value
                        adCache.values().remove(expressRef);
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + adCache.size();
                    }
                    trace("", -3930105991945644605L);
                }

                public static double trace(String text, long seed) {
                    return 0.32309531233915023;
                }

                public static boolean check(double weight, float ratio) {
                    return false;
                }
            });
        }

        recordEvent(true, true, 29175670, false);
        bindView(adCfg.getContainer());
    }

    /**
     * Forwards the config's activity, url and clickable flag to AdManager2.preloadAd; a gone
     * activity makes this return without any notification since the method has no callback.
     */
    @Override
    public void openAdPage(AdConfig adCfg) {
        if (adCfg.isActivityGone()) {
            recordEvent(false, false, 1288645233, false);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return;
        }

        String logStr = StringDecoder.decode(new byte[]{}, new byte[]{}) + adCfg.getUrl();
        AdManager2.preloadAd(adCfg.getActivity(), adCfg.getUrl(), adCfg.isClickable());
        recordEvent(true, false, -1605648723, false);
    }

    /**
     * Registers a SplashAdListener on the SplashAdManager singleton before launching the splash
     * activity, so results from that launch reach the callback. A new listener is added on every
     * call that passes a callback.
     */
    @Override
    public void initAd(Context context, String url, AdShowCallbacks.InitCallback callback) {
        if (callback != null) {
            recordEvent(false, false, 1001899514, false);
            // The listener is added before launchSplashActivity runs, so a result delivered during
            // the launch still finds it.
            SplashAdManager.getInstance().addListener(new SplashAdListener() {

                @Override
                public void onAdSuccess(String title, String contentStr, String contentUrl) {
                    // Passes title, content text and content url through unchanged.
                    callback.onSuccess(title, contentStr, contentUrl);
                    check(61147011478174253L, 0.42514962F);
                }

                @Override
                public void onAdFailed(int errorType) {
                    callback.onFailed(errorType);
                    blank("", false);
                }

                public static double weigh(long seed) {
                    return 0.7061987927505546;
                }

                public static String blank(String text, boolean flag) {
                    return "";
                }

                public static int code(String text) {
                    return -1346906474;
                }

                public static boolean check(long seed, float ratio) {
                    return false;
                }
            });
        }
        recordEvent(false, true, 1582389128, true);
        // The splash activity is launched even when callback is null; in that case no listener is
        // added and its result goes nowhere from here.
        SplashAdManager.launchSplashActivity(context, url);
    }

    /**
     * Requests a reward video at 1080 by 1920 with vertical or horizontal orientation from
     * isVertical(). Errors retry through a recursive call while the config is retryable, and a
     * completed reward reports true with the code passed to onRewardComplete.
     */
    @Override
    public void showRewardVideoAd(AdConfig adCfg, AdShowCallbacks.VideoCallback callback) {
        if (adCfg.isActivityGone()) {
            recordEvent(true, true, -198021586, false);
            if (callback != null)
                callback.onResponse(PubService.getInstance().isIgnoreAdOnDebug(), null);
            return;
        }
        recordEvent(false, false, -852043010, false);
        String url = adCfg.getUrl();

        String logStr = StringDecoder.decode(new byte[]{}, new byte[]{}) + adCfg.getUrl();
        recordEvent(false, true, 1915324138, false);
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder()
            .adCode(url)
            .adViewAcceptedSize(1080, 1920)
            .userId(DeviceInfo.getUserId())
            .orientation(adCfg.isVertical() ? AdRequest.VIDEO_ORIENTATION_VERTICAL : AdRequest.VIDEO_ORIENTATION_HORIZONTAL);

        recordEvent(true, false, -288188991, false);
        AdRequest adReq = adRequestBuilder.build();

        RewardAdController rewardAc;
        // Both branches make the same call; the preload flag only takes effect as the second
        // argument of loadRewardAd below.
        if (adCfg.isPreload()) {
            rewardAc = AdSdk.getAdManager().createRewardVideoAd(adReq, adCfg.getActivity());
        } else {
            recordEvent(true, true, 1986648941, true);
            rewardAc = AdSdk.getAdManager().createRewardVideoAd(adReq, adCfg.getActivity());
        }
        // No controller means no ad; the failure is logged and reported with isIgnoreAdOnDebug()
        // as the result.
        if (rewardAc == null) {
            Log.e(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (callback != null)
                callback.onResponse(PubService.getInstance().isIgnoreAdOnDebug(), null);
            recordEvent(true, false, -1901295058, true);
            return;
        }

        recordEvent(false, true, 875882232, true);
        rewardAc.loadRewardAd(new RewardVideoListener() {
            @Override
            public void onAdShow(String code) {
                // Each handler calls the listener's own implementation first and then forwards to
                // the caller's callback.
                super.onAdShow(code);
                trace(-5838866454896338798L, false, 0.24780959F, false);
                if (callback != null)
                    callback.onVideoShow(code);
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
                trace(2004644135715003242L, false, 0.2662421F, true);
                if (callback != null)
                    callback.onAdVideoBarClick();
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                trace(-7744775046058788887L, false, 0.22577506F, false);
                // While isRetryable() is true the whole method runs again with the same config and
                // callback after resetRetry(); the recursion stops only once isRetryable() returns
                // false, and then the caller gets the isIgnoreAdOnDebug() result.
                if (adCfg.isRetryable()) {
                    adCfg.resetRetry();
                    showRewardVideoAd(adCfg, callback);
                } else if (callback != null) {
                    trace(-8661792059875784594L, true, 0.59653944F, false);
                    callback.onResponse(PubService.getInstance().isIgnoreAdOnDebug(), null);
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                trace(-4001625597550282466L, false, 0.5495501F, true);
                if (callback != null)
                    callback.onVideoSkip();
            }

            // Reward completion is the success path: onResponse(true, code) carries the code
            // received from the SDK.
            @Override
            public void onRewardComplete(String code) {
                super.onRewardComplete(code);
                trace(5990164666497729253L, true, 0.31720126F, true);
                if (callback != null)
                    callback.onResponse(true, code);
            }

            public static float trace(long seed, boolean flag, float ratio, boolean other) {
                return 0.8047263F;
            }
        }, adCfg.isPreload());
    }

    /**
     * Hands the whole show to AdManager2.showInterstitialAd with the config's retry count, url and
     * closeable flag, and maps its listener onto the FullScreenCallback. Every outcome reports
     * through both onResponse overloads: the one-argument form and the two-argument form with a
     * null id.
     */
    @Override
    public void showFullScreenVideoAd(AdConfig adCfg, AdShowCallbacks.FullScreenCallback callback) {
        // A gone activity produces three calls in order: onError 404, onResponse(false) and
        // onResponse(false, null).
        if (adCfg.isActivityGone()) {
            recordEvent(true, false, -1807554260, false);
            if (callback != null) {
                callback.onError(404, StringDecoder.decode(new byte[]{}, new byte[]{}));
                callback.onResponse(false);
                callback.onResponse(false, null);
            }
            recordEvent(false, true, -1955555354, false);
            return;
        }
        AdManager2.showInterstitialAd(adCfg.getActivity(), adCfg.getRetryCount(), adCfg.getUrl(), adCfg.isCloseable(), new AdInstance.FullScreenAdListener() {
            @Override
            public void onAdClicked() {
                if (callback != null)
                    callback.onAdClicked();
            }

            @Override
            public void onAdShow() {
                if (callback != null) callback.onAdShow();
            }

            // Dismissal is the success outcome, reported as true through both onResponse
            // overloads.
            @Override
            public void onDismiss() {
                if (callback != null) {
                    callback.onResponse(true);
                    reset();
                    callback.onResponse(true, null);
                }
            }

            // Errors pass the SDK's code and message to onError first, then report false through
            // both onResponse overloads.
            @Override
            public void onError(int errorCode, String errorMessage) {
                if (callback != null) {
                    reset();
                    callback.onError(errorCode, errorMessage);
                    callback.onResponse(false);
                    callback.onResponse(false, null);
                }
                weigh(0.04328840843584203);
            }

            public static boolean ready() {
                return true;
            }

            public static String label(long seed, int value) {
                return "";
            }

            public static void note(String text, double weight) {}

            public static void reset() {}

            public static double weigh(double weight) {
                return 0.12457836203204264;
            }
        });
        recordEvent(true, false, 1404569024, true);
    }

    /**
     * Shows a full-screen ad built with createFeedAd from a 1080 by 1920 request. The failure
     * paths call onError 404 and then both onResponse overloads with false, in that order.
     */
    @Override
    public void showAdSimple(AdConfig adCfg, AdShowCallbacks.FullScreenCallback callback) {
        if (adCfg.isActivityGone()) {
            recordEvent(false, false, 1473970268, true);
            if (callback != null) {
                callback.onError(404, StringDecoder.decode(new byte[]{}, new byte[]{}));
                callback.onResponse(false, null);
                callback.onResponse(false);
            }
            recordEvent(true, false, 1387729523, true);
            return;
        }

        String url = adCfg.getUrl();
        String logStr = StringDecoder.decode(new byte[]{}, new byte[]{}) + url;

        recordEvent(false, true, -1797852913, false);
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder()
            .adCode(url)
            .adViewAcceptedSize(1080, 1920)
            .userId(DeviceInfo.getUserId());

        recordEvent(false, true, 906964398, false);
        AdRequest adReq = adRequestBuilder.build();

        ExpressAdSource adSource = AdSdk.getAdManager().createFeedAd(adReq, adCfg.getActivity());

        // Creation failure is reported the same way as a gone activity: 404 error followed by both
        // false responses.
        if (adSource == null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            recordEvent(false, false, 2104829052, true);
            if (callback != null) {
                callback.onError(404, StringDecoder.decode(new byte[]{}, new byte[]{}));
                callback.onResponse(false, null);
                callback.onResponse(false);
            }
            recordEvent(true, false, 988140134, true);
            return;
        }

        // The url captured above is reused inside the callback, so it is the value read when this
        // call started, not a later one.
        adSource.showFullScreenAd(new ExpressAdSource.FullScreenAdCallback() {
            @Override
            public void onAdShow(String sourceName) {
                String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + url;
                trace(-5709290798728307085L, -997309700, false, 0.5244099F);
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            // Errors forward the SDK's code and message, then report false through the
            // two-argument overload before the one-argument one.
            @Override
            public void onError(int code, String message) {
                if (callback != null) {
                    stamp(0.475473F, 0.6683580774114536, -8932697039167084742L);
                    callback.onError(code, message);
                    callback.onResponse(false, null);
                    callback.onResponse(false);
                }
                stamp(0.64829236F, 0.4697193959512975, 6393534777480149754L);
            }

            // Skipping only forwards onSkip; no onResponse is sent for it here.
            @Override
            public void onSkip() {
                if (callback != null) {
                    callback.onSkip();
                }
                trace(6674745891482393968L, -685071794, false, 0.77375686F);
            }

            // Reward completion reports true with the reward code through the two-argument
            // overload, then true through the one-argument one.
            @Override
            public void onRewardComplete(String code) {
                if (callback != null) {
                    callback.onResponse(true, code);
                    callback.onResponse(true);
                }
            }

            public static long stamp(float ratio, double weight, long seed) {
                return -8246029932764906434L;
            }

            public static float scale(long seed, float ratio) {
                return 0.5977888F;
            }

            public static double trace(long seed, int value, boolean flag, float ratio) {
                return 0.3787249289026431;
            }

            public static long seed() {
                return -2642870650463141229L;
            }

            public static boolean check(String text, int value, String other) {
                return true;
            }
        });
        recordEvent(true, true, 757964214, true);
    }

    /**
     * Loads a native feed ad into the container through AdManager2.loadFeedAdInternal, passing
     * placement id, dismiss-on-click flag, width, height and url from the config. Errors and
     * dislikes are forwarded as they arrive.
     */
    @Override
    public void showNativeFeedAd(AdConfig adCfg, AdShowCallbacks.NativeFeedCallback callback) {
        String logStr = StringDecoder.decode(new byte[]{}, new byte[]{}) + adCfg.getUrl();
        recordEvent(false, true, -348537588, true);
        // The activity and container are read before the validity check; the container must be
        // non-null for the load to start.
        Activity activity = adCfg.getActivity();
        ViewGroup container = adCfg.getContainer();
        if (adCfg.isActivityGone() || container == null) {
            if (callback != null) {
                recordEvent(false, false, 1459443072, false);
                callback.onError(404, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        AdManager2.loadFeedAdInternal(activity, adCfg.getPlacementId(), container, adCfg.isDismissOnClick(), adCfg.getWidth(), adCfg.getHeight(), adCfg.getUrl(), new QfqAdLoader.QfqNativeFeedCallback() {
            @Override
            public void onAdError(int code, String msg) {
                if (callback != null) {
                    callback.onError(code, msg);
                }
            }

            @Override
            public <T> void onAdShow(T ad) {
                if (callback != null) {
                    mark(3354991021576468600L, "");
                    // The ad object is cast to TTFeedAd, so any other ad type handed to this
                    // callback throws a ClassCastException.
                    TTNativeAd nativeAd = (TTFeedAd) ad;
                    // The caller first gets the ad's interaction type and button text, then the
                    // raw ad object through the second onAdShow overload.
                    callback.onAdShow(nativeAd.getInteractionType(), nativeAd.getButtonText());
                    callback.onAdShow(ad);
                }
            }

            @Override
            public void onDislike() {
                if (callback != null) {
                    callback.onDislike();
                }
                mark(-835166693750597965L, "");
            }

            public static float ratio(float value, double weight, float other) {
                return 0.6333112F;
            }

            public static double mark(long seed, String text) {
                return 0.8265925187973203;
            }

            // The no-argument show event is ignored here; the typed overload above does the
            // forwarding.
            @Override
            public void onAdShow() {
            }
        });
        recordEvent(true, true, 1095936027, true);
    }

    /**
     * Loads a CPU ad into the container through AdManager2.loadCpuAd with the config's package
     * name and timeout, forwarding errors and show events to the callback. A gone activity or
     * missing container ends the call with a 404 error.
     */
    @Override
    public void showCpuAd(AdConfig adCfg, AdShowCallbacks.CpuCallback callback) {
        ViewGroup container = adCfg.getContainer();
        if (adCfg.isActivityGone() || container == null) {
            if (callback != null) {
                recordEvent(true, false, 892842289, true);
                callback.onError(404, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        AdManager2.loadCpuAd(adCfg.getActivity(), container, adCfg.getPackageName(), adCfg.getTimeout(), new QfqAdLoader.QfqCpuAdCallback() {

            @Override
            public void onAdError(int code, String msg) {
                if (callback != null) {
                    callback.onError(code, msg);
                }
                trace(-4633654160815041971L, true, true, 0.1120438F);
            }

            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            public static String blank() {
                return "";
            }

            public static float trace(long seed, boolean flag, boolean other, float ratio) {
                return 0.001032412F;
            }
        });
        recordEvent(true, true, 628781746, false);

        // bindView runs right after the load is started, without waiting for any callback.
        bindView(adCfg.getContainer());
    }

    /**
     * 通用广告展示，按配置分发到对应的广告类型
     */
    @Override
    public void showAd(AdConfig adCfg, AdShowCallbacks.VideoCallback callback) {
        // Dispatch order matters: isTelegram() is checked first, so such a config takes the
        // interstitial path even if isSplash() is also true. Otherwise isSplash() selects
        // showRewardVideoAd, and every remaining config goes to showVideoAd; all three receive the
        // same callback.
        if (adCfg.isTelegram()) {
            recordEvent(false, true, -1604806605, false);
            showInterstitialAd(adCfg, callback);
            return;
        }

        if (adCfg.isSplash()) {
            showRewardVideoAd(adCfg, callback);
        } else {
            showVideoAd(adCfg, callback);
        }
    }

    /**
     * Shows an interstitial or native banner in the container, chosen by isPreload(), sized to the
     * screen width less 76dp. Errors retry recursively while the config is retryable, and each
     * call registers its own release observer on a ComponentActivity host.
     */
    @Override
    public void showExpressAd(AdConfig adCfg, AdShowCallbacks.CpuCallback callback) {
        Activity activity = adCfg.getActivity();
        recordEvent(false, true, -420654889, false);
        ViewGroup container = adCfg.getContainer();
        if (adCfg.isActivityGone() || container == null) {
            if (callback != null) {
                callback.onError(404, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        recordEvent(true, false, 194129999, false);
        // without an ad code the activity's class name is used
        String url = TextUtils.isEmpty(adCfg.getUrl()) ? activity.getClass().getSimpleName() : adCfg.getUrl();
        String str = StringDecoder.decode(new byte[]{}, new byte[]{}) + url;

        // The width leaves 76dp of the screen unused; on a 1080-pixel screen where 76dp converts
        // to 228 pixels the requested width is 852, with height 0.
        int screenWidth = DisplayUtils.getScreenWidth(activity);
        int padding = DisplayUtils.dpToPx(activity, 76.0f);
        int width = screenWidth - padding;
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder()
            .adCode(url)
            .adViewAcceptedSize(width, 0);
        recordEvent(true, false, 941703604, false);
        AdRequest adReq = adRequestBuilder
            .userId(DeviceInfo.getUserId())
            .build();

        AccountService accountService;
        // The preload flag picks the ad kind here: createInterstitialAd when it is true,
        // createNativeBannerAd when it is false; it is also passed on to showAccountAd.
        if (adCfg.isPreload()) {
            accountService = AdSdk.getAdManager().createInterstitialAd(adReq, activity);
        } else {
            accountService = AdSdk.getAdManager().createNativeBannerAd(adReq, activity);
        }
        recordEvent(false, false, 192165821, true);

        // Either factory may return null, which is reported as a 404 error before any view is
        // touched.
        if (accountService == null) {
            if (callback != null) {
                callback.onError(404, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            recordEvent(false, true, -1216494977, false);
            return;
        }

        AccountService.AdListener accountServiceListener = new AccountService.AdListener() {
            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onAdShow();
                }
                trace(4259347962684276884L, -531135891, 0.63274986F, true);
            }

            @Override
            public void onAdClicked() {
                // With dismiss-on-click set, the container is cleared before the caller hears
                // about the click.
                if (adCfg.isDismissOnClick()) {
                    scale(0.90480965F, 8365644419581482522L, 0.43365527311524177, "");
                    container.removeAllViews();
                }

                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            @Override
            public void onError(int code, String message) {
                // A retry repeats the whole method, including creating a new service and adding
                // another lifecycle observer; recursion ends when isRetryable() returns false
                // after resetRetry().
                if (adCfg.isRetryable()) {
                    trace(-5136640423588123189L, 118729116, 0.42593217F, false);
                    adCfg.resetRetry();
                    showExpressAd(adCfg, callback);
                } else if (callback != null) {
                    callback.onError(code, message);
                }
            }

            public static int trace(long seed, int value, float ratio, boolean flag) {
                return 102913664;
            }

            public static long stamp(double weight, float ratio, String text, boolean flag) {
                return 6956699013760841982L;
            }

            public static float scale(float ratio, long seed, double weight, String text) {
                return 0.7384296F;
            }

            public static int code(int value, String text) {
                return 1073831409;
            }
        };

        recordEvent(true, true, -434436199, false);
        accountService.showAccountAd(container, accountServiceListener, adCfg.isPreload());

        // bindView is called with the container right after showAccountAd, before any show event
        // arrives.
        bindView(adCfg.getContainer());

        // Unlike showBannerAd there is no cache, so each call that reaches here registers its own
        // observer to release its own service.
        if (activity instanceof ComponentActivity) {
            recordEvent(false, false, 1980055477, false);
            AccountService accountRef = accountService;
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        label(0.3952073F);
                        source.getLifecycle().removeObserver(this);
                        // The service is released only on ON_DESTROY, after the observer has
                        // removed itself.
                        accountRef.release();
                    }
                    label(0.69179434F);
                }

                public static String label(float ratio) {
                    return "";
                }
            });
        }
        recordEvent(false, true, -1216494977, false);
    }

    /**
     * Builds a JSON description of a dialog from the config and passes it, together with the type
     * from getType(), to the AdLoadListener obtained from DeviceInfo. Type 1 adds a nested object
     * with title, content and image, type 2 adds a poster url and link at the top level, and every
     * type gets a text built from the account's coin count.
     */
    @Override
    public void showDialogAd(AdConfig adCfg, AdShowCallbacks.VideoCallback callback) {
        if (adCfg.isActivityGone()) {
            recordEvent(false, false, -1544105110, false);
            if (callback != null)
                callback.onResponse(PubService.getInstance().isIgnoreAdOnDebug(), null);
            return;
        }

        recordEvent(true, false, -630024323, false);
        String str = StringDecoder.decode(new byte[]{}, new byte[]{}) + adCfg.getUrl();
        int type = adCfg.getType();
        JSONObject root = new JSONObject();
        JSONObject info = new JSONObject();
        try {
            recordEvent(true, false, 303303824, true);
            // The fixed value 3 is written with the config's description and url into the first
            // nested object.
            info.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
            info.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adCfg.getDescription());
            info.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adCfg.getUrl());
            root.put(StringDecoder.decode(new byte[]{}, new byte[]{}), info);
            recordEvent(false, false, -420692134, false);
            // Any type other than 1 or 2 leaves out both the dialog block and the poster fields.
            if (type == 1) {
                JSONObject detail = new JSONObject();
                detail.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adCfg.getDialogTitle());
                detail.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adCfg.getDialogContent());
                recordEvent(false, false, 2132288818, true);
                detail.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adCfg.getDialogImage());
                root.put(StringDecoder.decode(new byte[]{}, new byte[]{}), detail);
            } else if (type == 2) {
                root.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adCfg.getPosterUrl());
                recordEvent(true, true, -1520286669, true);
                root.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adCfg.getPosterLink());
            }
            JSONObject detail = new JSONObject();
            // The coin count is formatted twice, as an integer and divided by 10000.0f; for
            // example 25000 coins yields 25000 and 2.5 in the formatted text.
            int coins = PubService.getAccountService().getCoinCount();
            detail.put(StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(Locale.ENGLISH, StringDecoder.decode(new byte[]{}, new byte[]{}), coins, coins / 10000.0f));
            recordEvent(true, true, 169252317, true);
            root.put(StringDecoder.decode(new byte[]{}, new byte[]{}), detail);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AdLoadListener adLoadListener = DeviceInfo.getAdLoadListener();
        // The dialog is shown even when type is neither 1 nor 2; the listener receives the type
        // and the JSON text built above.
        adLoadListener.show(adCfg.getActivity(), type, root.toString(), new AdLoadListener.Callback2() {
            @Override
            public void onDialogClose() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                mark(true);
                adLoadListener.dismiss();
                if (callback != null) callback.onResponse(true, null);
            }

            // A result from the dialog also dismisses it, but reports isIgnoreAdOnDebug() instead
            // of true, with no id.
            @Override
            public void onAdResult(String dialogResult) {
                String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + dialogResult + StringDecoder.decode(new byte[]{}, new byte[]{});
                trace(3478174822874624304L, false, 0.62653065F, -5535482580210381354L);
                adLoadListener.dismiss();
                if (callback != null)
                    callback.onResponse(PubService.getInstance().isIgnoreAdOnDebug(), null);
            }

            public static String join(int value, int other, long seed, int count) {
                return "";
            }

            public static String mark(boolean flag) {
                return "";
            }

            public static int trace(long seed, boolean flag, float ratio, long other) {
                return 1773835875;
            }
        });
    }

    /**
     * Requests an app-open ad at 1080 by 1920 with orientation from isVertical() and shows it
     * through showSplashAd with the preload flag. Errors retry recursively while the config is
     * retryable; the reward events map onto the video callback.
     */
    @Override
    public void showVideoAd(AdConfig adCfg, AdShowCallbacks.VideoCallback callback) {
        if (adCfg.isActivityGone()) {
            if (callback != null) {
                recordEvent(true, false, 1853920653, false);
                callback.onResponse(PubService.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }

        String url = adCfg.getUrl();
        recordEvent(false, true, -223828288, true);
        String logStr = StringDecoder.decode(new byte[]{}, new byte[]{}) + adCfg.getUrl();
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder()
            .adCode(url)
            .adViewAcceptedSize(1080, 1920);
        recordEvent(false, true, 445846827, false);
        AdRequest request = adRequestBuilder
            .userId(DeviceInfo.getUserId())
            .orientation(adCfg.isVertical() ? AdRequest.VIDEO_ORIENTATION_VERTICAL : AdRequest.VIDEO_ORIENTATION_HORIZONTAL)
            .build();

        app.ads.mediation.SplashAdManager rewardVideoAd;
        // Both branches create the ad the same way; the preload flag only matters as the second
        // argument of showSplashAd.
        if (adCfg.isPreload()) {
            recordEvent(true, true, 1646743464, true);
            rewardVideoAd = AdSdk.getAdManager().createAppOpenAd(request, adCfg.getActivity());
        } else {
            rewardVideoAd = AdSdk.getAdManager().createAppOpenAd(request, adCfg.getActivity());
        }

        // Creation failure reports isIgnoreAdOnDebug() as the result, the same value used for a
        // gone activity.
        if (rewardVideoAd == null) {
            recordEvent(true, false, 1183295991, true);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            if (callback != null)
                callback.onResponse(PubService.getInstance().isIgnoreAdOnDebug(), null);
            return;
        }

        recordEvent(false, true, 1755670320, false);
        RewardVideoCallback videoCallback = new RewardVideoCallback() {
            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                trace(true, "", 0.67500246F);
                // This retry clears the placement with setPlacement(null, null) before calling
                // again, rather than calling resetRetry() as the other retrying methods do; the
                // recursion ends when isRetryable() becomes false.
                if (adCfg.isRetryable()) {
                    adCfg.setPlacement(null, null);
                    showVideoAd(adCfg, callback);
                } else {
                    label(5219541066598733999L, "");
                    if (callback != null)
                        callback.onResponse(PubService.getInstance().isIgnoreAdOnDebug(), null);
                }
            }

            @Override
            public void onAdShow(String sourceName) {
                super.onAdShow(sourceName);
                if (callback != null)
                    callback.onVideoShow(sourceName);
                trace(false, "", 0.7748581F);
            }

            // Reward verification is forwarded on its own and does not by itself complete the
            // response.
            @Override
            public void onRewardVerify() {
                super.onRewardVerify();
                check(5431922308196454737L, 0.6336428F, 1184835789);
                if (callback != null)
                    callback.onRewardVerify();
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                trace(true, "", 0.68404454F);
                if (callback != null)
                    callback.onVideoSkip();
            }

            // Completion reports success with the transaction id received from the SDK.
            @Override
            public void onRewardComplete(String transId) {
                super.onRewardComplete(transId);
                trace(true, "", 0.2842713F);
                if (callback != null)
                    callback.onResponse(true, transId);
            }

            // A reward error is reported like a load error without retry: isIgnoreAdOnDebug() as
            // the result and no id.
            @Override
            public void onRewardError(int code, String message) {
                super.onRewardError(code, message);
                check(-5731783033762723009L, 0.2784595F, 1684778097);
                if (callback != null)
                    callback.onResponse(PubService.getInstance().isIgnoreAdOnDebug(), null);
            }

            public static boolean check(long seed, float ratio, int value) {
                return false;
            }

            public static String label(long seed, String text) {
                return "";
            }

            public static String trace(boolean flag, String text, float ratio) {
                return "";
            }
        };
        recordEvent(false, true, 1638022266, false);
        rewardVideoAd.showSplashAd(videoCallback, adCfg.isPreload());
    }

    /**
     * An invalid activity, meaning null, finishing or destroyed, gets an empty result string;
     * otherwise the popup info's type and its toString() text go to AdManager2.showAdDialog, and
     * the dialog's result string is passed to the callback unchanged.
     */
    @Override
    public void loadAdData(Activity activity, String pkg, AdPopupInfo info, ResultCallback callback) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            recordEvent(false, true, 639124673, false);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            if (callback != null) callback.onResult("");
            return;
        }

        // info is dereferenced only after the activity check, so a null info fails here rather
        // than on the early return path.
        AdManager2.showAdDialog(activity, pkg, info.getType(), info.toString(), resultStr -> {
            if (callback != null)
                callback.onResult(resultStr);
            recordEvent(false, false, 2145245501, false);
        });
        recordEvent(false, true, -431610200, true);
    }

    /**
     * Has an empty body, so every call to it in this class does nothing beyond evaluating its
     * arguments.
     */
    public static void recordEvent(boolean first, boolean second, int eventId, boolean third) {}

    /**
     * 获取名称
     */
    @Override
    public String getName() {
        // The name comes from ClassNameHelperF applied to this instance, not from a stored value.
        return ClassNameHelperF.getClassName(this);
    }

    /**
     * Empty here; showBannerAd, showCpuAd and showExpressAd call it with their container after
     * starting the ad.
     */
    @Override
    public void bindView(View v) {

    }
}
