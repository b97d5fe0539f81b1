/*
 * Mutable payload that collects ad request fields through chained setters, each storing one field
 * and returning this, and serialises them to a JSON string in toString, the only reader of the
 * fields. Setters can be called in any order and repeatedly; the last value wins. The layout
 * depends on mode: 0 and 1 write reward, slot, region and channel data plus optional nested
 * objects, while other modes write only non-empty app name, brand and description. A retry object
 * appears only when a device id or positive retry count is set, and a core object is always
 * attempted. The interleaved marker calls change no state.
 */
package app.ads2;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONObject;

public class AdEventPayload{
    private String region;
    private String slotId;
    private String debugName;
    private String appName;
    private String locale;
    private String reportUrl;
    private String rewardText;
    private String deviceId;
    private String impressionId;
    private String userId;
    private String appVersion;
    private String packageName;
    private String sessionToken;
    /**
     * Read only in toString, and only with mode 1, where true adds the nested premium object.
     */
    private boolean premium;
    private boolean secure;
    private String platform;
    private int rewardCount;
    private String description;
    private boolean muted;
    private String brand;
    private String campaignName;
    private String fallbackSource;
    private String clickUrl;
    private boolean cacheable;
    private String extraInfo;
    private String token;
    private String adType;
    private String channel;
    /**
     * Selects the toString layout: 0 and 1 take the full branch, and any other value takes the
     * short app, brand and description branch and also adds limit to the retry object.
     */
    private int mode;
    /**
     * Chooses which of two decoded keys the core object is stored under; the core contents are the
     * same either way.
     */
    private boolean debug;
    private boolean enabled;
    /**
     * Serialised as retryCount + 1, so the default 0 appears as 1 whenever a device id alone
     * brings in the retry object; any positive value forces that object by itself.
     */
    private int retryCount;
    /**
     * Defaults to 3, and the constructor assigns 3 again, so only a later setVersion call changes
     * what the core object reports.
     */
    private int version=3;
    /**
     * Defaults to 3, which makes the premium object's flag 1 (3 > 0) and its priority entry 3;
     * setPriority(0) turns both entries to 0.
     */
    private int priority=3;
    /**
     * Written only for modes other than 0 and 1, and only inside the retry object.
     */
    private int limit;

    public AdEventPayload setCampaignName(String campaignName) {
        this.campaignName = campaignName;
        marker(false);
        return this;
    }


    public String getExtraInfo() {
        return extraInfo;
    }

    public String getReportUrl() {
        return reportUrl;
    }

    /**
     * Both this and setRewardValue write rewardText; in modes 0 and 1 its emptiness decides the
     * 0/1 reward flag, and the text itself is written too.
     */
    public AdEventPayload setRewardText(String rewardText) {
        this.rewardText = rewardText;
        marker(true);
        return this;
    }

    public AdEventPayload setImpressionId(String impressionId) {
        this.impressionId = impressionId;
        return this;
    }

    public String getToken() {
        return token;
    }

    public int getMode() {
        return mode;
    }

    public AdEventPayload setAppVersion(String appVersion) {
        this.appVersion = appVersion;
        return this;
    }

    public AdEventPayload setReportUrl(String reportUrl) {
        this.reportUrl = reportUrl;
        marker(false);
        return this;
    }

    public AdEventPayload setVersion(int version) {
        this.version = version;
        marker(true);
        return this;
    }

    public AdEventPayload setFallbackSource(String fallbackSource) {
        this.fallbackSource = fallbackSource;
        return this;
    }

    public AdEventPayload setRegion(String region) {
        this.region = region;
        marker(false);
        return this;
    }

    public AdEventPayload setBrand(String brand) {
        this.brand = brand;
        marker(false);
        return this;
    }

    public AdEventPayload setRewardCount(int count) {
        this.rewardCount = count;
        marker(true);
        return this;
    }

    public AdEventPayload setSessionToken(String sessionToken) {
        this.sessionToken = sessionToken;
        return this;
    }

    public AdEventPayload setLimit(int limit) {
        this.limit = limit;
        return this;
    }

    public AdEventPayload setPremium(boolean premium) {
        this.premium = premium;
        marker(false);
        return this;
    }

    public AdEventPayload setMode(int mode) {
        this.mode = mode;
        marker(false);
        return this;
    }

