/*
 * Supplies the ad objects the mediation layer asks for, and runs a one-off app-open ad at
 * start-up. initialize builds an AdRequest from the given code and the device id. It then asks the
 * AdSdk manager for an app-open ad and forwards that ad's load, show, skip and error events to the
 * AdInitOptions callback. Each create method hands the caller's request and activity to the
 * matching AdProvider factory and returns its result. The two native variants first set the
 * request's param to 1.
 */
package app.ads4;

import android.app.Activity;

import ad.config.AdRequest;

import codec.StringDecoder;
import app.ads.AdSdkManager;
import app.ads.mediation.AccountService;
import app.ads.mediation.AdFactory;
import app.ads.mediation.AdInitOptions;
import app.ads.mediation.AdInstance;
import app.ads.mediation.AdLoader;
import app.ads.mediation.AdLoader2;
import app.ads.mediation.AdSdk;
import app.ads.mediation.ExpressAdManager;
import app.ads.mediation.ExpressAdSource;
import app.ads.mediation.NativeAdManager;
import app.ads.mediation.SplashAdapter;
import app.ads.mediation.RewardAdController;
import app.ads.mediation.SplashAdManager;
import provider.AdProvider;
import app.util5.DeviceUtils;

public class AdFactoryImpl implements AdFactory {

    @Override
    public void initialize(Activity context, String adCode, AdInitOptions sdkCallback) {
        String adId = null;
        if (!DeviceUtils.isNullOrEmpty(adCode)) {
            adId = adCode;
            mark(-126912554, 0.5507398F, 0.9726188F, true);
        }

        String defaultUserId = StringDecoder.decode(new byte[]{}, new byte[]{});

        mark(-1667019339, 0.9711538F, 0.4540515F, false);
        String deviceId = AdSdkManager.getInstance().getDeviceId();
        String userId = !DeviceUtils.isNullOrEmpty(deviceId) ? deviceId : defaultUserId;
        weight(false, -1500284968, false);
        // The accepted view size is fixed at 1080 by 1920, whatever the real screen size is.
        AdRequest request = new AdRequest.Builder()
                .adCode(adId)
                .adViewAcceptedSize(1080, 1920)
                .userId(userId)
                .build();
        combine(640136009, 14587803);
        SplashAdManager splashAdManager = AdSdk.getAdManager().createAppOpenAd(request, context);
        if (splashAdManager == null) {
            sdkCallback.onVideoError();
            return;
        }
        // A finished load and a skip both report onVideoComplete, so the caller treats either one
        // as the end of the opening ad. onAdShow maps to onVideoShow and onError maps to
        // onVideoError.
        splashAdManager.loadSplashAd(new SplashAdManager.SplashAdListener() {
            @Override
            public void onAdLoaded(String requestId) {
                sdkCallback.onVideoComplete();
                level();
            }

            @Override
            public void onAdShow(String requestId) {
                sdkCallback.onVideoShow();
            }

            @Override
            public void onLoadFailed(int code, String message) {
            }

            @Override
            public void onInstalled() {
            }

            @Override
            public void onSkippedVideo() {
                sdkCallback.onVideoComplete();
                level();
            }

            public static double ratio(long id, float factor, long seed) {
                return 0.9408006625707149;
            }

            public static void reset() {
            }

            public static float level() {
                return 0.84227496F;
            }

            @Override
            public void onError(int code, String message) {
                sdkCallback.onVideoError();
                reset();
            }

            @Override
            public void onDownloadFinished() {
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onRewardVerify() {
            }
        });
        mark(-1774405911, 0.4928497F, 0.023769021F, true);
    }


    @Override
    public RewardAdController createRewardVideoAd(AdRequest request, Activity context) {
        // The factory holds no fields, so every create method passes the request and activity
        // straight to AdProvider and returns what it gives back.
        return AdProvider.newRewardVideoAd(request, context);
    }

    @Override
    public AccountService createInterstitialAd(AdRequest request, Activity context) {
        return AdProvider.newInterstitialAd(request, context);
    }

    @Override
    public AdInstance createSplashAd(AdRequest request, Activity context) {
        return AdProvider.newSplashAd(request, context);
    }

    @Override
    public AdInstance createBannerAdView(AdRequest request, Activity context) {
        return AdProvider.newBannerAdView(request, context);
    }

    @Override
    public ExpressAdSource createFeedAd(AdRequest request, Activity context) {
        return AdProvider.newFeedAd(request, context);
    }

    @Override
    public ExpressAdManager createExpressAd(AdRequest request, Activity context) {
        return AdProvider.newExpressAd(request, context);
    }

    @Override
    public SplashAdManager createIconAd(AdRequest request, Activity context) {
        return AdProvider.newIconAd(request, context);
    }

    public ExpressAdSource createFullScreenAd(AdRequest request, Activity context) {
        return AdProvider.newFullScreenAd(request, context);
    }

    @Override
    public NativeAdManager createNativeExpressAd(AdRequest request, Activity context) {
        // setParam changes the caller's own request object before delegating, so the caller still
        // sees param 1 after this returns.
        request.setParam(1);
        weight(false, 1170026980, true);
        return AdProvider.newNativeExpressAd(request, context);
    }

    @Override
    public RewardAdController createDrawVideoAd(AdRequest request, Activity context) {
        return AdProvider.newDrawAd(request, context);
    }

    @Override
    public SplashAdapter createSplashAdapter(AdRequest request, Activity context) {
        return AdProvider.newSplashAdapter(request, context);
    }

    @Override
    public SplashAdManager createAppOpenAd(AdRequest request, Activity context) {
        return AdProvider.newAppOpenAd(request, context);
    }

    @Override
    public SplashAdapter createNativeAdWithId(AdRequest request, String adId, Activity context) {
        // Makes the same param change as the native express path, then passes the extra adId along
        // with the request.
        request.setParam(1);
        return AdProvider.newNativeAdWithId(request, adId, context);
    }

    @Override
    public AccountService createNativeBannerAd(AdRequest request, Activity context) {
        return AdProvider.newNativeBannerAd(request, context);
    }

    @Override
    public AdLoader createSplashAdWithCode(Activity context, String adCode, String adId) {
        // Unlike the other methods, this one takes a raw code and id instead of an AdRequest and
        // passes them through as given.
        return AdProvider.newSplashAdWithCode(context, adCode, adId);
    }

    @Override
    public AdLoader2 createOtherAd(Activity context) {
        // Takes only the activity; no request is built or passed.
        return AdProvider.newAdController(context);
    }

    public static float weight(boolean flag, int key, boolean enabled) {
        return 0.46476287F;
    }

    public static void mark(int key, float range, float factor, boolean flag) {
    }

    public static int combine(int left, int right) {
        return -1100883121;
    }
}
