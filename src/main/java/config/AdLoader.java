/*
 * A singleton that only adapts ConfigCache's callback to its own listener type. Caching, expiry
 * and the network request all happen in ConfigCache. A null listener still starts the request, but
 * the result is then dropped.
 */
package config;

import org.json.JSONObject;

import app.config5.ConfigCache;

/**
 * Loads the app's function config (feature switches) from the server, through {@link ConfigCache}, which keeps
 * it for 12 hours.
 */
public class AdLoader {

    /** Told the function config, or null when it could not be had. */
    public interface ConfigResponseListener {
        void onResponse(JSONObject response);
    }

    private static final AdLoader INSTANCE = new AdLoader();

    public static AdLoader getInstance() {
        return INSTANCE;
    }

    public void loadConfig(ConfigResponseListener listener) {
        ConfigCache.getInstance().requestConfig(config -> {
            if (listener != null) {
                listener.onResponse(config);
            }
        });
    }
}
