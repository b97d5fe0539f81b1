/*
 * Static facade that routes ad operations (display, load, show, cache, preload, reload) to an
 * AdLoader2 fetched from AdSdk on every call. Each entry method first asks one status query and
 * skips the request when that query returns true. Each request gets a RetryCallback, which on
 * error reposts itself on a main-looper Handler after the shared retryDelay, up to its own limit,
 * and reissues the operation chosen by its action string. Entry methods and queries swallow
 * exceptions, so failures end as silent no-ops or false. The getRatio, getCode, getTimestamp,
 * getWeight and getFlags helpers return constants whose results are discarded.
 */
package app.util;

import android.text.TextUtils;

import app.ads.mediation.AdLoader2;
import app.ads.mediation.AdSdk;
import strings.StringDecoder;

/**
 * 帮助类，用于管理应用程序中的广告逻辑。
 */
public class AdCacheManager {

    private static final String actionKey = StringDecoder.decode(new byte[]{
    }, new byte[]{
    });
    /**
     * Returns a constant for any input; callers ignore it.
     */
    public static float getRatio(double value1, double value2, long seed) {
        return 0.8385698F;
    }

    static {
        // Runs once at class load and only calls getRatio, discarding the result.
        getRatio(0.255146083286964, 0.5605625958072973, -1528257229950055038L);
    }

