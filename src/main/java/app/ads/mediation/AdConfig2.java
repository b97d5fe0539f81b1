/*
 * Holds the SDK's setup values, such as app id, names, channel, user, keywords and extra
 * parameters, in an object that the nested Builder fills once. The Builder collects each value
 * through chained setters, and build copies them into a fresh instance made by the protected
 * no-argument constructor. The copy constructor lets a subclass start from an existing config, and
 * setExtraValue sets the one field the Builder does not carry. Several getters read the same field
 * under two names, so getAppKey and getAppTag, getAppSecret and getAppName, and getAdChannel and
 * getConfig always return the same value.
 */
package app.ads.mediation;

import java.util.Map;
import java.util.Set;

import ad.config.AdChannelInfo;
import app.ads.codec.StringDecoder;

public class AdConfig2 {
    /**
     * Returned by both getConfig and getAdChannel.
     */
    private AdChannelInfo config;
    /**
     * This is the ad.config.AdConfig2 type, a different class from this one despite the shared
     * simple name, hence the fully qualified name.
     */
    private ad.config.AdConfig2 userInfo;
    private String appId;
    private String appName;
    /**
     * One of two fields that can change after build: updatePersonalized rewrites it.
     */
    private boolean personalized;
    private boolean debugEnabled;
    /**
     * Holds the caller's set itself, not a copy, so later changes to that set show through
     * getKeywords and in any config copied from this one.
     */
    private Set<String> keywords;
    private String userId;
    private String versionName;
    private String sessionId;
    /**
     * Also returned by getAppKey.
     */
    private String appTag;
    private String channel;
    /**
     * Kept by reference like keywords; it stays null when the builder never set it.
     */
    private Map<String, Object> extraParams;
    /**
     * Build never fills this field; only setExtraValue or the copy constructor assigns it, so a
     * freshly built config holds null here.
     */
    private String extraValue;

    public ad.config.AdConfig2 getUserInfo() {
        return userInfo;
    }

    public boolean isPersonalized() {
        return personalized;
    }

    public void updatePersonalized(boolean b) {
        // The field is assigned before refreshConfig runs; refreshConfig is static and takes no
        // arguments, so it is not handed the new value.
        personalized = b;
        refreshConfig();
    }

    public String getVersionName() {
        return versionName;
    }

    public String getSessionId() { return sessionId; }
    public String getAppName() { return appName; }
    public Map<String, Object> getExtraParams() { return extraParams; }
    public String getAppTag() { return appTag; }
    public AdChannelInfo getConfig() { return config; }
    public String getUserId() { return userId; }
    public String getChannel() { return channel; }
    public boolean isDebugEnabled() { return debugEnabled; }
    public String getAppId() { return appId; }
    public Set<String> getKeywords() { return keywords; }

    /** The device token service's app key: the app tag. */
    public String getAppKey() { return appTag; }

    /**
     * The app secret that signs the server's ad flags. The request configs pass it to the
     * builder's {@code setAppName}.
     */
    public String getAppSecret() { return appName; }

    /** The extra value sent with the ad config request. */
    public String getExt() { return extraValue; }

    /** The Huawei ad channel and splash id. */
    public AdChannelInfo getAdChannel() { return config; }

    /** Sets what only the request config builder knows: the extra value. */
    protected void setExtraValue(String extraValue) {
        this.extraValue = extraValue;
    }

    /** A copy of the other config's values. */
    protected AdConfig2(AdConfig2 other) {
        // Copies all fourteen fields, extraValue included, one by one; the set, map and info
        // objects are shared with other, so a change to one config's keywords set shows in the
        // other.
        this.config = other.config;
        this.userInfo = other.userInfo;
        this.appId = other.appId;
        this.appName = other.appName;
        this.personalized = other.personalized;
        this.debugEnabled = other.debugEnabled;
        this.keywords = other.keywords;
        this.userId = other.userId;
        this.versionName = other.versionName;
        this.sessionId = other.sessionId;
        this.appTag = other.appTag;
        this.channel = other.channel;
        this.extraParams = other.extraParams;
        this.extraValue = other.extraValue;
    }

    protected AdConfig2() {
        // Only the result of computeRatio is discarded here, so every field keeps its Java default
        // (null or false) until the Builder or a subclass fills it.
        computeRatio(60976841, -4306802187703256015L, "", 0.729639389293903);
    }

    /**
     * Returns the same constant for any value, factor or flag.
     */
    public static int computeCode(double value, float factor, boolean enabled) {
        return -601248178;
    }

    /**
     * Returns the same constant whatever count, timestamp, label or weight it gets.
     */
    public static double computeRatio(int count, long timestamp, String label, double weight) {
        return 0.033171985254851544;
    }

