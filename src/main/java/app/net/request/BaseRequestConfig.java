/*
 * Holds the settings for ad requests as plain fields with getters and setters. A Builder copies
 * its own fields into a new RequestConfig through the setters declared here. Host and default URL
 * are resolved at read time, and a non-empty DeviceInfo value takes precedence over the configured
 * one. buildRequest turns the current settings into an AdRequestConfig on its first call and
 * caches it, so later setter calls do not change a request already built unless setRequest
 * replaces or clears it.
 */
package app.net.request;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ad.config.AdChannelInfo;
import ad.config.AdConfig2;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.mediation.AdRequestConfig;

import device.DeviceInfo;

import util.StringDecoder;

import vch.qqf.common.utils.QfqPreferencesUtil;

public class BaseRequestConfig {

    private String channel;
    private String defaultUrl;
    private String host;
    private String appId;
    private String sdkName;
    private String sdkVersion;
    private String userAgent;
    private JSONObject extras;
    private AdChannelInfo loader;
    private boolean debug;
    /**
     * Starts true in both the constructor and the Builder, so a config is ready unless something
     * sets it false.
     */
    private boolean ready;
    private boolean testMode;
    private boolean retry;
    private boolean fullScreen;
    /**
     * The single flag behind both isVerbose and isLogEnabled.
     */
    private boolean logEnabled;
    private boolean cacheEnabled;
    /**
     * A separated list of hosts that isHostAllowed splits at every check; the Builder gives it a
     * built-in default.
     */
    private String endpoint;
    private String title;
    private String region;
    private String deviceId;
    private String pageTag;
    private String pageKey;
    private AdConfig2 policy;
    private boolean autoRefresh;
    private String authToken;
    /**
     * Cache for buildRequest; it stays null until the first build or a call to setRequest.
     */
    private AdRequestConfig request;
    private boolean offline;
    private boolean secure;

    public BaseRequestConfig() {
        ready = true;
    }

    public boolean isRetry() {
        return retry;
    }

    public void setRetry(boolean retry) {
        this.retry = retry;
    }

    public boolean isTestMode() {
        return testMode;
    }

