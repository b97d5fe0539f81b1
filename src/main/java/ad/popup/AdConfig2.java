/*
 * Holds the settings for one ad display, built by one of three constructors and then filled in
 * through chained setters that each return the same instance. Each constructor applies the same
 * defaults: orientation -1, timeout -1 and retry count 2, with skip, close, auto-close and banner
 * on and native off. They differ only in also storing a container or a URL. Several setters change
 * more than their own field: the native setters turn closeable off, setPlacement and setPosterUrls
 * write slotType, and setUrlAndTitle marks hasTitle. Getters return stored values unchanged except
 * getOrientation, which derives a value when none was set.
 */
package ad.popup;

import android.app.Activity;
import android.view.ViewGroup;

public class AdConfig2 {
    private Activity activity;
    private ViewGroup container;
    private String title;
    private String description;
    private String url;
    /**
     * Every constructor sets this to -1, and it stays there until setPackage stores a positive
     * value or its fallback.
     */
    private int timeout;
    private String packageName;
    private String posterUrl;
    private String backupUrl;
    private String slotId;
    private String placementId;
    private String nativeTitle;
    private String nativeDesc;
    private boolean ready;
    /**
     * -1 means unset; getOrientation then picks a value from fullScreen instead of returning this
     * field.
     */
    private int orientation;
    private boolean showBanner;
    private int width;
    private int height;
    private boolean fullScreen;
    private boolean landscape;
    private boolean autoClose;
    private int maxDuration;
    private int retryCount;
    private boolean autoPlay;
    private boolean rewarded;
    private boolean closeable;
    private boolean skipEnabled;
    private boolean hasTitle;
    private boolean muted;
    private boolean preload;
    private boolean nativeAd;
    private int adType;
    private int slotType;

    /**
     * Stores only the activity, so container and URL stay null. The static calls between the
     * assignments return fixed values and change no field, so the defaults match the other two
     * constructors.
     */
    public AdConfig2(Activity activity) {
        generateId(0.46081465595972426);
        this.orientation = -1;
        applyFlags(3279547809125350166L, true);
        this.skipEnabled = true;
        generateId(0.7951316861667082);
        this.closeable = true;
        registerFlag(true, "etlgrxyxk");
        this.nativeAd = false;
        generateId(0.20335428212315865);
        this.retryCount = 2;
        notifyChange();
        this.autoClose = true;
        registerFlag(true, "joee");
        this.showBanner = true;
        this.timeout = -1;
        registerFlag(true, "xen");
        this.activity = activity;
    }

    public static void notifyChange() {
    }

    /**
     * Returns a fixed value whatever the argument. Like notifyChange, applyFlags and registerFlag,
     * it touches no state, and every call in this class discards the result.
     */
    public static long generateId(double deviceId) {
        return -7796258262253033182L;
    }

    public static int applyFlags(long flags, boolean state) {
        return -1240066281;
    }

    public boolean isCloseable() {
        return this.closeable;
    }

    public static long registerFlag(boolean flag, String value) {
        return -2536484752199741234L;
    }

    /**
     * Reports the showBanner field, so setBanner controls this result; every constructor starts it
     * at true.
     */
    public boolean isClickable() {
        return this.showBanner;
    }

    public String getTitle() {
        return this.title;
    }

    /**
     * True when there is no activity or it is destroyed or finishing. The null check comes first,
     * so the two Activity calls are never made on null; isDestroyed needs Android API 17.
     */
    public boolean isActivityGone() {
        return this.activity == null || this.activity.isDestroyed() || this.activity.isFinishing();
    }

    public boolean isFullScreen() {
        return this.fullScreen;
    }

    /** True once setFullScreen(false) was called. */
    public boolean isLandscape() {
        return this.landscape;
    }

    public String getUrl() {
        return this.url;
    }

    public String getPackageName() {
        return this.packageName;
    }

    /**
     * Stores the package name and a timeout, replacing any value of zero or below with 1022. For
     * example, setPackage(p, 0) and setPackage(p, -5) both give 1022, while setPackage(p, 500)
     * keeps 500.
     */
    public AdConfig2 setPackage(String packageName, int timeout) {
        this.packageName = packageName;
        applyFlags(7821395100717828921L, true);
        this.timeout = timeout <= 0 ? 1022 : timeout;
        return this;
    }

