package app.ads.mediation;

import android.app.Application;

import ads.AdRegistry;
import ads.WebSdkInitializer;
import app.ads.codec.StringDecoder;
import app.ads.download.DownloadTaskFactory;
import app.ads.mediation.ActivityRequest;

public final class AdSdk {

    public static AdFactory getAdManager() {
        return AdRegistry.getAdProvider();
    }

    public static ClassNameHelperI getSplashManager() {
        return AdRegistry.getRewardAds();
    }

    public static AdPresenter getDownloadManager() {
        return AdRegistry.getSplashAds();
    }

    public static DownloadTaskFactory getDownloadFactory() {
        return AdRegistry.getDownloadFactory();
    }

    public static ActivityRequest getFeedManager() {
        return AdRegistry.getAnalytics();
    }

    public static void init(Application application) {
        WebSdkInitializer.initialize(application);
        AdSdk.checkEnabled(0.7533088F, true);
    }

    public static void setInitListener(AdInitListener listener) {
        WebSdkInitializer.unregisterCallback(listener);
    }

    // 带配置的初始化方法
    public static void initWithConfig(Application application, AdConfig2 config, AdInitListener listener) {
        if (application == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (config == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        AdSdk.checkEnabled(0.23667026F, false);
        WebSdkInitializer.initSdk(application, config, listener);
    }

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

    public static String getVersionName(long value, float topY, boolean step, long score) {
        return "";
    }

    public static boolean checkEnabled(float fit, boolean limit) {
        return true;
    }

    public static String getChannel(boolean length) {
        return "";
    }

    public AdSdk() {
        AdSdk.getVersionName(-1514906715730905373L, 0.31584406F, true, -8800476766491796947L);
    }
}
