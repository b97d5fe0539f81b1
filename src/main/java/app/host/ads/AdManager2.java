/*
 * Static entry points that build an AdRequest from an ad code, a size and the device id, ask the
 * factory returned by AdSdk.getAdManager() for a concrete ad object, and translate that object's
 * events into the caller's listener. Feed, banner, reward video, full-screen, interstitial,
 * splash, express and CPU content ads all take this path, and many public methods are thin
 * wrappers that fill in defaults and delegate to loadFeedAdInternal, loadFeedAd, loadRewardVideo,
 * loadVideoAd or loadInteractionAd. When AdConfigBuilder.isCacheable() is true, several error
 * handlers reset the config and call the same loader again. Three static maps, shared by every
 * call, track dialog handlers, pending result callbacks and activity classes that already have a
 * destroy observer. Lifecycle observers on ComponentActivity hosts release ads and cached dialogs
 * on ON_DESTROY.
 */
package app.host.ads;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.baidu.mobads.sdk.api.CPUWebAdRequestParam;
import com.baidu.mobads.sdk.api.CpuAdView;
import com.baidu.mobads.sdk.api.CpuLpFontSize;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import ad.config.AdRequest;

import device.DeviceInfo;

import feed.FeedViewHelper;

import strings.StringDecoder;

import app.ads.mediation.AdInstance;
import app.ads.mediation.AdLoadListener;
import app.ads.mediation.AdSdk;
import app.ads.mediation.AccountService;
import app.ads.mediation.ExpressAdManager;
import app.ads.mediation.ExpressAdSource;
import app.ads.mediation.NativeAdManager;
import app.ads.mediation.RewardAdController;
import app.ads.mediation.SplashAdManager;
import app.ads.mediation.SplashAdapter;

import app.ads2.AbstractAdListener;
import app.ads2.AbstractFeedAdListener;
import app.ads2.AdCallbackAdapter;
import app.ads2.AdConfigBuilder;
import app.ads2.AdEventPayload;
import app.ads2.BaseListener;
import app.ads2.Json;
import app.ads2.ForwardingAdListener;
import app.ads2.ResultCallback;
import app.ads2.VideoEventAdapter;
import app.ads2.VideoShowHandler;
import app.ads2.VideoShowListener;

import app.util.AdFlagHelper;
import app.util.DisplayUtils;

import app.checkin.WalletViewModel;

import vch.qqf.common.ad.listen.IAdCallback;
import vch.qqf.common.loader.QfqAdLoader;

/**
 * Has no instance state: every field and method is static, so the three maps below are shared by
 * all callers in the process.
 */
public class AdManager2 {
    private static final String logTag = "";
    /**
     * Dialog handlers keyed either by a bare bizId (read in showAdDialog) or by activity class
     * name plus bizId (written in showAdDialog); the destroy observer removes every entry whose
     * key starts with the destroyed activity's class name.
     */
    private static Map<String, AdLoadListener> dialogCache = new HashMap<>();
    /**
     * Pending result callbacks keyed by bizId concatenated with adData.hashCode(), for example
     * "coin" plus 12345 gives "coin12345"; an entry is removed as soon as onDialogClose or onDone
     * delivers its result.
     */
    private static Map<String, ResultCallback> callbackMap = new HashMap<>();
    /**
     * Activity class names that already have a destroy observer attached; the value is always an
     * empty string, so only key membership matters.
     */
    private static Map<String, String> activityRegistry = new HashMap<>();

