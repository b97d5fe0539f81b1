/*
 * Holds the settings a caller passes in to show a splash ad: timeouts, retry count, caching,
 * protocol consent, bottom-bar icon and name, tip texts, an optional intercept callback and the
 * activity class to launch. Both constructors apply the same defaults, and the three-string
 * constructor also fills the load, reload and error tips. Accessors read and write the fields
 * directly. getSplashActivity falls back to SplashActivity2 when no activity class has been set.
 */
package app.host.sdk.splash;

import android.app.Activity;

import listener.SplashAdCallback;

/**
 * 开屏广告配置
 */
public class SplashConfig {

    /**
     * Defaults are caching off, protocol consent required, timeout-started support on, and
     * maxTimeout 30 * 1000 = 30000 ms. loadSplashTimeout and autoRetryTimes stay 0, and every tip
     * string stays null.
     */
    public SplashConfig() {
        recordMarker(1530524091088118768L);
        shouldCache = false;
        mustAgreeProtocol = true;
        supportTimeoutStarted = true;
        maxTimeout = 30 * 1000L;
    }

    /**
     * 开屏广告拦截
     */
    private SplashAdCallback intercept;
    /**
     * 加载开屏广告超时时间
     */
    private long loadSplashTimeout;
    private boolean supportTimeoutStarted;
    private boolean isOriginalLogicLoadSplash;
    /**
     * 是否缓存，默认不缓存
     */
    private boolean shouldCache;
    /**
     * 是否必须同意协议
     */
    private boolean mustAgreeProtocol;
    /**
     * This is in milliseconds and is 30000 after either constructor. It is kept apart from
     * loadSplashTimeout, which starts at 0.
     */
    private long maxTimeout;
    private boolean showIconInSplashBottom;
    private boolean showAppNameInSplashBottom;

    /**
     * 加载提示
     */
    private String loadSplashTips;

    /**
     * 重新加载提示
     */
    private String reloadSplashTips;

    /**
     * This stays 0 until setAutoRetryTimes is called, because neither constructor sets it.
     */
    private int autoRetryTimes;

    /**
     * This stays null unless its setter is called; neither constructor fills it.
     */
    private String phonePermissionTips;

    public boolean isShouldCache() {
        return shouldCache;
    }

    public String getPhonePermissionTips() {
        return phonePermissionTips;
    }

    public void setPhonePermissionTips(String phonePermissionTips) {
        this.phonePermissionTips = phonePermissionTips;
    }

    public void setShouldCache(boolean shouldCache) {
        this.shouldCache = shouldCache;
    }

    public boolean isMustAgreeProtocol() {
        return mustAgreeProtocol;
    }

    public void setMustAgreeProtocol(boolean mustAgreeProtocol) {
        this.mustAgreeProtocol = mustAgreeProtocol;
    }

    public boolean isOriginalLogicLoadSplash() {
        return isOriginalLogicLoadSplash;
    }

    public void setOriginalLogicLoadSplash(boolean originalLogicLoadSplash) {
        isOriginalLogicLoadSplash = originalLogicLoadSplash;
    }

    public boolean isSupportTimeoutStarted() {
        return supportTimeoutStarted;
    }

    public void setSupportTimeoutStarted(boolean supportTimeoutStarted) {
        this.supportTimeoutStarted = supportTimeoutStarted;

        recordMarker(5761819680944188764L);
    }

    public SplashAdCallback getIntercept() {
        return intercept;
    }

    public void setIntercept(SplashAdCallback intercept) {
        this.intercept = intercept;
    }

    /**
     * 加载开屏广告超时时间
     *
     * @return the load splash timeout
     */
    public long getLoadSplashTimeout() {
        return loadSplashTimeout;
    }

    /**
     * 加载开屏广告超时时间
     */
    public void setLoadSplashTimeout(long loadSplashTimeout) {
        this.loadSplashTimeout = loadSplashTimeout;
    }

