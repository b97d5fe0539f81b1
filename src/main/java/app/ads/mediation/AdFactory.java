package app.ads.mediation;

import android.app.Activity;

import ad.config.AdRequest;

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
