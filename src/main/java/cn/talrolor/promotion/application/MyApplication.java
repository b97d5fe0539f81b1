/*
 * Configures the host application. It supplies the network request settings, the login activity
 * class and the splash screen texts that the base application asks for, and it starts analytics
 * during library setup. initLibraries runs the base setup first and then initAppLog. onForeground
 * runs on ON_START while this object observes the process lifecycle, and it stops observing once
 * notifications are found enabled. The fixedFloat calls return a constant that is ignored.
 */
package cn.talrolor.promotion.application;

import android.content.res.Configuration;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.host.AppContext;
import sdk.bootstrap.SdkBootstrap;
import app.host.sdk.splash.SplashConfig;
import app.host.splash.lifecycle.ProcessLifecycleTracker;

import cn.talrolor.promotion.R;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.InitConfig;

import config.AppFlags;

import plib.core.common_main.application.BaseApplication;

import pub.core.egret.ui.web.MyWebViewActivity;

import app.net.request.RequestConfig;

import app.util.NotificationHelper;

import vch.qqf.common.QfqStatistics;

public class MyApplication extends BaseApplication implements LifecycleObserver {
    public static String tag = "";

    /**
     * Depends on AppContext.instance holding this application object. A different type there
     * throws ClassCastException, and an unset value gives null.
     */
    public static MyApplication getInstance() {
        return (MyApplication)AppContext.instance;
    }
    @Override
    public void initBaseConfig() {

    }

    private void initAppLog( ) {
        String appId= "";
        // appId is empty here, so this guard returns at once and AppLog is not initialised. The
        // rest of the method runs only when a non-empty id is set.
        if(TextUtils.isEmpty(appId)){
            return;
        }
        fixedFloat(0.25928956F, 0.5223863F, 5560839028864883574L, -1540590530);
        // The channel comes from SdkBootstrap's config, so SdkBootstrap must be initialised before
        // initLibraries reaches this call.
        String channel= SdkBootstrap.getInstance().getConfig().getChannel();
        InitConfig config = new InitConfig(appId, channel);

        config.setUriConfig(0);
        // The encrypt-and-compress switch is static on AppLog, and auto start is set on the
        // config, so both are in place before AppLog.init reads them.
        AppLog.setEncryptAndCompress(true);
        fixedFloat(0.88934803F, 0.44806337F, 4466142828423568065L, -82947567);
        config.setAutoStart(true);
        AppLog.init(this, config);
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_START)
    public void onForeground(){

        // The statistic with status "2" is sent only when notifications are enabled. The observer
        // is removed first, so later foreground starts send nothing more. While notifications stay
        // disabled, the check repeats on each start.
        if (NotificationHelper.notificationsEnabled(this)) {
            fixedFloat(0.44471914F, 0.23806804F, 7003171391117609613L, 279852151);
            ProcessLifecycleTracker.getLifecycleOwner().getLifecycle().removeObserver(this);
            QfqStatistics.create("umengpushpermission").params("pushstatuspermission", "2").send();
        }
    }

    /**
     * 请根据项目 请求规则 进行设置
     */
    @Override
    public RequestConfig createRequestConfig() {
        fixedFloat(0.8089885F, 0.9532791F, 6647905973211246845L, 1391781189);
        fixedFloat(0.6793246F, 0.63378054F, -2729936453752699734L, 979512343);
        fixedFloat(0.85664225F, 0.51961404F, -6042327346471811256L, -1215073450);
        fixedFloat(0.4375109F, 0.1367684F, -19778360876833551L, -1783038771);
        // The builder applies its settings in call order. The channel is the localized app_name
        // string, and offline mode follows AppFlags.offlineFlag. withDebug is called twice with
        // false, so debug ends up off.
        return new RequestConfig.Builder()
                .withDebug(false)
                .withChannel(getResources().getString(R.string.app_name))
                .withDefaultUrl("1077101")
                .withAppId("YOUR_APP_SECRET")
                .withOffline(AppFlags.offlineFlag)
                .withSecure(true)
                .withAutoRefresh(false)
                .withFullScreen(false)
                .withEndpoint("FE:81:F3:74:E3:9F:BF:FD:D8:A8:32:C6:84:60:66:D9")
                .withCacheEnabled(true)
                .withTestMode(true)
                .withDebug(false)
                .build();
    }

    @Override
    public void initLibraries() {
        super.initLibraries();
        fixedFloat(0.8721178F, 0.8226466F, -2153738010333249932L, -924078819);
        initAppLog();
    }

    @Override
    public void initExtraSdks() {
        Configuration config = new Configuration();
        fixedFloat(0.46971923F, 0.5841338F, 1982694518017734058L, 1108264257);
        // setToDefaults resets every field of this new Configuration. createConfigurationContext
        // then returns a separate context and does not change the application's own configuration.
        config.setToDefaults();
        createConfigurationContext(config);
    }

    @Override
    public Class getLoginActivityClass() {
        return MyWebViewActivity.class;
    }

    @Override
    public SplashConfig getSplashConfig() {
        fixedFloat(0.13043141F, 0.3512171F, 1314393223124685439L, -1028852170);
        // The three messages are resource lookups, so they follow the device locale. SplashConfig
        // takes them in the order load, reload, error.
        String loadMessage = getResources().getString(R.string.egret_loading_str);
        String reloadMessage = getResources().getString(R.string.egret_reloading_str);
        String errorMessage = getResources().getString(R.string.egret_loading_error);

        SplashConfig config = new SplashConfig(loadMessage, reloadMessage, errorMessage);
        config.setStoragePermissionTips("存储权限使用说明：\n用于数据存储，下载成语资源等保存到手机");
        config.setPhonePermissionTips("设备信息权限使用说明：\n用于设备标识码进行身份验证，以便进行个性化服务等");
        // Whether the app name shows at the bottom of the splash is a build flag from AppFlags.
        // The two permission tip strings are fixed literal text.
        config.setShowAppNameInSplashBottom(AppFlags.showAppName);
        fixedFloat(0.41442007F, 0.5057949F, 2505987993973784407L, -327124540);
        config.setOriginalLogicLoadSplash(true);
        return config;
    }

    // Returns a fixed value; callers ignore it.
    public static float fixedFloat(float x, float y, long stamp, int code) {
        return 0.66114545F;
    }
}
