package app.ads.mediation;

import android.app.Activity;

import ad.config.AdRequest;

/**
 * The ad factory ({@code AdSdk.getAdManager()}): one entry per slot type and lookup, each leading
 * to the static factory {@link ads.AdFactory}, which picks the adapter by the channel of the
 * configured ad.
 *
 * <p>For each slot type the plain names look the ad up by its code; the names ending in
 * {@code Fallback} or {@code Default} (and the {@code createFallback...} names) take the ad at the
 * slot type's position in the ad config instead. Slot types: 0 native express, 1 splash,
 * 2 banner, 3 interstitial, 4 reward video, 5 full screen as reward, 7 full-screen video.
 */
public interface AdFactory {

    /** Loads and shows a reward video (slot type 4) for the code; the options hear the result. */
    default void initialize(Activity activity, String code, AdInitOptions options) {
        AdRequest request = new AdRequest.Builder().adCode(code).adViewAcceptedSize(1080, 1920).build();
        SplashAdManager ad = ads.AdFactory.requestAdSlot4ByCode(request, activity);
        if (ad == null) {
            if (options != null) {
                options.onVideoError();
            }
            return;
        }
        ad.loadSplashAd(new AdInitOptions.Listener(options));
    }

    // ---- slot type 0: native express

    default AccountService createInterstitialAd(AdRequest request, Activity activity) {
        return ads.AdFactory.requestAdSlot0ByCode(request, activity);
    }

    default AccountService createNativeBannerAd(AdRequest request, Activity activity) {
        return ads.AdFactory.requestAdSlot0(request, activity);
    }

    default AccountService getAccountService(AdRequest request, Activity activity) {
        return ads.AdFactory.requestAdSlot0ByCode(request, activity);
    }

    default AccountService getAccountServiceDefault(AdRequest request, Activity activity) {
        return ads.AdFactory.requestAdSlot0(request, activity);
    }

    default AccountService getBannerAd(AdRequest request, Activity activity) {
        return ads.AdFactory.requestAdSlot0ByCode(request, activity);
    }

    default AccountService getBannerAdFallback(AdRequest request, Activity activity) {
        return ads.AdFactory.requestAdSlot0(request, activity);
    }

    default AccountService requestAccount(AdRequest request, Activity activity) {
        return ads.AdFactory.requestAdSlot0ByCode(request, activity);
    }

    // ---- native feed (self-rendered, slot type 0)

    default NativeAdManager createNativeExpressAd(AdRequest request, Activity activity) {
        return ads.AdFactory.createRewardAd(request, activity);
    }

    default NativeAdManager getNativeAd(AdRequest request, Activity activity) {
        return ads.AdFactory.createRewardAd(request, activity);
    }

    // ---- slot type 1: splash

    default SplashAdapter createSplashAdapter(AdRequest request, Activity activity) {
        return ads.AdFactory.requestAdSlot1ByCode(request, activity);
    }

    /** The splash ad at the splash position, or else the one of the given source. */
    default SplashAdapter createNativeAdWithId(AdRequest request, String source, Activity activity) {
        return ads.AdFactory.requestVideoAd(request, source, activity);
    }

    default SplashAdapter getSplashAdapter(AdRequest request, Activity activity) {
        return ads.AdFactory.requestAdSlot1ByCode(request, activity);
    }

    default SplashAdapter createAd(AdRequest request, Activity activity) {
        return ads.AdFactory.requestAdSlot1ByCode(request, activity);
    }

    default SplashAdapter createSplashAd(AdRequest request, String source, Activity activity) {
        return ads.AdFactory.requestVideoAd(request, source, activity);
    }

    default SplashAdapter loadSplash(AdRequest request, Activity activity) {
        return ads.AdFactory.requestAdSlot1ByCode(request, activity);
    }

    default SplashAdapter loadSplashWithPlacement(AdRequest request, String source, Activity activity) {
        return ads.AdFactory.requestVideoAd(request, source, activity);
    }

    // ---- slot type 2: banner

    default ExpressAdManager createExpressAd(AdRequest request, Activity activity) {
        return ads.AdFactory.createFeedAd(request, activity);
    }

    default ExpressAdManager getExpressAdManager(AdRequest request, Activity activity) {
        return ads.AdFactory.createFeedAd(request, activity);
    }

    default ExpressAdManager getExpressManager(AdRequest request, Activity activity) {
        return ads.AdFactory.createFeedAd(request, activity);
    }

    // ---- slot type 3: interstitial

    default AdInstance createSplashAd(AdRequest request, Activity activity) {
        return ads.AdFactory.requestAdSlot3ByCode(request, activity);
    }

    default AdInstance createBannerAdView(AdRequest request, Activity activity) {
        return ads.AdFactory.requestAdSlot3(request, activity);
    }

    default AdInstance getInterstitial(AdRequest request, Activity activity) {
        return ads.AdFactory.requestAdSlot3ByCode(request, activity);
    }

    default AdInstance getInterstitialFallback(AdRequest request, Activity activity) {
        return ads.AdFactory.requestAdSlot3(request, activity);
    }

