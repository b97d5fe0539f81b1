/*
 * Turns two asynchronous config sources into one Listener callback. Loading by key fetches the
 * whole function config and picks out one object; loading by type passes the A/B result through
 * unchanged. Both skip a null listener and call it on whatever thread the source answers on.
 */
package app.loader;

import org.json.JSONObject;

import config.AdLoader;

/**
 * Loads one config section for app.sdk.ConfigFetcher: by key from the function config, or by
 * type from the A/B test configs.
 */
public class ConfigLoader {

    /** Receives the config section, or null when there is none. */
    public interface Listener {
        void onResponse(JSONObject config);
    }

    /** The section of the function config stored under the key. */
    public void load(String key, Listener listener) {
        AdLoader.getInstance().loadConfig(response -> {
            if (listener != null) {
                // optJSONObject gives null when the key is missing or its value is not an object:
                // {"splash":"on"} with key "splash" gives null. A null key also gives null.
                listener.onResponse(response == null || key == null ? null : response.optJSONObject(key));
            }
        });
    }

    /** The A/B test config of the given type. */
    public void load(int type, Listener listener) {
        // Fully qualified because the host loader shares this class's simple name.
        app.host.core.loader.ConfigLoader.abTestManager.requestConfig(type, config -> {
            if (listener != null) {
                listener.onResponse(config);
            }
        });
    }
}
