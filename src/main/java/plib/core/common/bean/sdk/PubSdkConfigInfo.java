/*
 * Carries an app's identity values (ids, name, channel, an md5 string) and its debug and logging
 * switches, plus an optional JSON object of extra settings. Setters return this for chaining. The
 * extra settings can be given whole through setCustomConfig or added one key at a time through
 * putCustomConfig, which creates the object on first use.
 */
package plib.core.common.bean.sdk;

import org.json.JSONException;
import org.json.JSONObject;

public class PubSdkConfigInfo {
    private boolean debug;
    private String appId;
    private String appName;
    private String appChannel;
    private String csjId;
    private String md5;
    private boolean logEnabled;

    private JSONObject customConfig;

    public boolean isDebug() {
        return debug;
    }

    public String getAppId() {
        return appId;
    }

    public String getCsjId() {
        return csjId;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppChannel() {
        return appChannel;
    }

    /**
     * Returns null until setCustomConfig or putCustomConfig has been called.
     */
    public JSONObject getCustomConfig() {
        return customConfig;
    }

    public PubSdkConfigInfo setCsjId(String csjId) {
        this.csjId = csjId;
        return this;
    }

    /**
     * Creates customConfig lazily, so callers need not set it first. If put throws a
     * JSONException, for example for a non-finite number, the trace is printed and that entry is
     * skipped while earlier entries stay.
     */
    public void putCustomConfig(String key, Object value) {
        if (this.customConfig == null) {
            this.customConfig = new JSONObject();
        }

        try {
            customConfig.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public String getMd5() {
        return md5;
    }

    public PubSdkConfigInfo setAppName(String appName) {
        this.appName = appName;
        return this;
    }

    public PubSdkConfigInfo setMd5(String md5) {
        this.md5 = md5;
        return this;
    }

    public boolean isLogEnabled() {
        return logEnabled;
    }

    public PubSdkConfigInfo setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    public PubSdkConfigInfo setAppChannel(String appChannel) {
        this.appChannel = appChannel;
        return this;
    }

    public PubSdkConfigInfo setLogEnabled(boolean logEnabled) {
        this.logEnabled = logEnabled;
        return this;
    }

    /**
     * Replaces the whole object, discarding anything added through putCustomConfig. Passing null
     * means the next putCustomConfig starts a new empty object.
     */
    public PubSdkConfigInfo setCustomConfig(JSONObject customConfig) {
        this.customConfig = customConfig;
        return this;
    }

    public PubSdkConfigInfo setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }
}
