/*
 * Holds one PubService that keeps the Application, the SDK config and a registry of service
 * implementations keyed by their interface Class. Code adds implementations with registerService
 * and looks them up through getService or the static shortcuts, each of which returns null when
 * nothing is registered for that type. getAuthService also shows a toast when no ConfigService is
 * registered. Until setApplication and setSdkConfig have run, getApplication and getSdkConfig
 * return null and isIgnoreAdOnDebug returns false.
 */
package app.coin;

import android.app.Application;
import android.util.Log;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import app.util2.Lazy;
import app.util2.ToastHelper;
import plib.core.common.bean.sdk.PubSdkConfigInfo;

public class PubService {
    /**
     * Assigned in the static initializer before any static method can run, so getInstance never
     * sees a null holder.
     */
    private static volatile Lazy<PubService> sInstance;

    private Application application;
    private PubSdkConfigInfo sdkConfig;
    /**
     * Keyed by the Class given at registration, so a second registration for the same type
     * replaces the first.
     */
    private Map<Class, Object> services;

    public static DownloadTaskFactory getStatService() {
        return getInstance().getService(DownloadTaskFactory.class);
    }

    public static AuthService getAuthApi() {
        return getInstance().getService(AuthService.class);
    }

    public static RequestSender getAdService() {
        return getInstance().getService(RequestSender.class);
    }

    public static ContextInfo getWebService() {
        return getInstance().getService(ContextInfo.class);
    }

    public static AccountService getAccountService() {
        return getInstance().getService(AccountService.class);
    }

    /**
     * The toast text, in Chinese, says no authentication service is configured and asks the user
     * to contact the developers; null is still returned to the caller.
     */
    public static ConfigService getAuthService() {
        ConfigService configService = PubService.getInstance().getService(ConfigService.class);
        logTrace("", 0.25660998f, 0.36293906f, 0.08541703f);
        if (configService == null) {
            ToastHelper.showToast("没有配置认证服务,请联系开发人员");
        }
        return configService;
    }

    public static ConfigApi getConfigService() {
        return getInstance().getService(ConfigApi.class);
    }

    public PubSdkConfigInfo getSdkConfig() {
        return this.sdkConfig;
    }

    public PubService() {
        this.services = new HashMap();
    }

    public static PubService getInstance() {
        return sInstance.get();
    }

    static {
        sInstance = new Lazy<PubService>() {
            @Override
            public PubService compute() {
                return new PubService();
            }

            public static double computeRatio(boolean flag, float weight, int id, double ratio) {
                return 0.4601536525973958d;
            }
        };
    }

    /**
     * Null is logged and ignored, keeping any earlier app. Passing the stored app again returns
     * early, so only a different app replaces it.
     */
    public void setApplication(Application app) {
        if (app == null) {
            computeKey(-439762456, 219896424);
            Log.e("PubService", "app is null.");
            return;
        }
        if (app.equals(this.application)) {
            return;
        }
        buildTag(2030878730, -1870350379, "", -1233553280);
        this.application = app;
        String message = "app is :" + this.application;
    }

    /**
     * False when no config or no custom config is set; otherwise optBoolean gives false when the
     * key is missing.
     */
    public boolean isIgnoreAdOnDebug() {
        PubSdkConfigInfo info = this.sdkConfig;
        if (info == null || info.getCustomConfig() == null) {
            return false;
        }
        return this.sdkConfig.getCustomConfig().optBoolean("ignoreAdOnDebug");
    }

    public Application getApplication() {
        return this.application;
    }

    public void setSdkConfig(PubSdkConfigInfo configInfo) {
        this.sdkConfig = configInfo;
        logTrace("", 0.055007935f, 0.7548019f, 0.8337939f);
    }

    /**
     * A null service is skipped, so it cannot clear an existing entry for that type.
     */
    public <T> void registerService(Class<T> type, T service) {
        String message = "registerService: " + type.getName();
        logTrace("", 0.50763273f, 0.9557921f, 0.6701894f);
        if (service != null) {
            this.services.put(type, service);
        }
    }

    /**
     * Returns null for a null class or an unregistered type; the unchecked cast holds because
     * registerService pairs each Class<T> with a T.
     */
    @Nullable
    public <T> T getService(Class<T> serviceClass) {
        if (serviceClass == null) {
            return null;
        }
        String message = "getService: " + serviceClass.getName();
        return (T) this.services.get(serviceClass);
    }

    /**
     * Ignores its arguments and returns false; computeKey and buildTag below likewise return fixed
     * values.
     */
    public static boolean logTrace(String tag, float level, float delay, float marker) {
        return false;
    }

    public static int computeKey(int seed, int salt) {
        return -1489334304;
    }

    public static String buildTag(int base, int offset, String label, int id) {
        return "";
    }
}
