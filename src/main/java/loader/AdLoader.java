/*
 * Wraps config.AdLoader's asynchronous load and keeps the last non-null result in a volatile
 * field, so any thread can read it without locking.
 */
package loader;

import org.json.JSONObject;

/**
 * The app's function config (feature switches), loaded through {@link config.AdLoader}; the last one loaded is
 * kept for synchronous reads.
 */
public final class AdLoader {

    /** Told the function config, or null when it could not be had. */
    public interface Callback {
        void onResult(JSONObject config);
    }

    private static final AdLoader INSTANCE = new AdLoader();

    private volatile JSONObject lastConfig;

    private AdLoader() {
    }

    public static AdLoader getInstance() {
        return INSTANCE;
    }

    /** Loads the function config and hands it to the callback. */
    public void load(Callback callback) {
        config.AdLoader.getInstance().loadConfig(response -> {
            // A failed load (null) keeps the previous config, but the callback still receives
            // null.
            if (response != null) {
                lastConfig = response;
            }
            if (callback != null) {
                callback.onResult(response);
            }
        });
    }

    /** The function config last loaded, or null. */
    public JSONObject fetchConfig() {
        return lastConfig;
    }

    /** Forgets the config last loaded. */
    public void reset() {
        // After reset, fetchConfig returns null until a later load succeeds.
        lastConfig = null;
    }
}
