/*
 * Forwards to config.WithdrawLoader without keeping the result, so each caller that needs the
 * config must load it again.
 */
package loader;

import org.json.JSONObject;

/**
 * The app's withdraw config, loaded through {@link config.WithdrawLoader}.
 */
public final class WithdrawLoader {

    /** Told the withdraw config, or null when it could not be had. */
    public interface Callback {
        void onResult(JSONObject config);
    }

    private static final WithdrawLoader INSTANCE = new WithdrawLoader();

    private WithdrawLoader() {
    }

    public static WithdrawLoader getInstance() {
        return INSTANCE;
    }

    public void load(Callback callback) {
        config.WithdrawLoader.getInstance().loadConfig(response -> {
            // With a null callback the load still runs and its result is dropped.
            if (callback != null) {
                callback.onResult(response);
            }
        });
    }
}