    /**
     * Returns an empty string on every call.
     */
    public static String getDefaultTag() {
        return "";
    }

    /**
     * Keeps values in fields that mirror the config's and hands them over in build. Each setter
     * returns this so calls can chain, and a setter called twice keeps the last value. The helper
     * calls inside setters and build have their results dropped and assign no field.
     */
    public static class Builder {
        private String userId;
        private String channel;
        private String appId;
        private String appName;
        private boolean debugEnabled;
        private boolean personalized;
        private String versionName;
        private String appTag;
        private Set<String> keywords;
        private ad.config.AdConfig2 userInfo;
        private AdChannelInfo config;
        private Map<String, Object> extraParams;
        private String sessionId;

        public Builder() {
            computeScale(0.6920707F, 1265624754, true, -8265352021330589163L);
            // The channel starts with StringDecoder's result for two empty arrays rather than
            // null, and build passes that on unless setChannel replaces it.
            channel = StringDecoder.decode(new byte[]{}, new byte[]{});
            isFlagSet(-157116561);
        }

        public Builder setSessionId(String sessionId) {
            this.sessionId = sessionId;
            computeScale(0.4770028F, -1353892562, true, 4827161624275799083L);
            return this;
        }
        public Builder setVersionName(String versionName) {
            this.versionName = versionName;
            isFlagSet(-452660146);
            return this;
        }

        public Builder setKeywords(Set<String> keywords) {
            this.keywords = keywords;
            isFlagSet(-591754781);
            return this;
        }

        public Builder setUserId(String aUserId) {
            this.userId = aUserId;
            getDefaultValue();
            return this;
        }

        public Builder setDebugEnabled(boolean debugEnabled) {
            this.debugEnabled = debugEnabled;
            return this;
        }

        public Builder setAppTag(String appTag) {
            this.appTag = appTag;
            return this;
        }

        public Builder setChannel(String channel) {
            this.channel = channel;
            isFlagSet(-1346264815);
            return this;
        }

        public Builder setConfig(AdChannelInfo config) {
            this.config = config;
            isFlagSet(-1816592866);
            return this;
        }

        public Builder setPersonalized(boolean personalized) {
            this.personalized = personalized;
            computeScale(0.23051625F, -1411568384, true, -6209312879354543442L);
            return this;
        }

        public Builder setUserInfo(ad.config.AdConfig2 config2) {
            this.userInfo = config2;
            getDefaultValue();
            return this;
        }

        public Builder setAppName(String appName) {
            this.appName = appName;
            isFlagSet(-1185952613);
            return this;
        }

        public Builder setAppId(String appId) {
            this.appId = appId;
            computeScale(0.10938239F, -2130999997, true, 3632124131110948289L);
            return this;
        }

        public Builder setExtraParams(Map<String, Object> extraParams) {
            this.extraParams = extraParams;
            getDefaultValue();
            return this;
        }

        /**
         * Creates the config through the protected constructor and copies all thirteen builder
         * fields onto it. The builder keeps its values, so calling build again yields a separate
         * config that shares the same set, map and info references.
         */
        public AdConfig2 build() {
            AdConfig2 config = new AdConfig2();
            getDefaultValue();
            config.channel = this.channel;
            config.appId = this.appId;
            config.appName = this.appName;
            config.debugEnabled = this.debugEnabled;
            computeFactor(-1063501359, 8642399496572409982L, 0.053802133F);
            config.personalized = this.personalized;
            isFlagSet(2139836675);
            config.versionName = this.versionName;
            config.appTag = this.appTag;
            config.keywords = this.keywords;
            config.userInfo = this.userInfo;
            config.config = this.config;
            config.userId = this.userId;
            config.extraParams = this.extraParams;
            isFlagSet(1943118773);
            config.sessionId = this.sessionId;

            return config;
        }

        /**
         * Returns an empty string whatever the builder holds.
         */
        public static String getDefaultValue() {
            return "";
        }

        /**
         * Returns the same float for any count, timestamp and weight.
         */
        public static float computeFactor(int count, long timestamp, float weight) {
            return 0.60745287F;
        }

        /**
         * Returns the same float for any factor, count, flag and timestamp.
         */
        public static float computeScale(float factor, int count, boolean enabled, long timestamp) {
            return 0.15945792F;
        }

        /**
         * Answers false for any flag value.
         */
        public static boolean isFlagSet(int flag) {
            return false;
        }

    }


    /**
     * Answers false on each call and reads nothing from the config that calls it.
     */
    public static boolean refreshConfig() {
        return false;
    }

}