    /**
     * Builds a JSON payload and shows it through the device's AdLoadListener dialog, then reports
     * the outcome once: closing the dialog gives onResponse(true), confirming gives
     * onResponse(false), and a null activity gives onResponse(false) at once with no dialog shown.
     */
    private static void reportAdEvent(Activity activity, int adType, int scene, String bizId, String rewardId, int entryType, String title, String desc, String imageUrl, final BaseListener listener) {
        String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + bizId;
        if (activity == null) {
            if (listener != null) {
                listener.onResponse(false, null);
            }
            return;
        }
        // The payload always has an ad-info section holding the constant 3, the scene and the
        // bizId, plus an interaction section; adType selects what else is added.
        JsonObject sharedData = new JsonObject();
        JsonObject adInfo = new JsonObject();
        adInfo.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
        adInfo.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), scene);
        adInfo.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), bizId);
        sharedData.add(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo);

        // adType 1 nests rewardId, entryType and title in a sub-object, adType 2 puts desc and
        // imageUrl directly on the top level, and any other value adds neither.
        if (adType == 1) {
            JsonObject videoAdData = new JsonObject();
            videoAdData.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), rewardId);
            videoAdData.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), entryType);
            videoAdData.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), title);
            sharedData.add(StringDecoder.decode(new byte[]{}, new byte[]{}), videoAdData);
        }
        if (adType == 2) {
            sharedData.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), desc);
            sharedData.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), imageUrl);
        }
        JsonObject interactInfo = new JsonObject();
        // The coin balance is formatted twice, raw and divided by 10000 as a float, so 25000 coins
        // becomes 25000 and 2.5; Locale.ENGLISH keeps the decimal separator a dot on every device
        // locale.
        int coinAmount = WalletViewModel.getInstance().getCoin();
        interactInfo.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(Locale.ENGLISH, StringDecoder.decode(new byte[]{}, new byte[]{}), coinAmount, coinAmount / 10000f));
        sharedData.add(StringDecoder.decode(new byte[]{}, new byte[]{}), interactInfo);

        // Captured as final so both callbacks dismiss the same handler instance that showed the
        // dialog.
        final AdLoadListener loadListener = DeviceInfo.getAdLoadListener();
        loadListener.showDialog(activity, adType, sharedData.toString(), new AdLoadListener.Callback2() {
            @Override
            public void onDialogClose() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                loadListener.dismiss();
                if (listener != null) {
                    listener.onResponse(true, null);
                }
            }

            @Override
            public void onConfirm(String result) {
                String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + result + StringDecoder.decode(new byte[]{}, new byte[]{});
                loadListener.dismiss();
                if (listener != null) {
                    listener.onResponse(false, null);
                }
            }
        });
    }

    /**
     * Returns without calling adCallback when the activity is missing or finishing or the config
     * supplies no container, so callers get no signal in those cases.
     */
    public static void loadFeedAd(Activity activity, AdConfigBuilder config, final AdCallbackAdapter adCallback) {
        final ViewGroup container = (config == null) ? null : config.getContainer();
        if (activity == null || activity.isFinishing() || container == null) {
            return;
        }
        final String appName = config.getAppName();
        String name = appName;
        String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + appName;
        // An empty app name falls back to the activity's simple class name, which then acts as the
        // ad code.
        if (TextUtils.isEmpty(name)) {
            name = activity.getClass().getSimpleName();
        }
        // Width is screen width minus 76dp and height 0; on a 1080px screen where dpToPx maps 76dp
        // to 228px, the requested width is 852.
        AdRequest adRequestFeed = new AdRequest.Builder().adCode(name)
                .adViewAcceptedSize(DisplayUtils.getScreenWidth(activity) - DisplayUtils.dpToPx(activity, 76.0F), 0).userId(DeviceInfo.getDeviceId()).build();
        // The fallback flag switches between the native-banner and interstitial factory methods;
        // both return an AccountService, so the rest of the method is the same for either.
        final AccountService bannerAds = config.isUseFallback() ? AdSdk.getAdManager().createNativeBannerAd(adRequestFeed, activity) : AdSdk.getAdManager().createInterstitialAd(adRequestFeed, activity);
        // Wraps the caller's callback: a click removes the banner when closing is enabled, and an
        // error on a cacheable config resets it and reruns this whole method instead of reaching
        // the caller.
        ForwardingAdListener listener = new ForwardingAdListener(adCallback) {
            @Override
            public void onAdClicked() {
                super.onAdClicked();
                if (config.isCloseEnabled()) {
                    container.removeAllViews();
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (config.isCacheable()) {
                    config.reset();
                    loadFeedAd(activity, config, adCallback);
                } else {
                    super.onError(errorCode, errorMessage);
                }
            }
        };
        // A null factory result goes through the wrapping listener, so on a cacheable config it
        // also triggers the reset-and-reload path rather than a direct error.
        if (bannerAds == null) {
            listener.onError(404, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        bannerAds.loadBanner(container, listener, config.isClickable());
        // Applied after loadBanner so the flags act on the container once the banner has been
        // attached to it.
        AdFlagHelper.applyFlags(container);
        if (activity instanceof ComponentActivity) {
            // Release the banner when the host activity is destroyed.
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        // The observer removes itself before releasing, so the banner is released
                        // at most once per host lifecycle.
                        source.getLifecycle().removeObserver(this);
                        bannerAds.release();
                    }
                }
            });
        }
    }

    /**
     * Width 0 makes loadFeedAdInternal derive it from the screen; the close-on-click flag is fixed
     * to true by loadFeedAdSimple.
     */
    public static void loadFeedAdWithHeight(final Activity activity, final int slotType, final ViewGroup container, final int height, final String bizId, final QfqAdLoader.QfqFeedCallback callback) {
        loadFeedAdSimple(activity, slotType, container, 0, height, bizId, callback);
    }

    /**
     * A null activity or config logs an error and reports onResponse(false) without contacting the
     * factory.
     */
    public static void loadRewardVideo(final Activity activity, final AdConfigBuilder config, final BaseListener listener) {
        if (activity == null || config == null) {
            Log.e(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (listener != null) {
                listener.onResponse(false, null);
            }
            return;
        }
        final String appName = config.getAppName();
        String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + appName;
        // Size is fixed at 1080x1920, and the config's vertical flag picks the vertical or
        // horizontal video orientation.
        AdRequest adRequest = new AdRequest.Builder().adCode(appName).adViewAcceptedSize(1080, 1920).userId(DeviceInfo.getDeviceId()).orientation(config.isVerticalVideo() ? AdRequest.VIDEO_ORIENTATION_VERTICAL : AdRequest.VIDEO_ORIENTATION_HORIZONTAL).build();
        // The fallback flag picks a draw-video ad instead of a reward video ad; both come back as
        // a RewardAdController.
        RewardAdController ad = config.isUseFallback() ? AdSdk.getAdManager().createDrawVideoAd(adRequest, activity) : AdSdk.getAdManager().createRewardVideoAd(adRequest, activity);
        if (ad == null) {
            Log.e(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (listener != null) {
                listener.onResponse(false, null);
            }
            return;
        }
        // Success is reported on onAdCached with the returned string, not on show; onAdShow only
        // feeds the optional video-show hooks.
        ad.showRewardAd(new VideoEventAdapter() {
            @Override
            public void onAdShow(String s) {
                super.onAdShow(s);
                if (listener != null) {
                    // VideoShowListener is tested first, so a listener that implements both
                    // interfaces receives only the no-argument onVideoShow.
                    if (listener instanceof VideoShowListener) {
                        ((VideoShowListener) listener).onVideoShow();
                    } else if (listener instanceof VideoShowHandler) {
                        ((VideoShowHandler) listener).onVideoShow(s);
                    }
                }
            }

            @Override
            public void onAdCached(String s) {
                super.onAdCached(s);
                if (listener != null) {
                    listener.onResponse(true, s);
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (listener != null) {
                    listener.onVideoSkip();
                }
            }

            // Only the superclass handling runs; the caller's listener is not told about bar
            // clicks.
            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                super.onError(errorCode, errorMessage);
                // On a cacheable config the error is absorbed and the whole load repeats with the
                // reset config; otherwise the caller gets onResponse(false).
                if (config.isCacheable()) {
                    config.reset();
                    loadRewardVideo(activity, config, listener);
                } else if (listener != null) {
                    listener.onResponse(false, null);
                }
            }
        });
    }

    /**
     * Width and height 0 let loadFeedAdInternal derive both from the screen size.
     */
    public static void loadFeedAdWithFlag(final Activity activity, final int slotType, final ViewGroup container, final boolean closeOnClick, final String bizId, final QfqAdLoader.QfqFeedCallback callback) {
        loadFeedAdInternal(activity, slotType, container, closeOnClick, 0, 0, bizId, callback);
    }

    public static void loadCpuAdDefault(Activity activity, ViewGroup container, String bizId, QfqAdLoader.QfqCpuAdCallback callback) {
        // Passes 1022 as the width argument of loadCpuAd.
        loadCpuAd(activity, container, bizId, 1022, callback);
    }

    /**
     * Null input or a null factory result reports onResponse(false); unlike the other loaders,
     * errors here are never retried, even on a cacheable config.
     */
    public static void loadFullScreenAd(final Activity activity, final AdConfigBuilder config, final IAdCallback.IInteractionAdCallback adCallback) {
        if (activity == null || config == null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            if (adCallback != null) {
                adCallback.onResponse(false, null);
            }
            return;
        }
        final String appName = config.getAppName();
        String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + appName;
        AdRequest adRequest = new AdRequest.Builder().adCode(appName).adViewAcceptedSize(1080, 1920).userId(DeviceInfo.getDeviceId()).build();
        ExpressAdSource fullScreenAd = AdSdk.getAdManager().createFeedAd(adRequest, activity);
        if (fullScreenAd == null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            if (adCallback != null) {
                adCallback.onResponse(false, null);
            }
            return;
        }
        // Completion is reported through onFinished as onResponse(true, s), while a skip goes to
        // onSkip and does not produce an onResponse call.
        fullScreenAd.showFullScreen(new ExpressAdSource.FullScreenAdCallback() {
            @Override
            public void onAdShow(String s) {
                String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + appName;
                if (adCallback != null) {
                    adCallback.onAdShow(s);
                }
            }

            @Override
            public void onAdClicked() {
                if (adCallback != null) {
                    adCallback.onAdClicked();
                }
            }

            @Override
            public void onError(int errorCode, String s) {
                String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), errorCode, s);
                if (adCallback != null) {
                    adCallback.onResponse(false, null);
                }
            }

            @Override
            public void onSkip() {
                if (adCallback != null) {
                    adCallback.onSkip();
                }
            }

            @Override
            public void onFinished(String s) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                if (adCallback != null) {
                    adCallback.onResponse(true, s);
                }
            }
        }, config.isClickable());
    }

    /**
     * Returns silently for a missing or finishing activity; every use of callback is null-guarded,
     * so a null callback only loses notifications.
     */
    public static void loadFeedAdInternal(final Activity activity, final int slotType, final ViewGroup container, final boolean closeOnClick, final int adWidth, final int adHeight, final String bizId, final QfqAdLoader.QfqFeedCallback callback) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // A non-positive width falls back to screen width minus 76dp, and a non-positive height to
        // half the width with integer division, so 852 gives 426 and 853 also gives 426.
        int calcWidth = adWidth > 0 ? adWidth : DisplayUtils.getScreenWidth(activity) - DisplayUtils.dpToPx(activity, 76.0F);
        int calcHeight = adHeight > 0 ? adHeight : (calcWidth / 2);
        // An empty bizId falls back to the activity's simple class name as the ad code.
        String name = bizId;
        if (TextUtils.isEmpty(name)) {
            name = activity.getClass().getSimpleName();
        }
        AdRequest adRequestFeed = new AdRequest.Builder().adCode(name).adViewAcceptedSize(calcWidth, calcHeight).userId(DeviceInfo.getDeviceId()).build();
        final NativeAdManager bannerAds = AdSdk.getAdManager().createNativeExpressAd(adRequestFeed, activity);
        // A null factory result reports code 404 straight to the callback; this path has no retry.
        if (bannerAds == null) {
            if (callback != null) {
                callback.onAdError(404, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        bannerAds.setAdListener(new NativeAdManager.NativeAdEvents() {
            @Override
            public <T> void onAdShow(T data) {
                // The container is made visible before rendering, so a container hidden by the
                // caller still shows the ad.
                if (container.getVisibility() != View.VISIBLE) {
                    container.setVisibility(View.VISIBLE);
                }
                // The event data must be a TTFeedAd; any other type throws ClassCastException at
                // this cast.
                Json.render(activity, slotType, container, (TTFeedAd) data, bannerAds, callback);
                FeedViewHelper.onAdShown(container);
                if (callback != null) {
                    callback.onAdShow();
                }
                // A QfqNativeFeedCallback receives both the plain onAdShow above and this overload
                // carrying the ad data.
                if (callback instanceof QfqAdLoader.QfqNativeFeedCallback) {
                    ((QfqAdLoader.QfqNativeFeedCallback) callback).onAdShow(data);
                }
            }

            @Override
            public void onAdClicked() {
                // Clearing the container on click removes the rendered ad; AbstractFeedAdListener
                // callbacks are also told the ad was dismissed.
                if (closeOnClick) {
                    container.removeAllViews();
                }
                if (callback instanceof AbstractFeedAdListener) {
                    ((AbstractFeedAdListener) callback).notifyDismissed();
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (callback != null) {
                    callback.onAdError(errorCode, errorMessage);
                }
            }
        });
        // Runs right after the listener is registered, before any onAdShow has rendered into the
        // container.
        AdFlagHelper.applyFlags(container);
    }

    public static void loadFeedAdWithSize(Activity activity, int slotType, ViewGroup container, boolean closeOnClick, int adHeight, String bizId, QfqAdLoader.QfqFeedCallback callback) {
        // Width is derived from the screen while the given height is used when positive.
        loadFeedAdInternal(activity, slotType, container, closeOnClick, 0, adHeight, bizId, callback);
    }

    public static void loadSplashAd(Activity activity, ViewGroup container, String bizId, QfqAdLoader.QfqSplashGoCallback callback) {
        // The request carries no user id, and activity and container are passed on without checks.
        AdRequest adRequestFeed = new AdRequest.Builder().adCode(bizId).adViewAcceptedSize(1080, 1920).build();
        final SplashAdapter adapter = AdSdk.getAdManager().createSplashAdapter(adRequestFeed, activity);
        if (adapter == null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            if (callback != null) {
                callback.onError();
            }
            return;
        }
        // Three endings, onAdClose, onTimeout and onSkip, all map to callback.onClose, so the
        // caller sees a single close signal for each of them.
        adapter.showSplash(container, new SplashAdapter.SplashCallback() {
            @Override
            public void onAdShow(String orderId, String creativeId) {
                if (callback != null) {
                    // Reports the caller's bizId with the creative id; the orderId from the
                    // adapter is not passed on.
                    callback.onAdShow(bizId, creativeId);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (callback != null) {
                    callback.onError();
                }
            }

            @Override
            public void onAdClicked() {
                if (callback != null) {
                    callback.onClick();
                }
            }

            @Override
            public void onAdClose() {
                if (callback != null) {
                    callback.onClose();
                }
            }

            @Override
            public void onTimeout() {
                if (callback != null) {
                    callback.onClose();
                }
            }

            @Override
            public void onSkip() {
                if (callback != null) {
                    callback.onClose();
                }
            }
        });
        // Destroys the splash adapter when the host activity is destroyed; the observer removes
        // itself first so this runs once.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        adapter.destroy();
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                }
            });
        }
    }

    public static void sendInteractionReport(Activity activity, int scene, String bizId, String desc, String imageUrl, BaseListener listener) {
        // adType 2 makes reportAdEvent add desc and imageUrl, so the reward fields are passed as
        // null and 0.
        reportAdEvent(activity, 2, scene, bizId, null, 0, null, desc, imageUrl, listener);
    }

    /**
     * Shows adData in a dialog and later delivers one string result per callId: an empty string on
     * close, or the returned link on completion.
     */
    public static void showAdDialog(Activity activity, final String bizId, int adType, String adData, ResultCallback callback) {
        final AdLoadListener dialog;
        // Uses the handler cached under the bare bizId when present, otherwise the device's
        // default handler.
        if (TextUtils.isEmpty(bizId) || !dialogCache.containsKey(bizId)) {
            dialog = DeviceInfo.getDefaultHandler();
        } else {
            dialog = dialogCache.get(bizId);
        }
        if (!TextUtils.isEmpty(bizId)) {
            // Entries are grouped by activity class name, not by instance, so the composite key is
            // the class name directly followed by the bizId.
            final String key = activity.getClass().getName();
            final String unique = key + bizId;
            // The first handler stored for a class and bizId pair is kept; later calls do not
            // overwrite it.
            if (!dialogCache.containsKey(unique)) {
                dialogCache.put(unique, dialog);
            }
            if (!activityRegistry.containsKey(key)) {
                if (activity instanceof ComponentActivity) {
                    // Only a ComponentActivity gets a registry entry and an observer, so entries
                    // stored for other activities are not cleared by this method.
                    activityRegistry.put(key, "");
                    // Dismiss and drop every dialog cached for this activity once it is destroyed.
                    ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                        @Override
                        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                            if (event == Lifecycle.Event.ON_DESTROY) {
                                source.getLifecycle().removeObserver(this);
                                // Dropping the class name lets the next showAdDialog from a new
                                // instance of that class attach a fresh observer.
                                getActivityRegistry().remove(key);
                                // An explicit iterator is used because removing through
                                // iterator.remove during the loop avoids the
                                // ConcurrentModificationException that removing from the map
                                // itself would raise.
                                Iterator<Map.Entry<String, AdLoadListener>> iterator = getAdCache().entrySet().iterator();
                                while (iterator.hasNext()) {
                                    Map.Entry<String, AdLoadListener> entry = iterator.next();
                                    // Prefix match on the class name selects the composite keys
                                    // written above, each of which is dismissed and then removed.
                                    if (entry.getKey().startsWith(key)) {
                                        entry.getValue().dismiss();
                                        iterator.remove();
                                    }
                                }
                                StringDecoder.decode(new byte[]{}, new byte[]{});
                                String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdCache().size();
                            }
                        }
                    });
                }
            }
        }
        // The same bizId and adData give the same callId, so repeated calls share one pending
        // callback slot.
        final String callId = bizId + adData.hashCode();
        // If a callback is already pending for this callId, the new one is not stored and only the
        // earlier one will be called.
        if (callback != null && !callbackMap.containsKey(callId)) {
            callbackMap.put(callId, callback);
        }
        dialog.show(activity, adType, adData, new AdLoadListener.Callback2() {
            @Override
            public void onDialogClose() {
                // The containsKey check plus removal means a second close or done event for the
                // same callId delivers nothing.
                if (getCallbackMap().containsKey(callId)) {
                    ((ResultCallback) getCallbackMap().get(callId)).onResult("");
                    getCallbackMap().remove(callId);
                }
                // Only dialogs without a bizId are dismissed on close; dialogs with a bizId stay
                // cached until their activity is destroyed.
                if (TextUtils.isEmpty(bizId)) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
                String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + callId;
            }

            @Override
            public void onDone(String token, String link) {
                // The token is stored before the callback runs, so the callback can already rely
                // on it; an empty link is delivered as an empty string.
                DeviceInfo.storeToken(token);
                if (getCallbackMap().containsKey(callId)) {
                    ((ResultCallback) getCallbackMap().get(callId)).onResult(TextUtils.isEmpty(link) ? "" : link);
                    getCallbackMap().remove(callId);
                }
                String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + link + StringDecoder.decode(new byte[]{}, new byte[]{}) + callId;
            }
        });
    }

    /**
     * config is dereferenced before any check, and adType is sent as the request's interaction
     * type.
     */
    public static void loadInteractionAd(final Activity activity, final int adType, final AdConfigBuilder config, final AdInstance.FullScreenAdListener adListener) {
        final String appName = config.getAppName();
        AdRequest adRequest = new AdRequest.Builder().adCode(appName).interactionType(adType).build();
        // The fallback flag picks a banner-view ad instead of a splash ad; both come back as an
        // AdInstance.
        AdInstance ttFullAd = config.isUseFallback() ? AdSdk.getAdManager().createBannerAdView(adRequest, activity) : AdSdk.getAdManager().createSplashAd(adRequest, activity);
        // A null factory result goes straight to the caller's listener as 404, without the retry
        // that the wrapping listener below would apply.
        if (ttFullAd == null) {
            if (adListener != null) {
                adListener.onError(404, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        ttFullAd.setAdListener(new AdInstance.FullScreenAdListener() {
            @Override
            public void onAdShow() {
                if (adListener != null) {
                    adListener.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                if (adListener != null) {
                    adListener.onAdClicked();
                }
            }

            @Override
            public void onDismiss() {
                if (adListener != null) {
                    adListener.onDismiss();
                }
            }

            // On a cacheable config the error is absorbed and the load repeats with the reset
            // config; otherwise it reaches the caller unchanged.
            @Override
            public void onError(int errorCode, String errorMessage) {
                if (config.isCacheable()) {
                    config.reset();
                    loadInteractionAd(activity, adType, config, adListener);
                } else if (adListener != null) {
                    adListener.onError(errorCode, errorMessage);
                }
            }
        });
    }

    public static void loadCpuAd(Activity activity, ViewGroup container, String slotId, int width, QfqAdLoader.QfqCpuAdCallback callback) {
        // A fresh random 16-character id is derived from a UUID on every call, so each request
        // carries a different custom user id.
        String cpuUserId = UUID.randomUUID().toString().replace(StringDecoder.decode(new byte[]{}, new byte[]{}), "").substring(0, 16);
        CPUWebAdRequestParam param = new CPUWebAdRequestParam.Builder().setLpFontSize(CpuLpFontSize.REGULAR).setCustomUserId(cpuUserId).build();
        // Only impressions and load errors reach the caller, as onAdShow and onAdError(0, s); the
        // other events only build log text.
        CpuAdView view = new CpuAdView(activity, slotId, width, param, new CpuAdView.CpuAdViewInternalStatusListener() {
            @Override
            public void onAdImpression(String adDescription) {
                if (callback != null) {
                    callback.onAdShow();
                }
                String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + adDescription;
            }

            @Override
            public void onAdClick() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            @Override
            public void loadDataError(String s) {
                if (callback != null) {
                    callback.onAdError(0, s);
                }
                String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + s;
            }

            @Override
            public void onExitLp() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            @Override
            public void onContentImpression(String contentInfo) {
                String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + contentInfo;
            }

            @Override
            public void onContentClick() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            // Reads seven entries from the status map and appends each one only when it has the
            // expected type, String for the first three and Integer for the last four; a null map
            // returns early.
            @Override
            public void onLpContentStatus(Map<String, Object> statusMap) {
                if (statusMap == null) {
                    return;
                }
                Object entity = statusMap.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Object webview = statusMap.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Object video = statusMap.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Object controller = statusMap.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Object scroll = statusMap.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Object click = statusMap.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Object stay = statusMap.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                StringBuilder builder = new StringBuilder();
                if (entity instanceof String) {
                    builder.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(entity);
                }
                if (webview instanceof String) {
                    builder.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(webview);
                }
                if (video instanceof String) {
                    builder.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(video);
                }
                if (controller instanceof Integer) {
                    builder.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(controller);
                }
                if (scroll instanceof Integer) {
                    builder.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(scroll);
                }
                if (click instanceof Integer) {
                    builder.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(click);
                }
                if (stay instanceof Integer) {
                    builder.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(stay);
                }
                String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + builder.toString();
            }
        });
        // Data is requested before the view is attached; the container is cleared first so this
        // view is its only child.
        view.requestData();
        container.removeAllViews();
        container.addView(view);
    }

    public static void loadVideoAdByCode(Activity activity, String bizId, BaseListener listener) {
        // Builds a default config carrying only the ad code, so fallback and caching are off
        // unless AdConfigBuilder enables them by default.
        loadVideoAd(activity, new AdConfigBuilder().setAppName(bizId), listener);
    }

    /**
     * A null activity or config, or a null factory result, reports onResponse(false) without
     * showing anything.
     */
    public static void loadVideoAd(final Activity activity, final AdConfigBuilder config, final BaseListener listener) {
        if (activity == null || config == null) {
            if (listener != null) {
                listener.onResponse(false, null);
            }
            return;
        }
        final String appName = config.getAppName();
        String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + appName;
        AdRequest adRequest = new AdRequest.Builder().adCode(appName).adViewAcceptedSize(1080, 1920).userId(DeviceInfo.getDeviceId()).orientation(config.getOrientation()).build();
        // The fallback flag picks an icon ad instead of an app-open ad; both come back as a
        // SplashAdManager, and the orientation comes from config.getOrientation().
        SplashAdManager videoAd = config.isUseFallback() ? AdSdk.getAdManager().createIconAd(adRequest, activity) : AdSdk.getAdManager().createAppOpenAd(adRequest, activity);
        if (videoAd == null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            if (listener != null) {
                listener.onResponse(false, null);
            }
            return;
        }
        AbstractAdListener eventListener = new AbstractAdListener() {
            @Override
            public void onAdShow(String bizId) {
                super.onAdShow(bizId);
                if (listener != null) {
                    if (listener instanceof VideoShowListener) {
                        ((VideoShowListener) listener).onVideoShow();
                    } else if (listener instanceof VideoShowHandler) {
                        ((VideoShowHandler) listener).onVideoShow(bizId);
                    }
                }
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
            }

            // Success is reported when the ad loads, with the ad code as the result string.
            @Override
            public void onAdLoaded(String adCode) {
                super.onAdLoaded(adCode);
                if (listener != null) {
                    listener.onResponse(true, adCode);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                super.onError(errorCode, errorMessage);
                // On a cacheable config the error is absorbed: applyFallback(null, null) updates
                // the config and the load repeats; otherwise the caller gets onResponse(false).
                if (config.isCacheable()) {
                    config.applyFallback(null, null);
                    loadVideoAd(activity, config, listener);
                } else {
                    if (listener != null) {
                        listener.onResponse(false, null);
                    }
                }
            }

            // Load failures always report onResponse(false) and never retry, unlike onError above.
            @Override
            public void onLoadFailed(int errorCode, String errorMessage) {
                super.onLoadFailed(errorCode, errorMessage);
                if (listener != null) {
                    listener.onResponse(false, null);
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (listener != null) {
                    listener.onVideoSkip();
                }
            }
        };
        // The clickable flag from the config is passed to the show call along with the event
        // listener.
        videoAd.showSplashAd(eventListener, config.isClickable());
    }

    public static void loadFeedAdSimple(Activity activity, int slotType, ViewGroup container, int width, int height, String bizId, QfqAdLoader.QfqFeedCallback callback) {
        // Fixes close-on-click to true, so a click always clears the container.
        loadFeedAdInternal(activity, slotType, container, true, width, height, bizId, callback);
    }

    public static void preloadAd(Activity activity, String adCode, boolean autoInstall) {
        // Delegates to the download manager's showAd with the given code and a fixed true flag.
        AdSdk.getDownloadManager().showAd(activity, adCode, true);
    }

    public static void showBannerAd(Activity activity, ViewGroup container, String adCode, AdCallbackAdapter adCallback) {
        // A fresh config carries only the container and the ad code, so loadFeedAd uses its
        // defaults for every other option.
        AdConfigBuilder config = new AdConfigBuilder();
        loadFeedAd(activity, config.setContainer(container).setAppName(adCode), adCallback);
    }

    public static void sendVideoReport(Activity activity, int scene, String bizId, String rewardId, int entryType, String title, BaseListener listener) {
        // adType 1 makes reportAdEvent add the reward fields, so desc and imageUrl are passed as
        // null.
        reportAdEvent(activity, 1, scene, bizId, rewardId, entryType, title, null, null, listener);
    }

    public static void showAdByType(Activity activity, AdConfigBuilder config, BaseListener listener) {
        // A count of 5 selects the reward video path; every other value, including 0, goes to
        // loadVideoAd.
        int type = config.getAdCount();
        if (type == 5) {
            loadRewardVideo(activity, config, listener);
        } else {
            loadVideoAd(activity, config, listener);
        }
    }

    public static void showAdSimple(Activity activity, AdEventPayload payload) {
        // With a null ad code, showAdDialog uses the default handler, caches nothing and registers
        // no callback.
        showAd(activity, null, payload, null);
    }

    public static void showInterstitialWithListener(Activity activity, int adType, String adCode, boolean useCache) {
        // The listener here only builds log text, so the ad's events do not reach the caller.
        showInterstitialAd(activity, adType, adCode, useCache, new AdInstance.FullScreenAdListener() {
            @Override
            public void onAdShow() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            @Override
            public void onAdClicked() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            @Override
            public void onDismiss() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            @Override
            public void onError(int code, String msg) {
                String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg;
            }
        });
    }

    public static void showAd(Activity activity, String adCode, AdEventPayload adPayload, ResultCallback callback) {
        // The payload's mode becomes the dialog type and its toString() output becomes the dialog
        // data.
        showAdDialog(activity, adCode, adPayload.getMode(), adPayload.toString(), callback);
    }

    public static void showExpressAd(Activity activity, String adCode, ViewGroup container, ExpressAdManager.ExpressAdListener adListener) {
        // Width is the full screen width and height 0; a null factory result reports 404 to the
        // listener with no retry.
        AdRequest request = new AdRequest.Builder().adCode(adCode).adViewAcceptedSize(DisplayUtils.getScreenWidth(activity), 0).userId(DeviceInfo.getDeviceId()).build();
        final ExpressAdManager expressManager = AdSdk.getAdManager().createExpressAd(request, activity);
        if (expressManager == null) {
            if (adListener != null) {
                adListener.onError(404, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        expressManager.showExpressAd(container, adListener);
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        // The observer removes itself before releasing, so the express ad is
                        // released at most once.
                        expressManager.release();
                    }
                }
            });
        }
    }

    public static void loadNativeFeed(Activity activity, int slotType, ViewGroup container, String bizId, QfqAdLoader.QfqFeedCallback callback) {
        // Width and height 0 let both be derived from the screen, with close-on-click true.
        loadFeedAdSimple(activity, slotType, container, 0, 0, bizId, callback);
    }

    public static void showInterstitialAd(Activity activity, int loadMode, String adCode, boolean usePreload, AdInstance.FullScreenAdListener listener) {
        String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + adCode;
        if (usePreload) {
            // the preloaded ad goes through the factory as well, so the listener hears it;
            // a failed one is retried with the fallback ad
            AdConfigBuilder config = new AdConfigBuilder().setCacheable(true);
            loadInteractionAd(activity, loadMode, config.setAppName(adCode), listener);
        } else {
            // Without the cacheable flag, an error from loadInteractionAd goes straight to the
            // listener.
            AdConfigBuilder config = new AdConfigBuilder();
            loadInteractionAd(activity, loadMode, config.setAppName(adCode), listener);
        }
    }

    public static void showRewardVideo(final Activity activity, String adCode, BaseListener listener) {
        AdConfigBuilder config = new AdConfigBuilder();
        // A fresh config with only the ad code, so fallback and retry stay off unless
        // AdConfigBuilder enables them by default.
        loadRewardVideo(activity, config.setAppName(adCode), listener);
    }

    /**
     * Returns the live map itself, which the destroy observer in showAdDialog edits; the raw Map
     * type means callers must cast values.
     */
    public static Map getActivityRegistry() {
        return activityRegistry;
    }

    public static String getLogTag() {
        return logTag;
    }

    /**
     * Returns the live callback map; showAdDialog's callbacks cast values to ResultCallback
     * because of the raw type.
     */
    public static Map getCallbackMap() {
        return callbackMap;
    }

    /**
     * Returns the live dialog cache that the destroy observer iterates and prunes.
     */
    public static Map getAdCache() {
        return dialogCache;
    }

    public static void showVideoAdByType(Activity activity, int adType, String adCode, BaseListener listener) {
        // Type 5 selects the reward video, every other value the plain video ad, the same rule as
        // showAdByType.
        showVideoAd(activity, adType == 5, adCode, listener);
    }

    public static void showVideoAd(Activity activity, boolean reqReward, String myBizId, BaseListener listener) {
        // true goes through showRewardVideo and loadRewardVideo; false goes through
        // loadVideoAdByCode and loadVideoAd.
        if (reqReward) {
            showRewardVideo(activity, myBizId, listener);
        } else {
            loadVideoAdByCode(activity, myBizId, listener);
        }
    }
}