    public AdEventPayload setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        marker(true);
        return this;
    }

    public AdEventPayload setDebug(boolean debug) {
        this.debug = debug;
        marker(false);
        return this;
    }

    /**
     * Shares the rewardText field with setRewardText, so whichever is called last wins; for
     * example 50 stores "50", which makes the reward flag 1 in modes 0 and 1.
     */
    public AdEventPayload setRewardValue(int rewardValue) {
        this.rewardText = String.valueOf(rewardValue);
        return this;
    }

    public AdEventPayload setAppName(String appName) {
        this.appName = appName;
        marker(true);
        return this;
    }

    public AdEventPayload setDescription(String description) {
        this.description = description;
        marker(true);
        return this;
    }

    public AdEventPayload setPriority(int priority) {
        this.priority = priority;
        marker(false);
        return this;
    }

    public AdEventPayload setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
        return this;
    }

    public AdEventPayload setSecure(boolean secure) {
        this.secure = secure;
        marker(true);
        return this;
    }

    public AdEventPayload setRetryCount(int retryCount) {
        this.retryCount = retryCount;
        marker(false);
        return this;
    }

    public AdEventPayload setPlatform(String platform) {
        this.platform = platform;
        return this;
    }

    public AdEventPayload setPackageName(String packageName) {
        this.packageName = packageName;
        marker(true);
        return this;
    }

    public AdEventPayload setChannel(String channel) {
        this.channel = channel;
        marker(false);
        return this;
    }

    public AdEventPayload setSlotId(String slotId) {
        this.slotId = slotId;
        marker(true);
        return this;
    }

    public AdEventPayload setToken(String token) {
        this.token = token;
        marker(false);
        return this;
    }

    public AdEventPayload setCacheable(boolean cacheable) {
        this.cacheable = cacheable;
        marker(false);
        return this;
    }

    public AdEventPayload setAdType(String adType) {
        this.adType = adType;
        marker(true);
        return this;
    }

    public AdEventPayload setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
        marker(true);
        return this;
    }

    public AdEventPayload setMuted(boolean muted) {
        this.muted = muted;
        marker(false);
        return this;
    }

    public AdEventPayload setLocale(String locale) {
        this.locale = locale;
        marker(true);
        return this;
    }

    public AdEventPayload setDebugName(String debugName) {
        this.debugName = debugName;
        return this;
    }

    public AdEventPayload setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    /**
     * Seeds token from the string table, so the retry object carries a token entry unless setToken
     * replaces it, and resets version and priority to their default of 3.
     */
    public AdEventPayload() {
        marker(false);
        token = StringTables.ByteStringDecoder.decode(new byte[]{},new byte[]{});
        version=3;
        priority=3;
    }

    @Override
    public String toString() {
        // A fresh JSONObject is built on each call, so serialising never alters the fields and can
        // be repeated.
        JSONObject jsonObject=new JSONObject();
        try {
            marker(false);
            // Only null triggers the fallback; an empty userId is written as is, unlike the
            // TextUtils.isEmpty checks applied to other fields.
            jsonObject.put(StringTables.ByteStringDecoder.decode(new byte[]{},new byte[]{}),
                    userId==null?StringTables.ByteStringDecoder.decode(new byte[]{},new byte[]{}):userId);
            jsonObject.put(StringTables.ByteStringDecoder.decode(new byte[]{},new byte[]{}),appVersion);
            // Booleans are written as the integers 1 and 0 rather than JSON true and false, here
            // and for the muted and cacheable entries.
            jsonObject.put(StringTables.ByteStringDecoder.decode(new byte[]{},new byte[]{}),secure ? 1 : 0);
        if (mode==0||mode==1) {
            // 1 when rewardText has content and 0 when it is null or empty; the text itself
            // follows a few entries later.
            jsonObject.put(StringTables.ByteStringDecoder.decode(new byte[]{},new byte[]{}), TextUtils.isEmpty(rewardText) ? 0 : 1);
            marker(true);
            // A field left null, such as clickUrl here, produces no key, because JSONObject.put
            // with a null value removes the mapping instead of storing null.
            jsonObject.put(StringTables.ByteStringDecoder.decode(new byte[]{},new byte[]{}), clickUrl);
            jsonObject.put(StringTables.ByteStringDecoder.decode(new byte[]{},new byte[]{}), rewardText);
            jsonObject.put(StringTables.ByteStringDecoder.decode(new byte[]{},new byte[]{}), TextUtils.isEmpty(fallbackSource)?StringTables.ByteStringDecoder.decode(new byte[]{},new byte[]{}):fallbackSource);
            jsonObject.put( StringTables.ByteStringDecoder.decode(new byte[]{},new byte[]{}),slotId);
            marker(true);
            jsonObject.put(StringTables.ByteStringDecoder.decode(new byte[]{},new byte[]{}),region);
            jsonObject.put(StringTables.ByteStringDecoder.decode(new byte[]{},new byte[]{}),platform);
            jsonObject.put(StringTables.ByteStringDecoder.decode(new byte[]{},new byte[]{}),impressionId);
            // Always present in these modes because an int is never null; the default is 0.
            jsonObject.put(StringTables.ByteStringDecoder.decode(new byte[]{},new byte[]{}),rewardCount);
            marker(false);
            jsonObject.put(StringTables.ByteStringDecoder.decode(new byte[]{},new byte[]{}), locale);
            jsonObject.put(StringTables.ByteStringDecoder.decode(new byte[]{},new byte[]{}),channel);
            // The nested extras object is added when either debugName or extraInfo has content;
            // both keys are put, and a null one simply leaves its key out.
            if (!TextUtils.isEmpty(debugName)||!TextUtils.isEmpty(extraInfo)){
                marker(false);
                JSONObject jse = new JSONObject();
                jse.put(StringTables.ByteStringDecoder.decode(new byte[]{},new byte[]{}), debugName);
                jse.put(StringTables.ByteStringDecoder.decode(new byte[]{},new byte[]{}),extraInfo);
                jsonObject.put(StringTables.ByteStringDecoder.decode(new byte[]{},new byte[]{}), jse);
            }
            marker(true);
            // Requires both mode 1 and premium; in mode 0 the premium flag is ignored and no
            // premium object is written.
            if (mode==1&&premium){
                    JSONObject premium = new JSONObject();
                    premium.put(StringTables.ByteStringDecoder.decode(new byte[]{},new byte[]{}),TextUtils.isEmpty(campaignName)?StringTables.ByteStringDecoder.decode(new byte[]{},new byte[]{}):campaignName);
                    // Flag entry derived from priority: 1 for any positive value, 0 for zero or
                    // negative, with the raw priority written next to it.
                    premium.put(StringTables.ByteStringDecoder.decode(new byte[]{},new byte[]{}),priority>0?1:0);
                    premium.put(StringTables.ByteStringDecoder.decode(new byte[]{},new byte[]{}),priority);
                    marker(false);
                    premium.put(StringTables.ByteStringDecoder.decode(new byte[]{},new byte[]{}),TextUtils.isEmpty(reportUrl)?StringTables.ByteStringDecoder.decode(new byte[]{},new byte[]{}):reportUrl);
                    jsonObject.put(StringTables.ByteStringDecoder.decode(new byte[]{},new byte[]{}), premium);
            }
        } else {
            // Modes other than 0 and 1 write none of the reward or slot fields, only these three
            // descriptive strings, each skipped when null or empty.
            marker(true);
            if (!TextUtils.isEmpty(appName)) {
                jsonObject.put(StringTables.ByteStringDecoder.decode(new byte[]{},new byte[]{}), appName);
            }
            if (!TextUtils.isEmpty(brand)) {
                jsonObject.put(StringTables.ByteStringDecoder.decode(new byte[]{},new byte[]{}), brand);
            }
            if (!TextUtils.isEmpty(description)) {
                jsonObject.put(StringTables.ByteStringDecoder.decode(new byte[]{},new byte[]{}), description);
            }
        }

        marker(true);
            // Either condition suffices; for example an empty deviceId with retryCount 2 gives a
            // retry object whose count is 3 and whose device entry is the decoded fallback.
            if (!TextUtils.isEmpty(deviceId)||retryCount >0){
                JSONObject retry=new JSONObject();
                retry.put(StringTables.ByteStringDecoder.decode(new byte[]{},new byte[]{}), retryCount +1);
                retry.put(StringTables.ByteStringDecoder.decode(new byte[]{},new byte[]{}),TextUtils.isEmpty(deviceId)? StringTables.ByteStringDecoder.decode(new byte[]{},new byte[]{}) :deviceId);
                marker(false);
                retry.put(StringTables.ByteStringDecoder.decode(new byte[]{},new byte[]{}),token);

                // Mirrors the outer mode test, so limit is reported only for the short-layout
                // modes.
                if (mode!=0&&mode!=1) {
                    retry.put(StringTables.ByteStringDecoder.decode(new byte[]{},new byte[]{}), limit);
                }
                marker(false);
                retry.put(StringTables.ByteStringDecoder.decode(new byte[]{},new byte[]{}),cacheable?1:0);

                jsonObject.put(StringTables.ByteStringDecoder.decode(new byte[]{},new byte[]{}), retry);
            }
            marker(true);
            // The core object is built on every call that reaches this point, in every mode; empty
            // adType, packageName and sessionToken fall back to decoded defaults.
            JSONObject core=new JSONObject();
            core.put(StringTables.ByteStringDecoder.decode(new byte[]{},new byte[]{}), muted ? 1 : 0);
            core.put(StringTables.ByteStringDecoder.decode(new byte[]{},new byte[]{}), version);
        core.put(StringTables.ByteStringDecoder.decode(new byte[]{},new byte[]{}), TextUtils.isEmpty(adType)?StringTables.ByteStringDecoder.decode(new byte[]{},new byte[]{}):adType);
            marker(false);
            core.put(StringTables.ByteStringDecoder.decode(new byte[]{},new byte[]{}),  TextUtils.isEmpty(packageName) ? StringTables.ByteStringDecoder.decode(new byte[]{},new byte[]{}) : packageName);
            core.put(StringTables.ByteStringDecoder.decode(new byte[]{},new byte[]{}), TextUtils.isEmpty(sessionToken)   ? StringTables.ByteStringDecoder.decode(new byte[]{},new byte[]{}) : sessionToken);
            jsonObject.put(debug ? StringTables.ByteStringDecoder.decode(new byte[]{},new byte[]{}) :StringTables.ByteStringDecoder.decode(new byte[]{},new byte[]{}), core);

        }catch (Exception e){
            Log.e(StringTables.ByteStringDecoder.decode(new byte[]{},new byte[]{}),e.getMessage());
            return jsonObject.toString();
        }
        marker(false);
        return jsonObject.toString();
    }

    // Returns a fixed string; callers ignore the result.
    public static String marker(boolean flag) {
        return "dsivc";
    }
}
