/*
 * Static entry point of the ad SDK: it starts the web engine, hands configs to WebSdkInitializer
 * and returns the ad services kept in AdRegistry. Calls made on an instance go through the single
 * INSTANCE from getInstance, while most methods are static. Wallet writes coin and cash updates
 * into the ext section of the user settings held by AdSdkManager, and does nothing when none are
 * loaded. initWithConfig and initAsync throw IllegalArgumentException for a null application or
 * config before any initializer call.
 */
package app.ads.mediation;

import android.app.Activity;
import android.app.Application;

import ad.config.BaseResponse;
import ad.config.UserInfoResponse;
import ads.AdRegistry;
import ads.WebSdkInitializer;
import analytics.AnalyticsTracker;
import app.ads.AdSdkManager;
import app.ads.codec.StringDecoder;
import app.http.HttpTransport;
import app.ads.mediation.ActivityRequest;

public final class AdSdk {

    /**
     * Created as soon as the class loads; the public constructor still allows other instances to
     * be made.
     */
    private static final AdSdk INSTANCE = new AdSdk();

    /** The SDK as an object, for the calls made on an instance. */
    public static AdSdk getInstance() {
        return INSTANCE;
    }

    /** The SDK's HTTP transport, which the app's requests use outside debug mode. */
    public static HttpTransport getSdk() {
        return HttpTransport.getInstance();
    }

    /** Starts the web engine the ad pages use; the listener hears when it is started. */
    public void init(Application application, AdInitListener listener) {
        // Success is reported once the static init returns; an exception from it reaches the
        // caller, and onSuccess is then not called. A null listener is allowed and skipped.
        init(application);
        if (listener != null) {
            listener.onSuccess();
        }
    }

    /** The signed-in user's coins and cash as the ad popups show them. */
    public static Wallet getWallet() {
        return Wallet.INSTANCE;
    }

    /** Keeps the coins and cash of the signed-in user up to date with the server's answers. */
    public static final class Wallet {
        private static final Wallet INSTANCE = new Wallet();

        private Wallet() {
        }

        public void updateCoin(int coin) {
            // The coin count is dropped without error when no settings or ext are loaded.
            BaseResponse.ResExt ext = userExt();
            if (ext != null) {
                ext.setCoin(coin);
            }
        }

        public void updateCash(double cash) {
            // The cash goes to the ext's bonus cash, and is likewise dropped when no settings or
            // ext exist.
            BaseResponse.ResExt ext = userExt();
            if (ext != null) {
                ext.setBonusCash(cash);
            }
        }

        /**
         * Returns null when AdSdkManager holds no settings yet or their ext is null; both callers
         * check for that before writing.
         */
        private static BaseResponse.ResExt userExt() {
            UserInfoResponse user = AdSdkManager.getInstance().getAdSettings();
            return user == null ? null : user.getExt();
        }
    }

    /** The bidding loader of a reward video code and a full-screen code, or null. */
    public AdLoader loadMixVideoAd(Activity activity, String rewardCode, String fullScreenCode) {
        // Passes the reward code as the factory's tag argument and the full-screen code as its
        // code argument.
        return getAdManager().createSplashAdWithCode(activity, rewardCode, fullScreenCode);
    }

    public static AdFactory getAdManager() {
        // Asks AdRegistry on each call; nothing is cached in this class.
        return AdRegistry.getAdProvider();
    }

    public static ClassNameHelperI getSplashManager() {
        // Returns the registry's reward ads, typed as ClassNameHelperI.
        return AdRegistry.getRewardAds();
    }

    public static AdPresenter getDownloadManager() {
        // Returns the registry's splash ads, typed as AdPresenter.
        return AdRegistry.getSplashAds();
    }

    public static AnalyticsTracker getDownloadFactory() {
        // Returns the registry's interstitial ads, typed as AnalyticsTracker.
        return AdRegistry.getInterstitialAds();
    }

    public static ActivityRequest getFeedManager() {
        // Returns the registry's analytics object, typed as ActivityRequest.
        return AdRegistry.getAnalytics();
    }

    public static void init(Application application) {
        // Starts the web engine through initTbs; the result of checkEnabled is dropped.
        WebSdkInitializer.initTbs(application);
        AdSdk.checkEnabled(0.7533088F, true);
    }

    public static void setInitListener(AdInitListener listener) {
        // Hands the listener to WebSdkInitializer.unregisterCallback and does nothing else.
        WebSdkInitializer.unregisterCallback(listener);
    }

    // 带配置的初始化方法
    public static void initWithConfig(Application application, AdConfig2 config, AdInitListener listener) {
        // The application is checked before the config, so a call with both null fails on the
        // application.
        if (application == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (config == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        AdSdk.checkEnabled(0.23667026F, false);
        // The listener goes to initSdk along with the config; when it is called is up to initSdk.
        WebSdkInitializer.initSdk(application, config, listener);
    }

    /**
     * Works like initWithConfig but takes no listener and calls preInit instead of initSdk.
     */
    public static void initAsync(Application application, AdConfig2 config) {
        if (application == null) {
            AdSdk.checkEnabled(0.19574225F, true);
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (config == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        WebSdkInitializer.preInit(application, config);
        AdSdk.checkEnabled(0.49126238F, true);
    }

    /**
     * Returns an empty string whatever the arguments.
     */
    public static String getVersionName(long value, float topY, boolean step, long score) {
        return "";
    }

    /**
     * Answers true for any arguments.
     */
    public static boolean checkEnabled(float fit, boolean limit) {
        return true;
    }

    /**
     * Returns an empty string for either flag.
     */
    public static String getChannel(boolean length) {
        return "";
    }

    public AdSdk() {
        // The result of getVersionName is dropped, so construction sets no state.
        AdSdk.getVersionName(-1514906715730905373L, 0.31584406F, true, -8800476766491796947L);
    }
}