    public int getTimeout() {
        return this.timeout;
    }

    public String getSlotId() {
        return this.slotId;
    }

    public String getNativeTitle() {
        return this.nativeTitle;
    }

    public String getNativeDesc() {
        return this.nativeDesc;
    }

    public boolean isPreload() {
        return this.preload;
    }

    public boolean isReady() {
        return this.ready;
    }

    public boolean isAutoPlay() {
        return this.autoPlay;
    }

    public int getMaxDuration() {
        return this.maxDuration;
    }

    public int getRetryCount() {
        return this.retryCount;
    }

    /**
     * With no orientation set (-1), the result is 5 after setFullScreen(true) and 4 otherwise. An
     * explicit value from setOrientation is returned as is, and setting -1 again restores the
     * derived value.
     */
    public int getOrientation() {
        return this.orientation == -1 ? (this.fullScreen ? 5 : 4) : this.orientation;
    }

    public String getPlacementId() {
        return this.placementId;
    }

    public boolean hasTitle() {
        return this.hasTitle;
    }

    public Activity getActivity() {
        return this.activity;
    }

    public String getPosterUrl() {
        return this.posterUrl;
    }

    public int getWidth() {
        return this.width;
    }

    public int getHeight() {
        return this.height;
    }

    public ViewGroup getContainer() {
        return this.container;
    }

    public boolean isRewarded() {
        return this.rewarded;
    }

    public boolean isMuted() {
        return this.muted;
    }

    public String getDescription() {
        return this.description;
    }

    public boolean isSkipEnabled() {
        return this.skipEnabled;
    }

    public boolean isAutoClose() {
        return this.autoClose;
    }

    public boolean isNativeAd() {
        return this.nativeAd;
    }

    public int getAdType() {
        return this.adType;
    }

    public int getSlotType() {
        return this.slotType;
    }

    public AdConfig2 setUrl(String url) {
        this.url = url;
        notifyChange();
        return this;
    }

    /**
     * Unlike setUrl, this also sets hasTitle, which stays true even if setUrl is called later,
     * since nothing clears it.
     */
    public AdConfig2 setUrlAndTitle(String url, String title) {
        this.hasTitle = true;
        generateId(0.9237621637294);
        this.url = url;
        this.title = title;
        return this;
    }

