/*
 * Gives named static entry points for ad objects, each forwarding its request and activity
 * unchanged to one AdFactory method and returning its result as is. The class holds no state and
 * cannot be instantiated.
 */
package provider;

import android.app.Activity;

import ad.config.AdRequest;

import app.ads.mediation.AccountService;
import app.ads.mediation.AdInstance;
import app.ads.mediation.AdLoader;
import app.ads.mediation.AdLoader2;
import app.ads.mediation.ExpressAdManager;
import app.ads.mediation.ExpressAdSource;
import app.ads.mediation.NativeAdManager;
import app.ads.mediation.RewardAdController;
import app.ads.mediation.SplashAdManager;
import app.ads.mediation.SplashAdapter;

import ads.AdFactory;

/**
 * 按入口名创建广告：每个入口交给静态工厂 {@link AdFactory} 中同一广告类型的方法
 * （按代码位查找；Fallback 类入口取配置中该类型的位置）。
 */
public final class AdProvider {

    /**
     * Only static entry points; no instance is ever made.
     */
    private AdProvider() {
    }

    /** 类型 5，按代码位 */
    public static RewardAdController newRewardVideoAd(AdRequest request, Activity activity) {
        // Looks up the ad by the request's code slot; newDrawAd takes the configured position of
        // the same type instead.
        return AdFactory.requestAdSlot5ByCode(request, activity);
    }

    /** 类型 5，按位置 */
    public static RewardAdController newDrawAd(AdRequest request, Activity activity) {
        return AdFactory.requestAdSlot5(request, activity);
    }

    /** 类型 0 模板信息流，按代码位 */
    public static AccountService newInterstitialAd(AdRequest request, Activity activity) {
        // Whatever AdFactory returns, null included, reaches the caller untouched.
        return AdFactory.requestAdSlot0ByCode(request, activity);
    }

    /** 类型 0 模板信息流，按位置 */
    public static AccountService newNativeBannerAd(AdRequest request, Activity activity) {
        // Uses the configured position for type 0, not the code in the request.
        return AdFactory.requestAdSlot0(request, activity);
    }

    /** 类型 3 插屏，按代码位 */
    public static AdInstance newSplashAd(AdRequest request, Activity activity) {
        return AdFactory.requestAdSlot3ByCode(request, activity);
    }

    /** 类型 3 插屏，按位置 */
    public static AdInstance newBannerAdView(AdRequest request, Activity activity) {
        return AdFactory.requestAdSlot3(request, activity);
    }

    /** 类型 7 全屏视频，按代码位 */
    public static ExpressAdSource newFeedAd(AdRequest request, Activity activity) {
        // Makes the same call as newFullScreenAd, so both entries give the same kind of source for
        // the same request.
        return AdFactory.requestSplashAdByCode(request, activity);
    }

    /** 类型 7 全屏视频，按代码位 */
    public static ExpressAdSource newFullScreenAd(AdRequest request, Activity activity) {
        return AdFactory.requestSplashAdByCode(request, activity);
    }

    /** 类型 2 横幅 */
    public static ExpressAdManager newExpressAd(AdRequest request, Activity activity) {
        // The request alone picks the slot; there is no by-code or by-position pair for this type.
        return AdFactory.createFeedAd(request, activity);
    }

    /** 类型 4 激励视频，按代码位 */
    public static SplashAdManager newAppOpenAd(AdRequest request, Activity activity) {
        return AdFactory.requestAdSlot4ByCode(request, activity);
    }

    /** 类型 4 激励视频，按位置 */
    public static SplashAdManager newIconAd(AdRequest request, Activity activity) {
        // The position-based twin of newAppOpenAd.
        return AdFactory.requestAdSlot4(request, activity);
    }

    /** 自渲染信息流 */
    public static NativeAdManager newNativeExpressAd(AdRequest request, Activity activity) {
        // No by-code variant exists here; the request is passed straight to AdFactory.
        return AdFactory.createRewardAd(request, activity);
    }

    /** 类型 1 开屏，按代码位 */
    public static SplashAdapter newSplashAdapter(AdRequest request, Activity activity) {
        return AdFactory.requestAdSlot1ByCode(request, activity);
    }

    /** 类型 1 开屏：配置中开屏位置的广告，否则该来源的广告 */
    public static SplashAdapter newNativeAdWithId(AdRequest request, String source, Activity activity) {
        // The source string is passed on with the request; it is used when the config holds no
        // splash position.
        return AdFactory.requestVideoAd(request, source, activity);
    }

    /** 激励视频与全屏视频两个代码位比价 */
    public static AdLoader newSplashAdWithCode(Activity activity, String rewardCode, String fullScreenCode) {
        // Both code slots are handed over together so one loader can weigh the two against each
        // other.
        return AdFactory.createAdController(activity, rewardCode, fullScreenCode);
    }

    /** 按代码位预加载与查询缓存 */
    public static AdLoader2 newAdController(Activity activity) {
        // Only the activity is passed; codes are given later to the returned loader.
        return AdFactory.createAdManager(activity);
    }
}
