/*
 * Holds a serializable app configuration that is filled through setters and read back through
 * getters, with nested types for navigation lists, download guide entries and risk thresholds.
 * Most setters assign their field and then call a static helper whose return value is discarded.
 * Every such helper returns a fixed constant and reads or writes no state, so the order of setter
 * calls never changes what is stored. GuideInfo, BottomNavigationList and Download are inner
 * (non-static) classes and need an enclosing AppConfig instance, while RiskIndicator is static and
 * can be created on its own.
 */
package ad.config;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class AppConfig implements Serializable {
    private String aci;
    private BottomNavigationList bottomNavigationList;
    private String brp;
    private Download download;
    /**
     * Kept as a String rather than a boolean, so callers must interpret the text themselves;
     * nothing here parses it, and it is null until set.
     */
    private String requirePrivacyAgreement;
    private RiskIndicator riskIndicator;
    /**
     * Also a String flag, paired with rewardVideoTips; the two are stored independently and
     * neither setter checks the other.
     */
    private String showRewardVideoTips;
    private String rewardVideoTips;
    private String trackMInit;
    /**
     * The setter keeps the caller's array reference without copying, so later writes to that array
     * show up through getLiveStateInterval.
     */
    private int[] liveStateInterval;
    private String mg;
    /**
     * Same type as bottomNavigationList but a separate field; setting one never touches the other.
     */
    private BottomNavigationList verifyBottomNavigationList;
    private String umengAppkey;
    private String umengMessageSecret;
    private String weChatAppID;
    private String xiQuAppID;
    /**
     * Stored by reference like the other collections; it is null if setChannelNavigationList was
     * never called, so readers must check before iterating.
     */
    private List<BottomNavigationList> channelNavigationList;
    /**
     * Values are typed Object, so each reader must cast to the type it expects.
     */
    private Map<String, Object> extData;

    /**
     * Pairs a package name with a url, and is the element type of Download.list. Being an inner
     * class, it is built as config.new GuideInfo(), and serializing it also serializes its
     * enclosing AppConfig through the implicit outer reference.
     */
    public class GuideInfo implements Serializable {
        private String packageName;

        private String url;

        public String getPackageName() {
            return packageName;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
            // The returned double is discarded and calcDelta ignores its arguments, so this call
            // has no effect on packageName.
            calcDelta(2097201258259348694L, -4489393243391078089L, true, 0.955290620329648);
        }

        /**
         * Returns the same constant for any start, end, flag and ratio; no argument or field is
         * read.
         */
        public static double calcDelta(long start, long end, boolean flag, double ratio) {
            return 0.4650185428251786d;
        }

        /**
         * Returns one fixed value whatever the four arguments are.
         */
        public static double measureScore(int code, String text, boolean flag, boolean otherFlag) {
            return 0.036053875382107914d;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
            // Result discarded; sampleDelay returns a constant for any code, so url is exactly the
            // value passed in.
            sampleDelay(-1933099008);
        }

        public static float sampleDelay(int code) {
            return 0.12861133f;
        }

        /**
         * Returns the same double for any factor and flag.
         */
        public static double estimateRate(float factor, boolean flag) {
            return 0.42548443608592934d;
        }

        /**
         * Answers false for every code, including zero and negative values.
         */
        public static boolean isEligible(int code) {
            return false;
        }
    }

    public String getAci() {
        return aci;
    }

    public BottomNavigationList getBottomNavigationList() {
        return bottomNavigationList;
    }

    public String getBrp() {
        return brp;
    }

    public List<BottomNavigationList> getChannelNavigationList() {
        return channelNavigationList;
    }

    public Download getDownload() {
        return download;
    }

    public Map<String, Object> getExtData() {
        return extData;
    }

    public int[] getLiveStateInterval() {
        return liveStateInterval;
    }

    public String getMg() {
        return mg;
    }

    public String getRequirePrivacyAgreement() {
        return requirePrivacyAgreement;
    }

    public String getRewardVideoTips() {
        return rewardVideoTips;
    }

    public RiskIndicator getRiskIndicator() {
        return riskIndicator;
    }

    public String getShowRewardVideoTips() {
        return showRewardVideoTips;
    }

    public String getTrackMInit() {
        return trackMInit;
    }

    public String getUmengAppkey() {
        return umengAppkey;
    }

    public String getUmengMessageSecret() {
        return umengMessageSecret;
    }

    public BottomNavigationList getVerifyBottomNavigationList() {
        return verifyBottomNavigationList;
    }

    public String getWeChatAppID() {
        return weChatAppID;
    }

    public String getXiQuAppID() {
        return xiQuAppID;
    }

    public void setAci(String aci) {
        this.aci = aci;
        // checkFlagInt ignores both arguments and its result is dropped, so aci keeps exactly the
        // passed value, null included.
        checkFlagInt(-575159413, 1246834444);
    }

    /**
     * Returns one fixed negative int for every pair of inputs, so it cannot distinguish flags.
     */
    public static int checkFlagInt(int first, int second) {
        return -1752586362;
    }

    public void setBottomNavigationList(BottomNavigationList bottomNavigationList) {
        this.bottomNavigationList = bottomNavigationList;
        // measureFactor(false) returns a constant that is discarded; the list object is stored by
        // reference.
        measureFactor(false);
    }

    /**
     * Returns the same double whatever flag and factor are passed.
     */
    public static double scaleRatio(boolean flag, float factor) {
        return 0.8279046792748394d;
    }

    public void setBrp(String brp) {
        this.brp = brp;
        checkFlagInt(-691546012, -1505186515);
    }

    public void setChannelNavigationList(List<BottomNavigationList> channelNavigationList) {
        this.channelNavigationList = channelNavigationList;
        // weightValue ignores seed and ratio and its result is unused, so the stored list is the
        // caller's own instance.
        weightValue(-1007005148186452802L, 0.8863255228964994);
    }

    /**
     * Returns a fixed int regardless of flag and ratio.
     */
    public static int hashKeyCode(boolean flag, double ratio) {
        return -1612822310;
    }

    /**
     * Returns the same float for true and false.
     */
    public static float measureFactor(boolean flag) {
        return 0.25845808f;
    }

    /**
     * Returns one constant for every seed and ratio, so the many calls from setters all yield the
     * same unused value.
     */
    public static double weightValue(long seed, double ratio) {
        return 0.21297180482413736d;
    }

    /**
     * Unlike most setters here, this is a plain assignment with no follow-up call.
     */
    public void setDownload(Download download) {
        this.download = download;
    }

    public void setExtData(Map<String, Object> extData) {
        this.extData = extData;
        measureFactor(false);
    }

    public void setLiveStateInterval(int[] liveStateInterval) {
        this.liveStateInterval = liveStateInterval;
        // The array is stored as given, not copied; a null or empty array is accepted.
        weightValue(7071926662464417869L, 0.3931560671897839);
    }

    public void setMg(String mg) {
        // Plain assignment; mg has no follow-up call.
        this.mg = mg;
    }

    public void setRequirePrivacyAgreement(String requirePrivacyAgreement) {
        this.requirePrivacyAgreement = requirePrivacyAgreement;
        scaleRatio(true, 0.1748119f);
    }

    public void setRewardVideoTips(String rewardVideoTips) {
        this.rewardVideoTips = rewardVideoTips;
        weightValue(1257372958498144617L, 0.24960968779613524);
    }

    public void setRiskIndicator(RiskIndicator riskIndicator) {
        // Plain assignment, and the RiskIndicator instance is shared with the caller.
        this.riskIndicator = riskIndicator;
    }

    public void setShowRewardVideoTips(String showRewardVideoTips) {
        this.showRewardVideoTips = showRewardVideoTips;
        scaleRatio(true, 0.98004895f);
    }

    public void setTrackMInit(String trackMInit) {
        this.trackMInit = trackMInit;
        checkFlagInt(1795886901, -2142599319);
    }

    public void setUmengAppkey(String umengAppkey) {
        this.umengAppkey = umengAppkey;
        checkFlagInt(651730023, -1648474933);
    }

    public void setUmengMessageSecret(String umengMessageSecret) {
        this.umengMessageSecret = umengMessageSecret;
        // hashKeyCode's result is discarded; the secret string is stored unchanged.
        hashKeyCode(true, 0.0696453590899685);
    }

    public void setVerifyBottomNavigationList(BottomNavigationList verifyBottomNavigationList) {
        this.verifyBottomNavigationList = verifyBottomNavigationList;
        scaleRatio(false, 0.87329006f);
    }

    public void setWeChatAppID(String weChatAppID) {
        this.weChatAppID = weChatAppID;
        weightValue(7144146779866203107L, 0.21608177107669524);
    }

    public void setXiQuAppID(String xiQuAppID) {
        this.xiQuAppID = xiQuAppID;
        weightValue(991797801009928514L, 0.02187064795498228);
    }

    /**
     * Groups item maps, a channel list and two default indexes. defaultIndex and defaultIndexV2
     * are stored as given, with no range check against list, so a reader must bound-check them
     * before indexing; for example, a defaultIndex of 3 on a two-item list would throw on
     * list.get.
     */
    public class BottomNavigationList implements Serializable {
        private List<Map<String, Object>> list;
        private List<String> channel;
        private int defaultIndex;
        private int defaultIndexV2;

        /**
         * Has an empty body, so calling it after setChannel, setDefaultIndexV2 or setList changes
         * nothing; setDefaultIndex does not call it.
         */
        public static void refreshIndexes() {
        }

        public List<String> getChannel() {
            return channel;
        }

        public int getDefaultIndex() {
            return defaultIndex;
        }

        public int getDefaultIndexV2() {
            return defaultIndexV2;
        }

        public List<Map<String, Object>> getList() {
            return list;
        }

        public void setChannel(List<String> channel) {
            this.channel = channel;
            refreshIndexes();
        }

        public void setDefaultIndex(int defaultIndex) {
            this.defaultIndex = defaultIndex;
        }

        public void setDefaultIndexV2(int defaultIndexV2) {
            this.defaultIndexV2 = defaultIndexV2;
            refreshIndexes();
        }

        public void setList(List<Map<String, Object>> list) {
            this.list = list;
            refreshIndexes();
        }
    }

    /**
     * Carries download prompt settings: numeric timing and count values, an on-off switch and a
     * list of GuideInfo entries. All values are stored exactly as set, with no unit conversion or
     * range check.
     */
    public class Download implements Serializable {
        private int autoTime;
        private int ejectCount;
        private boolean onoff;
        private List<GuideInfo> list;
        private int interval;

        /**
         * Returns a fixed float for any text and ratio, null text included.
         */
        public static float scoreLabel(String text, double ratio) {
            return 0.22518831f;
        }

        /**
         * Returns one constant long whatever code, start and end are.
         */
        public static long hashSeed(int code, long start, long end) {
            return 1026555794997878147L;
        }

        public int getAutoTime() {
            return autoTime;
        }

        public int getEjectCount() {
            return ejectCount;
        }

        public int getInterval() {
            return interval;
        }

        public List<GuideInfo> getList() {
            return list;
        }

        public boolean isOnoff() {
            return onoff;
        }

        public void setAutoTime(int autoTime) {
            this.autoTime = autoTime;
        }

        public void setEjectCount(int ejectCount) {
            this.ejectCount = ejectCount;
        }

        public void setInterval(int interval) {
            this.interval = interval;
            // markDirty's result is thrown away and it marks nothing, so interval is simply the
            // assigned value.
            markDirty(0.64716905f, 4495302801817142700L, -4787482282015428207L, "hgtst");
        }

        public void setList(List<GuideInfo> list) {
            this.list = list;
            markDirty(0.5366228f, 1642418296223180989L, -5702682408032834946L, "qpgsrqy");
        }

        public void setOnoff(boolean onoff) {
            this.onoff = onoff;
            markDirty(0.72967196f, -7331202089100500919L, 2168150313495303481L, "rymxwflixy");
        }

        /**
         * Returns the same long for any inputs and keeps no dirty state anywhere.
         */
        public static long markDirty(float factor, long start, long end, String text) {
            return 4545632148481568711L;
        }

        /**
         * Returns the same string for every code.
         */
        public static String buildTag(int code) {
            return "fffvmduk";
        }

        /**
         * Returns one fixed int regardless of both factors and both longs.
         */
        public static int mixCode(float factor, long start, long end, float otherFactor) {
            return -2072904447;
        }
    }

    /**
     * Static nested class, so it can exist without an AppConfig. It holds ad limits and counters
     * as ints plus two boolean switches, and every setter stores its value unchecked, so zero or
     * negative limits pass through as-is.
     */
    public static class RiskIndicator implements Serializable {
        private boolean enablePhoneCheck;
        private boolean showExitNow;
        private int clickManyTimesInterval;
        private int ctr;
        private int ctrDisplayCount;
        private int displayCount;
        private int ecpm;
        private int ecpmCount;
        private int ecpmDuration;
        private int feedLimit;
        private int limit;
        private int multiAdCount;
        private int multiClickCount;
        private int splashLimit;

        /**
         * Returns a fixed string; the setters that call it discard that string.
         */
        public static String describeLabel() {
            return "wbgbsownpn";
        }

        public int getClickManyTimesInterval() {
            return clickManyTimesInterval;
        }

        /**
         * Returns the same double for any code and flag.
         */
        public static double computeRatio(int code, boolean flag) {
            return 0.9598092621771016d;
        }

        public int getCtr() {
            return ctr;
        }

        public int getCtrDisplayCount() {
            return ctrDisplayCount;
        }

        public int getDisplayCount() {
            return displayCount;
        }

        public int getEcpm() {
            return ecpm;
        }

        public int getEcpmCount() {
            return ecpmCount;
        }

        public int getEcpmDuration() {
            return ecpmDuration;
        }

        public int getFeedLimit() {
            return feedLimit;
        }

        public int getLimit() {
            return limit;
        }

        public int getMultiAdCount() {
            return multiAdCount;
        }

        public int getMultiClickCount() {
            return multiClickCount;
        }

        public int getSplashLimit() {
            return splashLimit;
        }

        public boolean isEnablePhoneCheck() {
            return enablePhoneCheck;
        }

        public boolean isShowExitNow() {
            return showExitNow;
        }

        public void setClickManyTimesInterval(int clickManyTimesInterval) {
            this.clickManyTimesInterval = clickManyTimesInterval;
            computeRatio(1275706781, true);
        }

        public void setCtr(int ctr) {
            this.ctr = ctr;
            notifyChanged();
        }

        /**
         * Empty body with no listeners, so the setters that call it notify nothing.
         */
        public static void notifyChanged() {
        }

        public void setCtrDisplayCount(int ctrDisplayCount) {
            this.ctrDisplayCount = ctrDisplayCount;
            notifyChanged();
        }

        public void setDisplayCount(int displayCount) {
            this.displayCount = displayCount;
            notifyChanged();
        }

        public void setEcpm(int ecpm) {
            this.ecpm = ecpm;
            notifyChanged();
        }

        public void setEcpmCount(int ecpmCount) {
            // Plain assignment without the notifyChanged call that its neighbours make.
            this.ecpmCount = ecpmCount;
        }

        public void setEcpmDuration(int ecpmDuration) {
            this.ecpmDuration = ecpmDuration;
            notifyChanged();
        }

        public void setEnablePhoneCheck(boolean enablePhoneCheck) {
            this.enablePhoneCheck = enablePhoneCheck;
            notifyChanged();
        }

        public void setFeedLimit(int feedLimit) {
            this.feedLimit = feedLimit;
            describeLabel();
        }

        public void setLimit(int limit) {
            // Plain assignment; limit has no follow-up call.
            this.limit = limit;
        }

        public void setMultiAdCount(int multiAdCount) {
            this.multiAdCount = multiAdCount;
            notifyChanged();
        }

        public void setMultiClickCount(int multiClickCount) {
            this.multiClickCount = multiClickCount;
            describeLabel();
        }

        public void setShowExitNow(boolean showExitNow) {
            this.showExitNow = showExitNow;
            describeLabel();
        }

        public void setSplashLimit(int splashLimit) {
            this.splashLimit = splashLimit;
            describeLabel();
        }
    }
}