    default AdInstance createAdInstance(AdRequest request, Activity activity) {
        return ads.AdFactory.requestAdSlot3ByCode(request, activity);
    }

    default AdInstance createInteractionAd(AdRequest request, Activity activity) {
        return ads.AdFactory.requestAdSlot3ByCode(request, activity);
    }

    default AdInstance createFallbackInteractionAd(AdRequest request, Activity activity) {
        return ads.AdFactory.requestAdSlot3(request, activity);
    }

    // ---- slot type 4: reward video

    default SplashAdManager createAppOpenAd(AdRequest request, Activity activity) {
        return ads.AdFactory.requestAdSlot4ByCode(request, activity);
    }

    default SplashAdManager createIconAd(AdRequest request, Activity activity) {
        return ads.AdFactory.requestAdSlot4(request, activity);
    }

    default SplashAdManager getSplashAd(AdRequest request, Activity activity) {
        return ads.AdFactory.requestAdSlot4ByCode(request, activity);
    }

    default SplashAdManager getSplashAdFallback(AdRequest request, Activity activity) {
        return ads.AdFactory.requestAdSlot4(request, activity);
    }

    default SplashAdManager getFullscreenAd(AdRequest request, Activity activity) {
        return ads.AdFactory.requestAdSlot4(request, activity);
    }

    default SplashAdManager createSplashManager(AdRequest request, Activity activity) {
        return ads.AdFactory.requestAdSlot4ByCode(request, activity);
    }

    default SplashAdManager getRewardVideoAd(AdRequest request, Activity activity) {
        return ads.AdFactory.requestAdSlot4ByCode(request, activity);
    }

    default SplashAdManager getRewardVideoAdPreload(AdRequest request, Activity activity) {
        return ads.AdFactory.requestAdSlot4ByCode(request, activity);
    }

    default SplashAdManager createFallbackSplashAd(AdRequest request, Activity activity) {
        return ads.AdFactory.requestAdSlot4(request, activity);
    }

    // ---- slot type 5: full screen as reward

    default RewardAdController createRewardVideoAd(AdRequest request, Activity activity) {
        return ads.AdFactory.requestAdSlot5ByCode(request, activity);
    }

    default RewardAdController createDrawVideoAd(AdRequest request, Activity activity) {
        return ads.AdFactory.requestAdSlot5(request, activity);
    }

    default RewardAdController getRewardAd(AdRequest request, Activity activity) {
        return ads.AdFactory.requestAdSlot5ByCode(request, activity);
    }

    default RewardAdController getRewardAdPreload(AdRequest request, Activity activity) {
        return ads.AdFactory.requestAdSlot5ByCode(request, activity);
    }

    default RewardAdController getRewardController(AdRequest request, Activity activity) {
        return ads.AdFactory.requestAdSlot5ByCode(request, activity);
    }

    default RewardAdController getRewardControllerFallback(AdRequest request, Activity activity) {
        return ads.AdFactory.requestAdSlot5(request, activity);
    }

    default RewardAdController createRewardController(AdRequest request, Activity activity) {
        return ads.AdFactory.requestAdSlot5ByCode(request, activity);
    }

    default RewardAdController createRewardAd(AdRequest request, Activity activity) {
        return ads.AdFactory.requestAdSlot5ByCode(request, activity);
    }

    default RewardAdController createFallbackRewardAd(AdRequest request, Activity activity) {
        return ads.AdFactory.requestAdSlot5(request, activity);
    }

    // ---- slot type 7: full-screen video

    default ExpressAdSource createFeedAd(AdRequest request, Activity activity) {
        return ads.AdFactory.requestSplashAdByCode(request, activity);
    }

    default ExpressAdSource getExpressAdSource(AdRequest request, Activity activity) {
        return ads.AdFactory.requestSplashAdByCode(request, activity);
    }

    default ExpressAdSource getInteractionAd(AdRequest request, Activity activity) {
        return ads.AdFactory.requestSplashAdByCode(request, activity);
    }

    // ---- bidding between a reward video code and a full-screen code

    default AdLoader createSplashAdWithCode(Activity activity, String rewardCode, String fullScreenCode) {
        return ads.AdFactory.createAdController(activity, rewardCode, fullScreenCode);
    }

    default AdLoader getScreenAdLoader(Activity activity, String rewardCode, String fullScreenCode) {
        return ads.AdFactory.createAdController(activity, rewardCode, fullScreenCode);
    }

    default AdLoader createLoader(Activity activity, String rewardCode, String fullScreenCode) {
        return ads.AdFactory.createAdController(activity, rewardCode, fullScreenCode);
    }

    // ---- preload

    default AdLoader2 createOtherAd(Activity activity) {
        return ads.AdFactory.createAdManager(activity);
    }

    default AdLoader2 createAdLoader(Activity activity) {
        return ads.AdFactory.createAdManager(activity);
    }

    default AdLoader2 getLoader(Activity activity) {
        return ads.AdFactory.createAdManager(activity);
    }
}
