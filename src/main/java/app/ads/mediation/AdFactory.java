package app.ads.mediation;

import android.app.Activity;

import ad.config.AdRequest;

/**
 * The ad factory ({@code AdSdk.getAdManager()}): one entry per slot type and lookup. Each entry looks
 * the ad up in the ad config either by the request's code or by the slot type's position: by position
 * for createNativeBannerAd, createBannerAdView, createIconAd and createDrawVideoAd (and createNativeAdWithId,
 * which falls back to the given source), by code for the others. Slot types: 0 native express, 1 splash,
 * 2 banner, 3 interstitial, 4 reward video, 5 full screen as reward, 7 full-screen video.
 */
public interface AdFactory {

    void initialize(Activity activity, String name, AdInitOptions options);

    AdLoader createSplashAdWithCode(Activity activity, String tag, String code);
    AdLoader2 createOtherAd(Activity activity);

    AdInstance createSplashAd(AdRequest request, Activity activity);
    SplashAdapter createSplashAdapter(AdRequest request, Activity activity);
    NativeAdManager createNativeExpressAd(AdRequest request, Activity activity);
    SplashAdapter createNativeAdWithId(AdRequest request, String tag, Activity activity);
    AdInstance createBannerAdView(AdRequest request, Activity activity);
    SplashAdManager createIconAd(AdRequest request, Activity activity);
    SplashAdManager createAppOpenAd(AdRequest request, Activity activity);

    AccountService createNativeBannerAd(AdRequest request, Activity activity);

    RewardAdController createRewardVideoAd(AdRequest request, Activity activity);
    RewardAdController createDrawVideoAd(AdRequest request, Activity activity);

    ExpressAdManager createExpressAd(AdRequest request, Activity activity);
    ExpressAdSource createFeedAd(AdRequest request, Activity activity);
    AccountService createInterstitialAd(AdRequest request, Activity activity);
}
