/*
 * Mutable fluent builder holding the settings for one ad request: view container, unit id, text
 * content, load limits, video options and behaviour switches. Each setter stores its value and
 * returns this, so calls can be chained. Many setters also call computeWeight or computeStamp, but
 * their results are discarded, so those calls leave every field unchanged. The constructor sets
 * defaults that differ from Java's zero values. Because applyFallback and reset overwrite several
 * fields at once, the order of calls matters when they are mixed with the plain setters.
 */
package app.ads2;

import android.view.ViewGroup;

import ad.config.AdRequest;

/**
 * 广告配置构建器
 */
public class AdConfigBuilder {

    private String appName;
    private String title;
    private String subtitle;
    private String callToAction;
    private String tag;
    private String landingUrl;

    /**
     * Parent view the ad is placed in; no setter checks it for null.
     */
    private ViewGroup container;
    private String adUnitId;
    private int layoutId;
    /**
     * Stays 0 until setTimeoutMs is called, because the constructor does not set it.
     */
    private int timeoutMs;
    /**
     * Defaults to -1 in the constructor; setRetryCount accepts any int without a range check.
     */
    private int retryCount;
    /**
     * Starts at 0; setSingleAd overwrites it with 5 or 4, replacing any value stored by
     * setAdCount.
     */
    private int adCount;
    private int videoWidth;
    private int minDuration;
    /**
     * Defaults to 2 and is never checked against adCount.
     */
    private int maxAds;
    private int priority;

    private boolean muted;
    private boolean closeEnabled;
    private boolean clickable;
    private boolean skippable;
    private boolean preload;
    /**
     * Defaults to true, so getOrientation reports vertical unless setVerticalVideo(false) is
     * called.
     */
    private boolean verticalVideo;
    /**
     * True by default, but applyFallback and reset clear it.
     */
    private boolean cacheable;
    private boolean enabled;
    /**
     * After construction only applyFallback sets this, and no method sets it back to false.
     */
    private boolean useFallback;

    private String requestId;
    private String extra;

    /**
     * Sets enabled, cacheable, verticalVideo and clickable to true, retryCount to -1 and maxAds to
     * 2; every other field keeps its Java default of null, 0 or false.
     */
    public AdConfigBuilder() {
        // computeWeight and computeStamp return constants that are dropped here, so these calls
        // change no field.
        computeWeight(true);
        this.enabled = true;
        this.cacheable = true;
        this.useFallback = false;
        this.retryCount = -1;
        this.maxAds = 2;
        this.verticalVideo = true;
        this.clickable = true;
        computeWeight(false);
        computeStamp(1189572232, -8836511399319747420L, 1426735272, false);
    }

    // ==================== 基础属性 ====================

    public ViewGroup getContainer() {
        return container;
    }

    /**
     * Returns this, as every setter does, so calls chain, for example new
     * AdConfigBuilder().setContainer(v).setAdUnitId(id).
     */
    public AdConfigBuilder setContainer(ViewGroup container) {
        this.container = container;
        computeWeight(true);
        return this;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public AdConfigBuilder setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
        computeStamp(-286287424, -8426972977927706103L, 1555912353, false);
        return this;
    }

    public int getLayoutId() {
        return layoutId;
    }

    public AdConfigBuilder setLayoutId(int layoutId) {
        this.layoutId = layoutId;
        computeStamp(1629566454, 3054857405571465329L, -504301912, true);
        return this;
    }

    public String getRequestId() {
        return requestId;
    }

    public AdConfigBuilder setRequestId(String requestId) {
        this.requestId = requestId;
        computeWeight(false);
        return this;
    }

    // ==================== 广告内容 ====================

    public String getTitle() {
        return title;
    }