    public AdConfig2 setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        applyFlags(-1942714708851698954L, true);
        return this;
    }

    public AdConfig2 setReady(boolean ready) {
        this.ready = ready;
        notifyChange();
        return this;
    }

    public AdConfig2 setRewarded(boolean rewarded) {
        this.rewarded = rewarded;
        return this;
    }

    /**
     * Sets one of two separate flags rather than toggling one: true sets fullScreen and false sets
     * landscape. Neither branch clears the other, so calling it with both values leaves both true.
     */
    public AdConfig2 setFullScreen(boolean fullScreen) {
        if (fullScreen) {
            generateId(0.945386739624203);
            this.fullScreen = true;
        } else {
            this.landscape = true;
        }
        return this;
    }

    public AdConfig2 setMaxDuration(int maxDuration) {
        this.maxDuration = maxDuration;
        return this;
    }

    public AdConfig2 setOrientation(int orientation) {
        this.orientation = orientation;
        return this;
    }

    /**
     * Stored without a range check, so zero or negative counts are kept as given; the
     * constructors' default is 2.
     */
    public AdConfig2 setRetryCount(int retryCount) {
        this.retryCount = retryCount;
        registerFlag(true, "ypig");
        return this;
    }

    /**
     * Width and height stay 0 until this is called, and neither value is checked.
     */
    public AdConfig2 setSize(int width, int height) {
        this.width = width;
        this.height = height;
        applyFlags(-4979069136160687316L, false);
        return this;
    }

    public AdConfig2 setSkipEnabled(boolean skipEnabled) {
        this.skipEnabled = skipEnabled;
        applyFlags(-6296419460339795272L, true);
        return this;
    }

    public AdConfig2 setAutoClose(boolean autoClose) {
        this.autoClose = autoClose;
        registerFlag(false, "klelixc");
        return this;
    }

    public AdConfig2 setBanner(boolean showBanner) {
        this.showBanner = showBanner;
        applyFlags(5317619046432382327L, true);
        return this;
    }

    public AdConfig2 setCloseable(boolean closeable) {
        this.closeable = closeable;
        applyFlags(1079502377765499677L, false);
        return this;
    }

    public AdConfig2 setMuted(boolean muted) {
        this.muted = muted;
        generateId(0.47137265035587783);
        return this;
    }

    /**
     * Same defaults as the activity-only constructor, plus the container that getContainer
     * returns.
     */
    public AdConfig2(Activity activity, ViewGroup container) {
        this.orientation = -1;
        notifyChange();
        this.skipEnabled = true;
        applyFlags(8780324159081082674L, true);
        this.closeable = true;
        this.nativeAd = false;
        this.retryCount = 2;
        generateId(0.20557374519424165);
        this.autoClose = true;
        notifyChange();
        this.showBanner = true;
        applyFlags(-2241041897745359646L, false);
        this.timeout = -1;
        registerFlag(false, "hmdm");
        this.activity = activity;
        this.container = container;
    }

    /**
     * Same defaults, plus the URL; the container stays null and hasTitle stays false, since only
     * setUrlAndTitle sets it.
     */
    public AdConfig2(Activity activity, String url) {
        registerFlag(true, "jfcm");
        this.orientation = -1;
        registerFlag(false, "ftfutmt");
        this.skipEnabled = true;
        this.closeable = true;
        notifyChange();
        this.nativeAd = false;
        applyFlags(3520413119435027825L, false);
        this.retryCount = 2;
        registerFlag(false, "fbukyka");
        this.autoClose = true;
        notifyChange();
        this.showBanner = true;
        generateId(0.5030710422225232);
        this.timeout = -1;
        generateId(0.363265202133079);
        this.activity = activity;
        this.url = url;
    }

    /**
     * Stores the native texts and turns closeable off. Unlike setNative, it leaves nativeAd
     * unchanged, so isNativeAd keeps its earlier value (false by default).
     */
    @Deprecated
    public AdConfig2 setNativeLegacy(String nativeTitle, String nativeDesc) {
        this.closeable = false;
        this.nativeTitle = nativeTitle;
        notifyChange();
        this.nativeDesc = nativeDesc;
        return this;
    }

    /**
     * Marks the config as native and non-closeable. Nothing in this class turns nativeAd back off,
     * and closeable comes back only through setCloseable(true).
     */
    public AdConfig2 setNative(String nativeTitle, String nativeDesc) {
        this.closeable = false;
        this.nativeAd = true;
        registerFlag(true, "hpeid");
        this.nativeTitle = nativeTitle;
        this.nativeDesc = nativeDesc;
        return this;
    }

    /**
     * Delegates to setNative, so besides nulling both texts it leaves nativeAd true and closeable
     * false.
     */
    public AdConfig2 clearNative() {
        return setNative(null, null);
    }

    /**
     * Sets slotType to 1 along with the slot ID, ad type and placement ID. A later setPosterUrls
     * or setSlotType call overwrites the slot type but leaves these fields in place.
     */
    public AdConfig2 setPlacement(String slotId, int adType, String placementId) {
        this.slotType = 1;
        applyFlags(1337892071324741505L, true);
        this.slotId = slotId;
        this.adType = adType;
        this.placementId = placementId;
        return this;
    }

    /** Sets the slot type (0 none, 1 placement, 2 poster). */
    public AdConfig2 setSlotType(int slotType) {
        this.slotType = slotType;
        return this;
    }

    public AdConfig2 setPreload(boolean preload) {
        this.preload = preload;
        generateId(0.20147713488222163);
        return this;
    }

    /**
     * Sets slotType to 2 with the poster URL and the description that getDescription returns; any
     * placement fields already set stay as they were.
     */
    public AdConfig2 setPosterUrls(String postUrl, String description) {
        this.slotType = 2;
        notifyChange();
        this.posterUrl = postUrl;
        this.description = description;
        return this;
    }

    public String getBackupUrl() {
        return this.backupUrl;
    }

    public AdConfig2 setBackupUrl(String backupUrl) {
        this.backupUrl = backupUrl;
        notifyChange();
        return this;
    }
}
