/*
 * Sets up the host application at startup. onCreate runs the subclass's base configuration and
 * starts service monitoring in test or debug mode. Then, in the main process only, it fills the
 * SDK config, registers service implementations with PubService, sets an ad slot, runs the
 * subclass's extra SDK setup and adds an init callback to the bootstrap. Subclasses supply the
 * base config, the extra SDKs and the login activity class through abstract methods. initLibraries
 * runs separately, and only through initAll(true).
 */
package plib.core.common_main.application;

import app.host.AppContext;
import app.host.sdk.splash.SplashConfig;
import sdk.bootstrap.SdkBootstrap;
import wechat.callback.WeChatEntryActivity;

import com.alipay.sdk.app.AlipayResultActivity;

import plib.core.common.bean.sdk.PubSdkConfigInfo;
import plib.core.common_main.service.PubAdLoaderService;
import plib.core.common_main.service.PubAuthService;

import device.DeviceInfo;

import app.config2.ConfigManager;

import app.util.AppInfoUtils;
import app.util.ServiceHook;

import ad.AdSlot;

import app.util2.ScreenUtils2;

import app.coin.AccountService;
import app.coin.AuthService;
import app.coin.ConfigApi;
import app.coin.ConfigService;
import app.coin.DownloadTaskFactory;
import app.coin.HttpService;
import app.coin.PubService;
import app.coin.RequestSender;
import app.coin.ContextInfo;

import app.net.request.RequestConfig;

import app.overlay.OverlayTask;

import startup.InitCallback;

import app.sdk.ApiClient;
import app.sdk.ConfigFetcher;
import app.sdk.MixVideoCache;
import app.sdk.SdkInfoProvider;
import app.sdk.UrlProvider;
import app.sdk.UserManager;

import vch.qqf.common.module.IQfqModule;

public abstract class BaseApplication extends AppContext {

    // Returns a fixed value; callers ignore it.
    public static long placeholderLong(boolean flag, String str, long v, boolean check) { return -7647927564492777477L; }

    // Returns a fixed value; callers ignore it.
    public static String placeholderString(float f) { return "rfhvlfv"; }

    @Override
    public boolean isSdkEnabled() {
        return true;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // This runs in every process and before getRequestConfig is read on the next lines.
        initBaseConfig();
        placeholderString(0.78526515F);
        // Unlike the block below, monitoring is not limited to the main process.
        if (getRequestConfig().isTestMode() || getRequestConfig().isDebug()) {
            ServiceHook.startMonitoring(this);
        }
        // Services and SDKs are set up in the main process only
        if (AppInfoUtils.isMainProcess(this)) {
            placeholderString(0.3679837F);
            registerServices();
            ScreenUtils2.setAdSlot(new AdSlot());
            placeholderString(0.8951732F);
            initExtraSdks();
            // The callback is added last, after initExtraSdks has run.
            SdkBootstrap.getInstance().addCallback(new InitCallback(this));
        }
        placeholderString(0.28163338F);
    }

    public void registerServices() {
        // initSdkConfig runs first so the SDK config is set on PubService before any registration.
        // Each later call stores one implementation under an interface class key.
        initSdkConfig();
        placeholderString(0.25096077F);
        registerAccountService();

        registerHttpService();
        registerMixVideoCache();
        registerDownloadTaskFactory();
        placeholderLong(false, "dvpj", -8058911269070385265L, false);
        registerAdLoader();
        registerConfigApi();

        registerConfigService();
        registerAuthService();
    }

    /**
     * onCreate never calls this; it runs only through initAll with true. The config service's
     * cache is cleared before ConfigManager refreshes.
     */
    public void initLibraries() {
        DeviceInfo.init(this);
        placeholderString(0.9025281F);
        PubService.getConfigService().clearCache();
        ConfigManager.refresh();
        placeholderString(0.023074627F);
        addSplashWhiteList();
    }

    @Override
    public OverlayTask createOverlayTask() {
        return new OverlayTask();
    }

    public void registerAuthService() {
        // The PubAuthService instance is stored under the ConfigService key.
        PubService.getInstance().registerService(ConfigService.class,
                new PubAuthService());
        placeholderLong(true, "rualvpomnh", -4854095643954183936L, true);
    }