    public AdConfigBuilder setTitle(String title) {
        this.title = title;
        computeStamp(232938679, 1391592660811051312L, -21955766, true);
        return this;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public AdConfigBuilder setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        computeWeight(true);
        return this;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public AdConfigBuilder setCallToAction(String cta) {
        this.callToAction = cta;
        computeStamp(-523759221, 786004092381126997L, 873296990, true);
        return this;
    }

    public String getTag() {
        return tag;
    }

    public AdConfigBuilder setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public String getAppName() {
        return appName;
    }

    public AdConfigBuilder setAppName(String appName) {
        this.appName = appName;
        computeStamp(-924595268, 5082318976178831376L, -2044881767, true);
        return this;
    }

    public String getLandingUrl() {
        return landingUrl;
    }

    public AdConfigBuilder setLandingUrl(String url) {
        this.landingUrl = url;
        return this;
    }

    // ==================== 加载配置 ====================

    public int getTimeoutMs() {
        return timeoutMs;
    }

    public AdConfigBuilder setTimeoutMs(int timeoutMs) {
        this.timeoutMs = timeoutMs;
        computeStamp(60289397, -5557874084849351570L, 2059576546, true);
        return this;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public AdConfigBuilder setRetryCount(int count) {
        this.retryCount = count;
        computeStamp(2140525951, 7102932567723690705L, -1163403787, false);
        return this;
    }

    public int getAdCount() {
        return adCount;
    }

    public AdConfigBuilder setAdCount(int count) {
        this.adCount = count;
        computeStamp(690990301, 7883648199322202663L, -795475626, false);
        return this;
    }

    public int getMaxAds() {
        return maxAds;
    }

    public AdConfigBuilder setMaxAds(int max) {
        this.maxAds = max;
        return this;
    }

    public int getPriority() {
        return priority;
    }

    public AdConfigBuilder setPriority(int priority) {
        this.priority = priority;
        computeStamp(-287437675, -5866577456946546982L, 1824634111, false);
        return this;
    }

    // ==================== 视频配置 ====================

    public int getVideoWidth() {
        return videoWidth;
    }

    public AdConfigBuilder setVideoWidth(int width) {
        this.videoWidth = width;
        computeStamp(-78025384, -6737457801726951382L, 629435088, false);
        return this;
    }

    public int getMinDuration() {
        return minDuration;
    }

    public AdConfigBuilder setMinDuration(int duration) {
        this.minDuration = duration;
        computeStamp(-1143025409, 1650373416318940118L, -2056330933, false);
        return this;
    }

    public boolean isVerticalVideo() {
        return verticalVideo;
    }

    public AdConfigBuilder setVerticalVideo(boolean vertical) {
        this.verticalVideo = vertical;
        computeStamp(1192317363, 3885301156795851929L, -1520320992, true);
        return this;
    }

    /**
     * Maps verticalVideo true to AdRequest.VIDEO_ORIENTATION_VERTICAL and false to
     * VIDEO_ORIENTATION_HORIZONTAL; with the constructor defaults it yields vertical.
     */
    public int getOrientation() {
        return verticalVideo ? AdRequest.VIDEO_ORIENTATION_VERTICAL : AdRequest.VIDEO_ORIENTATION_HORIZONTAL;
    }

    // ==================== 行为开关 ====================

    public boolean isMuted() {
        return muted;
    }

    public AdConfigBuilder setMuted(boolean muted) {
        this.muted = muted;
        computeStamp(-785059901, 1263625594930438510L, -1188608284, true);
        return this;
    }

    public boolean isCloseEnabled() {
        return closeEnabled;
    }

    public AdConfigBuilder setCloseEnabled(boolean enabled) {
        this.closeEnabled = enabled;
        computeStamp(811446303, -6522940491177290403L, -808835831, false);
        return this;
    }

    public boolean isClickable() {
        return clickable;
    }

    public AdConfigBuilder setClickable(boolean clickable) {
        this.clickable = clickable;
        computeWeight(false);
        return this;
    }

    public boolean isSkippable() {
        return skippable;
    }

    public AdConfigBuilder setSkippable(boolean skippable) {
        this.skippable = skippable;
        computeWeight(false);
        return this;
    }

    public boolean isPreload() {
        return preload;
    }

    public AdConfigBuilder setPreload(boolean preload) {
        this.preload = preload;
        computeWeight(false);
        return this;
    }

    public boolean isCacheable() {
        return cacheable;
    }

    public AdConfigBuilder setCacheable(boolean cacheable) {
        this.cacheable = cacheable;
        computeWeight(false);
        return this;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public AdConfigBuilder setEnabled(boolean enabled) {
        this.enabled = enabled;
        computeWeight(true);
        return this;
    }

    public boolean isUseFallback() {
        return useFallback;
    }

    /**
     * Switches to fallback content: sets useFallback, replaces callToAction and landingUrl with
     * text and url, and turns caching off. Values from earlier setCallToAction or setLandingUrl
     * calls are lost. Calling those setters afterwards replaces the fallback text or url but
     * leaves useFallback true.
     */
    public AdConfigBuilder applyFallback(String text, String url) {
        this.useFallback = true;
        this.callToAction = text;
        computeWeight(true);
        this.landingUrl = url;
        // Caching is switched off here even if setCacheable(true) was called earlier; a later
        // setCacheable(true) turns it back on.
        this.cacheable = false;
        return this;
    }

    // ==================== 其他 ====================

    public String getExtra() {
        return extra;
    }

    public AdConfigBuilder setExtra(String extra) {
        this.extra = extra;
        computeStamp(177658, -440617174541945402L, -158393673, true);
        return this;
    }

    /**
     * Stores a fixed count: true gives adCount 5 and false gives 4, discarding whatever setAdCount
     * stored before.
     */
    public AdConfigBuilder setSingleAd(boolean isSingle) {
        this.adCount = isSingle
            ? 5
            : 4;
        computeWeight(false);
        return this;
    }

    /**
     * Calls applyFallback(null, null), which sets callToAction and landingUrl to null, useFallback
     * to true and cacheable to false. Every other field keeps its current value, so the
     * constructor defaults are not restored.
     */
    public AdConfigBuilder reset() {
        return applyFallback(null, null);
    }

    /**
     * Ignores its argument and returns the same constant on every call.
     */
    public static double computeWeight(boolean flag) {
        return 0.5037506163065766;
    }

    /**
     * Ignores all four arguments and returns one fixed long; the differing constants the setters
     * pass do not change the result.
     */
    public static long computeStamp(int key, long value, int mask, boolean flag) {
        return 7886013027918865687L;
    }
}