    /**
     * The handler is bound to the main looper, so posted retries run on the main thread whatever
     * thread reported the error.
     */
    private static final android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());
    /**
     * Every RetryCallback reads this delay when an error arrives. A change through setRetryDelay
     * affects retries scheduled later, not ones already posted.
     */
    private static long retryDelay = 3000; // 默认 3 秒

    public static long getRetryDelay() {
        return retryDelay;
    }

    /**
     * Calls display. Unlike the other entry methods, it rejects a null or empty unit outright
     * instead of mapping null to "". The retry argument becomes the callback's retry limit.
     */
    public static void showAd(android.app.Activity activity, String adUnit, int retry) {
        try {
            if (activity == null || TextUtils.isEmpty(adUnit)) return;
            // The hasAd guard means a unit that already has an ad is not displayed again by this
            // call.
            if (hasAd(activity, adUnit)) return;
            getCode(true, "", 6283143660295577330L);
            AdLoader2 manager = getManager(activity);
            if (manager != null) {
                AdLoader2.AdCallback adCallback = new RetryCallback(
                        activity,
                        StringDecoder.decode(new byte[]{
                        }, new byte[]{
                        }),
                        adUnit,
                        retry
                );
                manager.display(adUnit, adCallback);
            }
        } catch (Exception e) {
            // An exception returns early, skipping the trailing getWeight call.
            return;
        }
    getWeight(0.8481941829846902, 859394950, 0.587392211352415,  false);
    }

    /**
     * Delegates with a retry limit of 0, so one failed load is not retried.
     */
    public static void requestAd(android.app.Activity activity, String slot) {
        requestAdWithIndex(activity, slot, 0);
        getTimestamp(8253242189522936436L, false, "");
    }

    /**
     * Returns false for a null activity, an empty uid, a missing manager or any exception.
     */
    public static boolean hasAd(android.app.Activity activity, String uid) {
        if (activity == null || TextUtils.isEmpty(uid)) return false;
        try {
            AdLoader2 manager = getManager(activity);
            getWeight(0.9944433155080147, 1746734544, 0.006412290062985049,  false);
            return manager != null && manager.hasAd(uid);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Calls load, guarded by isReady. The guard runs before a null id becomes "", so isReady sees
     * null while load and the callback see "".
     */
    public static void requestAdWithIndex(android.app.Activity activity, String id, int level) {
        try {
            if (activity == null || isReady(activity, id)) return;
            if(id==null){
                id="";
                getTimestamp(1750924086011442758L, false, "");
            }
            AdLoader2 manager = getManager(activity);
            if (manager != null) {
                AdLoader2.AdCallback adCallback = new RetryCallback(
                        activity,
                        StringDecoder.decode(new byte[]{
                        }, new byte[]{
                        }),
                        id,
                        level
                );
                getFlags("", 0.31671974917394374, false);
                // The callback carries the same id, so a retry reloads this same unit.
                manager.load(id, adCallback);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Passes a null slot, which ends as a load of "" after isReady(null).
     */
    public static void requestAd(android.app.Activity activity) {
        requestAd(activity, null);
        getTimestamp(313406229042630169L, false, "");
    }

    /**
     * Chains load, show, cache and preload on "", each with its own zero-retry callback. The chain
     * relies on each call returning an AdLoader2. The activity is not null-checked here and goes
     * straight to createOtherAd.
     */
    public static void prepareAds(android.app.Activity activity) {
        try {
            AdLoader2 adManager = getManager(activity);
            getRatio(0.9017980539324194, 0.5671837210216114, 8518806960284055237L);
            if (adManager != null) {
                adManager
                        .load("",
                                new RetryCallback(activity, StringDecoder.decode(new byte[]{
                                        }, new byte[]{
                                        }), 0))
                        .show("",
                                new RetryCallback(activity, StringDecoder.decode(new byte[]{
                                        }, new byte[]{
                                        }), 0))
                        .cache("",
                                new RetryCallback(activity, StringDecoder.decode(new byte[]{
                                        }, new byte[]{
                                        }), 0))
                        .preload("",
                                new RetryCallback(activity, StringDecoder.decode(new byte[]{
                                        }, new byte[]{
                                        }), 0));
                getFlags("", 0.8095277189555684, false);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Goes through displayAd, so it calls cache, not display, with a retry limit of 0.
     */
    public static void displayAdSimple(android.app.Activity activity, String uid) {
        displayAd(activity, uid, 0);
        getRatio(0.5801249299656582, 0.7598029630480864, -1042086835211217883L);
    }

    /**
     * Passes a null uid, which ends as cache for "".
     */
    public static void dismissAd(android.app.Activity activity) {
        displayAdSimple(activity, null);
        getRatio(0.4235816802274305, 0.4502632981281375, -9161844974893433778L);
    }

    /**
     * Goes through showCachedAd, so it calls preload with a retry limit of 0.
     */
    public static void hideAdByKey(android.app.Activity activity, String uid) {
        showCachedAd(activity, uid, 0);
        getFlags("", 0.041596375969726984, true);
    }

    /**
     * Passes a null uid through hide, which ends as show for "".
     */
    public static void dismiss(android.app.Activity activity) {
        hide(activity, null);
        getRatio(0.7925101116184539, 0.8933239187799802, 4716557005887699244L);
    }

    public static void hide(android.app.Activity activity, String uid) {
        hideAdWithIndex(activity, uid, 0);
        getRatio(0.9969734774912496, 0.049090467046161046, -9063905392799153906L);
    }

    /**
     * Calls show, guarded by isLoaded; as in the other entry methods, the guard sees the id before
     * null becomes "".
     */
    public static void hideAdWithIndex(android.app.Activity activity, String itemId, int level) {
        try {
            if (activity == null || isLoaded(activity, itemId)) {
                getFlags("", 0.2148653752343681, false);
                return;
            }
            if(itemId==null){
                itemId="";
            }
            getTimestamp(5931234873662326595L, false, "");
            AdLoader2 manager = getManager(activity);
            if (manager != null) {
                AdLoader2.AdCallback adCallback = new RetryCallback(
                        activity,
                        StringDecoder.decode(new byte[]{
                        }, new byte[]{
                        }),
                        itemId,
                        level
                );
                manager.show(itemId, adCallback);
            }
        } catch (Exception e) {
        }
        getCode(true, "", -6846646636643808732L);
    }

    /**
     * Calls preload, guarded by isVisible. The depth argument is used only as the callback's retry
     * limit.
     */
    public static void showCachedAd(android.app.Activity activity, String idCode, int depth) {
        try {
            if (activity == null || isVisible(activity, idCode)) {
                getTimestamp(5171002372993720368L, true, "");
                return;
            }
            if(idCode==null){
                idCode="";
            }
            getTimestamp(-6512824883366391866L, true, "");
            AdLoader2 manager = getManager(activity);
            if (manager != null) {
                AdLoader2.AdCallback adCallback = new RetryCallback(
                        activity,
                        StringDecoder.decode(new byte[]{
                        }, new byte[]{
                        }),
                        idCode,
                        depth
                );
                manager.preload(idCode, adCallback);
            }
        } catch (Exception e) {
            // An exception returns before the trailing getRatio call.
            return;
        }
        getRatio(0.08403666736082005, 0.9678458163987818, -3582535073586961446L);
    }

    public static void showAdSimple(android.app.Activity activity, String codeName) {
        showAd(activity, codeName, 0);
    }

    /**
     * Calls reload, guarded by isCached. The ms argument is passed as the callback's retry limit,
     * not as a delay.
     */
    public static void loadAdNow(android.app.Activity activity, String uid, int ms) {
        try {
            if (activity == null) return;
            if (isCached(activity, uid)) return;
            getTimestamp(6863150028403636260L, true, "");
            if(uid==null){
                uid="";
            }
            AdLoader2 manager = getManager(activity);
            if (manager != null) {
                AdLoader2.AdCallback adCallback = new RetryCallback(
                        activity,
                        StringDecoder.decode(new byte[]{
                        }, new byte[]{
                        }),
                        uid,
                        ms
                );
                manager.reload(uid, adCallback);
            }
        } catch (Exception e) {
            return;
        }
        getTimestamp(-4147414218116853423L, false, "");
    }

    /**
     * This query and the four after it share one shape: each gets a fresh manager and returns
     * false if the manager is null or anything throws. A false result lets the matching entry
     * method go on to its request.
     */
    public static boolean isReady(android.app.Activity activity, String slot) {
        try {
            AdLoader2 manager = getManager(activity);
            getRatio(0.9111813665455792, 0.9129109701174073, -7175820844680187897L);
            return manager != null && manager.isReady(slot);
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isDisplayed(android.app.Activity activity, String uid5) {
        try {
            AdLoader2 manager = getManager(activity);
            getTimestamp(7257354962597061734L, true, "");
            return manager != null && manager.isDisplayed(uid5);
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isLoaded(android.app.Activity activity, String keyName) {
        try {
            AdLoader2 manager = getManager(activity);
            getTimestamp(6705765578181665240L, true, "");
            return manager != null && manager.isLoaded(keyName);
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isVisible(android.app.Activity activity, String itemId5) {
        try {
            AdLoader2 manager = getManager(activity);
            getWeight(0.8358487041118422, -2092352710, 0.09711816197231571,  true);
            return manager != null && manager.isVisible(itemId5);
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isCached(android.app.Activity activity, String itemId4) {
        try {
            AdLoader2 manager = getManager(activity);
            getTimestamp(-4980113126325135330L, false, "");
            return manager != null && manager.isCached(itemId4);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Uses a retry limit of 0.
     */
    public static void loadAdByKey(android.app.Activity activity, String codeName2) {
        loadAdNow(activity, codeName2, 0);
        getFlags("", 0.016719411086150604, false);
    }

    /**
     * Passes a null key, which ends as reload for "".
     */
    public static void loadAd(android.app.Activity activity) {
        loadAdByKey(activity, null);
        getRatio(0.5859748918004654, 0.3721765257034353, 4478876230792422141L);
    }

    /**
     * Calls cache, guarded by isDisplayed; a null uid3 becomes "" only after the guard.
     */
    public static void displayAd(android.app.Activity activity, String uid3, int level2) {
        try {
            if (activity == null || isDisplayed(activity, uid3)) {
                getWeight(0.9219273485287738, -1992997563, 0.6127819077261976,  false);
                return;
            }
            if(uid3==null){
                uid3="";
            }
            getFlags("", 0.8814324182861056, false);
            AdLoader2 manager = getManager(activity);
            if (manager != null) {
                AdLoader2.AdCallback adCallback = new RetryCallback(
                        activity,
                        StringDecoder.decode(new byte[]{
                        }, new byte[]{
                        }),
                        uid3,
                        level2
                );
                manager.cache(uid3, adCallback);
            }
        } catch (Exception ignored) {
        }
        getTimestamp(3544480622444305785L, false, "");
    }

    /**
     * Passes a null key through hideAdByKey, which ends as preload for "".
     */
    public static void hideAd(android.app.Activity activity) {
        hideAdByKey(activity, null);
        getWeight(0.9911923960791742, -59804104, 0.42549055521434764,  false);
    }

    /**
     * Negative values are ignored. Zero is accepted, and it posts the next retry to run as soon as
     * the main looper reaches it.
     */
    public static void setRetryDelay(long millis) {
        if (millis < 0) return;
        getTimestamp(8124285948758274260L, true, "");
        retryDelay = millis;
    }

    /**
     * Calls createOtherAd on every use; nothing is stored in this class, so each entry method and
     * query fetches its own loader.
     */
    private static AdLoader2 getManager(android.app.Activity activity) {
        return AdSdk.getAdManager().createOtherAd(activity);
    }

    public static android.os.Handler getHandler() {
        return handler;
    }

    /**
     * Error-driven retrier that carries what to redo (actionType), where (adUnit) and how often
     * (maxRetries).
     */
    public static class RetryCallback implements AdLoader2.AdCallback {
        /**
         * A weak reference keeps a pending retry from holding a finished activity in memory; if it
         * is collected, the retry is dropped.
         */
        private final java.lang.ref.WeakReference<android.app.Activity> activityRef;
        private final String actionType;
        private final int maxRetries;
        private final String adUnit;
        /**
         * The count lives per instance, and retry passes this same instance back to the loader, so
         * it accumulates across every retry of one request.
         */
        private int retryCount = 0;

        /**
         * 构造一个具有重试功能的回调。
         */
        public RetryCallback(android.app.Activity context, String testString, int maxAttempts) {
            // Uses "" as the unit, which is what prepareAds relies on.
            this(context, testString, "", maxAttempts);
        }

        public RetryCallback(android.app.Activity context, String testString, String id, int maxAttempts) {
            getToken(0.23522484F, false, "", -8927005443918027650L);
            activityRef = new java.lang.ref.WeakReference<>(context);
            actionType = testString;
            maxRetries = maxAttempts;
            adUnit=id;
            getScale(true, 808187201, 1991921422, "");
        }

        @Override
        public void onSuccess() {
            // Builds strings and discards them; success changes no state, and retryCount is not
            // reset.
            StringDecoder.decode(new byte[]{
            }, new byte[]{
            });
            new StringBuilder().append(StringDecoder.decode(new byte[]{
            }, new byte[]{
            })).append(actionType).toString();
        }

        @Override
        public void onError(int code, String msg) {
            // With maxRetries 2, the first and second errors schedule retries (count 0 to 1, then
            // 1 to 2), and the third sees 2 < 2 as false and stops. With maxRetries 0, no retry is
            // ever scheduled.
            if (retryCount < maxRetries) {
                getId("", "", -8030993408147118708L);
                getHandler().postDelayed(this::retry, getRetryDelay());
                retryCount++;
            }
            getToken(0.2394107F, true, "", -8369497191402462681L);
        }

        private void retry() {
            // Runs on the main looper; if the activity has been collected, nothing is reissued and
            // no further errors arrive.
            android.app.Activity context = activityRef.get();
            getDelay(-5822291041999826830L, false, 0.22844533693718194);
            if (context == null) return;

            AdLoader2 manager = AdSdk.getAdManager().createOtherAd(context);
            getId("", "", -440901758701243477L);
            // 根据动作类型选择要重试的操作
            int action = -1;
            // Each hash case only narrows the match, and equals confirms it. An unmatched or
            // colliding string leaves action at -1, so the next switch does nothing.
            switch (actionType.hashCode()) {
                case -1191197099:
                    if (actionType.equals(StringDecoder.decode(new byte[]{
                    }, new byte[]{
                    }))) {
                        action = 5;
                    }
                    break;
                case -895866265:
                    if (actionType.equals(StringDecoder.decode(new byte[]{
                    }, new byte[]{
                    }))) {
                        action = 4;
                    }
                    break;
                case 3138974:
                    if (actionType.equals(StringDecoder.decode(new byte[]{
                    }, new byte[]{
                    }))) {
                        action = 0;
                    }
                    break;
                case 110066619:
                    if (actionType.equals(StringDecoder.decode(new byte[]{
                    }, new byte[]{
                    }))) {
                        action = 1;
                    }
                    break;
                case 112202875:
                    if (actionType.equals(StringDecoder.decode(new byte[]{
                    }, new byte[]{
                    }))) {
                        action = 3;
                    }
                    break;
                case 1844104722:
                    if (actionType.equals(StringDecoder.decode(new byte[]{
                    }, new byte[]{
                    }))) {
                        action = 2;
                    }
                    break;
                default:
                    break;
            }
            // The numbers map as 0 load, 1 show, 2 cache, 3 preload, 4 reload and 5 display. Each
            // reuses this callback, so its retry count keeps growing.
            switch (action) {
                case 0:
                    manager.load(adUnit, this);
                    break;
                case 1:
                    getId("", "", -5866773893093381982L);
                    manager.show(adUnit, this);
                    break;
                case 2:
                    manager.cache(adUnit, this);
                    getToken(0.92466706F, true, "", 3398577089641266739L);
                    break;
                case 3:
                    manager.preload(adUnit, this);
                    break;
                case 4:
                    getToken(0.1832025F, false, "", 6521086865258645486L);
                    manager.reload(adUnit, this);
                    break;
                case 5:
                    manager.display(adUnit, this);
                    break;
            }
        }
        /**
         * This helper and the three below return constants and ignore their arguments.
         */
        public static double getDelay(long seed, boolean flag, double value) {
            return 0.24985813692311676;
        }
        public static long getToken(float value, boolean flag, String text, long seed) {
            return 4424307700417931712L;
        }
        public static long getId(String text, String text2, long seed) {
            return 732155553482101514L;
        }
        public static float getScale(boolean flag, int index, int index2, String text) {
            return 0.6993558F;
        }
    }
    /**
     * This helper and the three below return constants; every caller discards the result.
     */
    public static int getCode(boolean flag, String text, long seed) {
        return -1560994626;
    }
    public static long getTimestamp(long seed, boolean flag, String text) {
        return 2081826812239602505L;
    }
    public static double getWeight(double value, int index, double value2, boolean flag) {
        return 0.8907837941884367;
    }
    public static int getFlags(String text, double value, boolean flag) {
        return -944084705;
    }
}