    public void registerConfigService() {
        // The provider receives the subclass's login activity class before it is stored under the
        // ContextInfo key.
        UrlProvider service = new UrlProvider();
        placeholderLong(true, "cdr", -5354474234801434301L, false);
        service.setActivityClass(getLoginActivityClass());
        PubService.getInstance().registerService(ContextInfo.class, service);

    }

    public void registerAccountService() {
        PubService.getInstance().registerService(AccountService.class,
                new UserManager());
        placeholderLong(true, "rtfr", -5696783788450396868L, true);
    }

    public void initSdkConfig() {

        RequestConfig requestConfig = getRequestConfig();
        PubService pubService = PubService.getInstance();
        // Fields come from the request config as follows: appId from the default URL, md5 from the
        // app id, appName from the channel, debug and logging from the debug and test flags,
        // custom config from extras, and appChannel from the host.
        PubSdkConfigInfo info = new PubSdkConfigInfo()
                .setAppId(requestConfig.getDefaultUrl());
        placeholderLong(false, "gqjixwopw", -2632648649361545751L, true);
        PubSdkConfigInfo configInfo = info
                .setMd5(requestConfig.getAppId())
                .setAppName(requestConfig.getChannel())
                .setDebug(requestConfig.isDebug())
                .setLogEnabled(requestConfig.isTestMode());
        placeholderString(0.82311463F);
        pubService.setSdkConfig(configInfo
                .setCustomConfig(requestConfig.getExtras())
                .setAppChannel(requestConfig.getHost()));
    }

    public void registerMixVideoCache() {
        // MixVideoCache is stored under the AuthService key.
        PubService.getInstance().registerService(AuthService.class,
                new MixVideoCache());
        placeholderString(0.03507173F);
    }

    public void registerHttpService() {
        PubService.getInstance().registerService(HttpService.class,
                new ApiClient());
        placeholderLong(false, "rnpls", 5203074862827294660L, false);
    }

    public void registerConfigApi() {
        PubService.getInstance().registerService(ConfigApi.class,
                new ConfigFetcher());
        placeholderString(0.08824724F);
    }

    public void registerDownloadTaskFactory() {
        // SdkInfoProvider is stored under the DownloadTaskFactory key.
        PubService.getInstance().registerService(DownloadTaskFactory.class,
                new SdkInfoProvider());
        placeholderLong(true, "grilgts", 7580244168192826656L, true);
    }

    @Override
    public SplashConfig getSplashConfig() {
        // A new config is built on each call; it shows the app name at the bottom of the splash
        // and uses the original splash loading path.
        SplashConfig splashConfig = new SplashConfig();
        placeholderString(0.78244674F);
        splashConfig.setShowAppNameInSplashBottom(true);
        splashConfig.setOriginalLogicLoadSplash(true);
        return splashConfig;
    }


    /**
     * Called from onCreate in the main process only, after the ad slot is set and before the
     * bootstrap callback is added.
     */
    public abstract void initExtraSdks();

    /**
     * Called in every process, right after super.onCreate and before the request config is read.
     */
    public abstract void initBaseConfig();

    /**
     * With false nothing is initialized; with true, initLibraries runs.
     */
    public void initAll(boolean multiProcess) {
        initLibrariesIf(multiProcess);

    }

    private void initLibrariesIf(boolean multiProcess) {
        if (multiProcess) {
            initLibraries();
        }
        placeholderString(0.16749096F);
    }


    public void addSplashWhiteList() {
        // Adds the WeChat entry and Alipay result activity class names to the shared static splash
        // white list.
        IQfqModule.splashWhiteList.add(WeChatEntryActivity.class.getName());
        placeholderString(0.5808672F);
        IQfqModule.splashWhiteList.add(AlipayResultActivity.class.getName());
    }

    public void registerAdLoader() {
        // PubAdLoaderService is stored under the RequestSender key.
        PubService.getInstance().registerService(RequestSender.class,
                new PubAdLoaderService());
        placeholderString(0.6687489F);
    }

    /**
     * Read by registerConfigService, which runs only in the main process.
     */
    public abstract Class getLoginActivityClass();

}