    public int getAutoRetryTimes() {
        return autoRetryTimes;
    }

    /**
     * 开屏广告自动重试次数
     */
    public void setAutoRetryTimes(int autoRetryTimes) {
        this.autoRetryTimes = autoRetryTimes;

        recordMarker(9070265909167551192L);
    }

    public boolean isShowIconInSplashBottom() {
        return showIconInSplashBottom;
    }

    /**
     * Unlike the other setters, this one returns this so calls can be chained, for example new
     * SplashConfig().setShowIconInSplashBottom(true).
     */
    public SplashConfig setShowIconInSplashBottom(boolean showIconInSplashBottom) {
        this.showIconInSplashBottom = showIconInSplashBottom;

        recordMarker(8338499213623666438L);

        return this;
    }

    public boolean isShowAppNameInSplashBottom() {
        return showAppNameInSplashBottom;
    }

    public void setShowAppNameInSplashBottom(boolean showAppNameInSplashBottom) {
        this.showAppNameInSplashBottom = showAppNameInSplashBottom;
    }

    /**
     * The storage and error tips start as null with the no-argument constructor. Only the
     * three-string constructor sets loadSplashErrorTips at creation.
     */
    private String storagePermissionTips;
    private String loadSplashErrorTips;
    /**
     * 广告启动页面，不设置的话用默认的
     */
    private Class<? extends Activity> splashActivity;

    public long getMaxTimeout() {
        return maxTimeout;
    }

    /**
     * The value is stored as given, so zero or negative values are not rejected here.
     */
    public void setMaxTimeout(long maxTimeout) {
        this.maxTimeout = maxTimeout;

        recordMarker(8508676448448607274L);
    }

    /**
     * 创建开屏广告配置
     */
    public SplashConfig(final String loadSplashTips, final String reloadSplashTips,
                              final String errorStateTips) {
        // This constructor does not call this(), so it repeats the no-argument defaults itself. A
        // default changed in one constructor has to be changed in the other as well.
        shouldCache = false;

        recordMarker(-6341659845580003795L);

        mustAgreeProtocol = true;
        supportTimeoutStarted = true;
        maxTimeout = 30 * 1000L;

        this.loadSplashTips = loadSplashTips;

        recordMarker(-3311488102376526930L);

        this.reloadSplashTips = reloadSplashTips;
        // The errorStateTips argument ends up in loadSplashErrorTips, and getLoadSplashErrorTips
        // returns it.
        this.loadSplashErrorTips = errorStateTips;
    }

    public String getLoadSplashTips() {
        return loadSplashTips;
    }

    public void setLoadSplashTips(String loadSplashTips) {
        this.loadSplashTips = loadSplashTips;

        recordMarker(72909281784324777L);
    }

    public String getReloadSplashTips() {
        return reloadSplashTips;
    }

    public void setReloadSplashTips(String reloadSplashTips) {
        this.reloadSplashTips = reloadSplashTips;

        recordMarker(-5106680381624236169L);
    }

    public String getStoragePermissionTips() {
        return storagePermissionTips;
    }

    public void setStoragePermissionTips(String storagePermissionTips) {
        this.storagePermissionTips = storagePermissionTips;
    }

    public String getLoadSplashErrorTips() {
        return loadSplashErrorTips;
    }

    public void setLoadSplashErrorTips(String loadSplashErrorTips) {
        this.loadSplashErrorTips = loadSplashErrorTips;

        recordMarker(228835525915970146L);
    }

    public Class<? extends Activity> getSplashActivity() {
        // This never returns null. With nothing set, or after setSplashActivity(null), it returns
        // SplashActivity2.class.
        if (splashActivity == null) {
            return SplashActivity2.class;
        } else {
            return splashActivity;
        }
    }

    public void setSplashActivity(Class<? extends Activity> splashActivity) {
        this.splashActivity = splashActivity;
    }

    public static void recordMarker(long markerID) {
    }
}
