/*
 * Process-wide media settings, created once when the class loads.
 */
package app.config;

/**
 * Settings of the app's media player and its cache: the user agent of its HTTP requests (the system's HTTP agent)
 * and whether the cache may live on external storage (no: it stays in the app's own cache folder).
 */
public class SdkConfig {

    private static final SdkConfig INSTANCE = new SdkConfig();

    public static SdkConfig instance() {
        return INSTANCE;
    }

    public String getUserAgent() {
        String agent = System.getProperty("http.agent");
        // The property can be unset; in that case an empty agent is returned, never null.
        return agent != null ? agent : "";
    }

    public boolean isExternalCacheEnabled() {
        // Always false; nothing in this class can switch it on.
        return false;
    }
}
