/*
 * Single-method interface, so a lambda can receive the config.
 */
package app.config5;

import org.json.JSONObject;

/**
 * Told the config that {@link ConfigCache} holds or loaded (null when none could be had).
 */
public interface ConfigCacheCallback {

    void onConfig(JSONObject config);
}