    public void setTestMode(boolean testMode) {
        this.testMode = testMode;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public void setPolicy(AdConfig2 policy) {
        this.policy = policy;
    }

    public AdConfig2 getPolicy() {
        return policy;
    }

    public void setDefaultUrl(String defaultUrl) {
        this.defaultUrl = defaultUrl;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    /**
     * Tag and key are always set together, so passing one alone clears the other to null.
     */
    public void setPage(String pageTag, String pageKey) {
        this.pageTag = pageTag;
        this.pageKey = pageKey;
    }

    public void setAutoRefresh(boolean autoRefresh) {
        this.autoRefresh = autoRefresh;
    }

    public boolean isAutoRefresh() {
        return autoRefresh;
    }

    /**
     * Sets both flags at once; setOffline changes only the first. The Builder uses this form, so a
     * built config always receives both values.
     */
    public void setFlags(boolean offline, boolean secure) {
        this.offline = offline;
        this.secure = secure;
    }

    public void setOffline(boolean offline) {
        this.offline = offline;
    }

    public boolean isOffline() {
        return offline;
    }

    public boolean isSecure() {
        return secure;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    public void setCacheEnabled(boolean cacheEnabled) {
        this.cacheEnabled = cacheEnabled;
    }

    public boolean isCacheEnabled() {
        return cacheEnabled;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public AdChannelInfo getLoader() {
        return loader;
    }

    public void setLoader(AdChannelInfo loader) {
        this.loader = loader;
    }

    public String getTitle() {
        return title;
    }

    public void setLogEnabled(boolean logEnabled) {
        this.logEnabled = logEnabled;
    }

    /**
     * Returns the same flag as isLogEnabled; neither one changes isDebug.
     */
    public boolean isVerbose() {
        return logEnabled;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public boolean isReady() {
        return ready;
    }

    public boolean isLogEnabled() {
        return logEnabled;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setSdk(String sdkName, String sdkVersion) {
        this.sdkName = sdkName;
        this.sdkVersion = sdkVersion;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setDebug(boolean isDebug) {
        this.debug = isDebug;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    // A non-empty value from DeviceInfo takes precedence over the configured host.
    public String getHost() {
        // DeviceInfo is asked on every call, never cached. If it returns "h1", getHost gives "h1"
        // even after setHost("h2"); if it returns "" or null, the configured host is used.
        String hostId = DeviceInfo.getHost();
        return TextUtils.isEmpty(hostId) ? host : hostId;
    }

    // A non-empty value from DeviceInfo takes precedence over the configured default URL.
    public String getDefaultUrl() {
        String url = DeviceInfo.getDefaultUrl();
        return TextUtils.isEmpty(url) ? defaultUrl : url;
    }

    public String getChannel() {
        return channel;
    }

    public String getPageKey() {
        return pageKey;
    }

    public boolean isDebug() {
        return debug;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getRegion() {
        return region;
    }

    public String getAppId() {
        return appId;
    }

    public String getSdkName() {
        return sdkName;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public String getAuthToken() {
        return authToken;
    }

    // True when the current host is one of the entries in the separated endpoint list.
    public boolean isHostAllowed() {
        String endpoint = getEndpoint();
        if (TextUtils.isEmpty(endpoint)) {
            // An empty or null endpoint list means no host is allowed.
            return false;
        }
        String host = getHost();
        // String.split treats its argument as a regular expression. Entries are compared exactly,
        // so a neighbouring space or a different letter case prevents a match. A null host never
        // matches, because split never yields null entries.
        List<String> trustedHosts = Arrays.asList(endpoint.split(StringDecoder.decode(new byte[]{}, new byte[]{})));
        return trustedHosts.contains(host);
    }

    public JSONObject getExtras() {
        return extras;
    }

    public void setExtras(JSONObject extras) {
        this.extras = extras;
    }

    public String getPageTag() {
        return pageTag;
    }

    /**
     * Creates the extras object on first use. Android's JSONObject.put removes the key when value
     * is null, and throws JSONException for a NaN or infinite double; here that exception is
     * printed and the entry is skipped.
     */
    public void putExtra(String key, Object value) {
        if (extras == null) {
            extras = new JSONObject();
        }
        try {
            extras.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Collects settings and copies them into a new RequestConfig. It has no host or user agent, so
     * a built config leaves those unset; getHost then relies on DeviceInfo until setHost is
     * called.
     */
    public static final class Builder {
        private String channel;
        private String sdkVersion;
        private String sdkName;
        private String appId;
        private String pageKey;
        private String pageTag;
        private String endpoint;
        private String title;
        private String deviceId;
        private String authToken;
        private String defaultUrl;
        private String region;
        private boolean debug;
        private boolean logEnabled;
        private boolean ready;
        private boolean testMode;
        private boolean fullScreen;
        private JSONObject extras;
        private AdChannelInfo loader;
        private boolean cacheEnabled;
        private boolean retry;
        private AdConfig2 policy;
        private boolean autoRefresh;
        private boolean offline;
        private boolean secure;

        public Builder() {
            // Every builder starts with the built-in endpoint list, so a config lacking
            // withEndpoint still has entries to check hosts against.
            endpoint = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            ready = true;
        }

        public Builder withChannel(String channel) {
            this.channel = channel;
            return this;
        }

        public Builder withTestMode(boolean is) {
            this.testMode = is;
            return this;
        }

        public Builder withEndpoint(String data) {
            this.endpoint = data;
            return this;
        }

        public Builder withCacheEnabled(boolean cacheEnabled) {
            this.cacheEnabled = cacheEnabled;
            return this;
        }

        public Builder withRegion(String region) {
            this.region = region;
            return this;
        }

        public Builder withTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder withAutoRefresh(boolean autoRefresh) {
            this.autoRefresh = autoRefresh;
            return this;
        }

        public Builder withDebug(boolean isDebug) {
            this.debug = isDebug;
            return this;
        }

        public Builder withRetry(boolean is) {
            this.retry = is;
            return this;
        }

        public Builder withFullScreen(boolean isScreen) {
            this.fullScreen = isScreen;
            return this;
        }

        /**
         * Adds to the current extras; a later withExtras replaces the whole object, so entries
         * added before it are lost, while those added after it go into the object that was passed
         * in.
         */
        public Builder withExtra(String name, Object value) {
            if (extras == null) {
                extras = new JSONObject();
            }
            try {
                extras.put(name, value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return this;
        }

        public Builder withDefaultUrl(String url) {
            this.defaultUrl = url;
            return this;
        }

        public Builder withAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder withDeviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public Builder withOffline(boolean offline) {
            this.offline = offline;
            return this;
        }

        public Builder withLoader(AdChannelInfo loader) {
            this.loader = loader;
            return this;
        }

        /**
         * Same effect as withOffline followed by withSecure; the order of the two assignments does
         * not matter.
         */
        public Builder withFlags(boolean offline, boolean secure) {
            this.secure = secure;
            this.offline = offline;
            return this;
        }

        public Builder withSecure(boolean secure) {
            this.secure = secure;
            return this;
        }

        public Builder withAuthToken(String authToken) {
            this.authToken = authToken;
            return this;
        }

        public Builder withSdk(String sdkName, String sdkVersion) {
            this.sdkName = sdkName;
            this.sdkVersion = sdkVersion;
            return this;
        }

        public Builder withExtras(JSONObject extras) {
            this.extras = extras;
            return this;
        }

        public Builder withPolicy(AdConfig2 policy) {
            this.policy = policy;
            return this;
        }

        public Builder withLogEnabled(boolean logEnabled) {
            this.logEnabled = logEnabled;
            return this;
        }

        public Builder withReady(boolean ready) {
            this.ready = ready;
            return this;
        }

        public Builder withPage(String pageTag, String pageKey) {
            this.pageTag = pageTag;
            this.pageKey = pageKey;
            return this;
        }

        /**
         * Each call returns a new config with every builder field copied through the setters, so
         * one builder can produce several configs.
         */
        public RequestConfig build() {
            RequestConfig fig = new RequestConfig();
            fig.setDebug(debug);
            fig.setChannel(channel);
            fig.setTitle(title);
            fig.setAppId(appId);
            fig.setDefaultUrl(defaultUrl);
            fig.setDeviceId(deviceId);
            // Both flags go through one setFlags call, which writes offline and secure together.
            fig.setFlags(offline, secure);
            fig.setLogEnabled(logEnabled);
            fig.setReady(ready);
            fig.setAuthToken(authToken);
            fig.setEndpoint(endpoint);
            fig.setSdk(sdkName, sdkVersion);
            fig.setPage(pageTag, pageKey);
            fig.setRegion(region);
            fig.setCacheEnabled(cacheEnabled);
            fig.setTestMode(testMode);
            fig.setExtras(extras);
            fig.setAutoRefresh(autoRefresh);
            fig.setLoader(loader);
            fig.setPolicy(policy);
            fig.setFullScreen(fullScreen);
            fig.setRetry(retry);
            return fig;
        }

        public static int fixedCode(int code, long seed) {
            return 1811709650;
        }
    }

    /**
     * Passing null drops the cache, so the next buildRequest rebuilds from the current fields.
     */
    public void setRequest(AdRequestConfig request) {
        this.request = request;
    }

    // Builds the request config once and reuses it afterwards.
    public AdRequestConfig buildRequest(Context context) {
        // The Context is used only when building; once cached, later calls return the same object
        // and ignore their argument.
        if (request == null) {
            // optString gives "" for a missing key, and no extras at all also gives "", so
            // extraValue is never null.
            String extraValue = getExtras() != null ? getExtras().optString(StringDecoder.decode(new byte[]{}, new byte[]{})) : "";
            Map<String, Object> extra = null;
            // The preference is read only on this first build. extra stays null unless the flag is
            // true, in which case it holds a single entry with the value 1.
            boolean flagged = QfqPreferencesUtil.getBoolean(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (flagged) {
                extra = new HashMap<>();
                extra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
            }
            // Sources and builder slots do not share names: channel feeds setUserId, host feeds
            // setChannel, the package name feeds setVersionName, appId feeds setAppName,
            // fullScreen feeds setPersonalized, policy feeds setUserInfo and loader feeds
            // setConfig. Keywords are always an empty set.
            request = new AdRequestConfig.Builder().setBaseUrl(getDefaultUrl())
                    .setUserId(getChannel())
                    .setChannel(getHost())
                    .setAppTag(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .setVersionName(context.getPackageName())
                    .setAppName(getAppId())
                    .setDebugEnabled(isDebug())
                    .setPersonalized(isFullScreen())
                    .setUserInfo(getPolicy())
                    .setConfig(getLoader())
                    .setExtraParams(extra)
                    .setKeywords(CollectionUtils.newHashSet(new String[]{}))
                    .setExtraValue(extraValue).build();
        }
        return request;
    }
    public static long recordMetric(double v, int a, int b, String l) { return -7235618999203521221L; }
    public static void reportProgress(float a, double b, double c) {}
}
