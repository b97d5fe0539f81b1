/*
 * Loads with no request parameter and keeps every non-null reply in a volatile field. When a load
 * fails, the listener gets the previous config instead of null. Each call goes to the server,
 * because the stored config is used only as a fallback.
 */
package config;

import org.json.JSONObject;

/**
 * Loads the withdraw config (withdraw options and rules) from the app server; the last one loaded is kept and
 * answers again while a new load fails.
 */
public class WithdrawLoader {

    /** Server path of the withdraw config. */
    public static final String PATH = "config/withdraw";

    /** Told the withdraw config, or null when it could not be had. */
    public interface ConfigResponseListener {
        void onResponse(JSONObject response);
    }

    private static final WithdrawLoader INSTANCE = new WithdrawLoader();

    private volatile JSONObject lastConfig;

    public static WithdrawLoader getInstance() {
        return INSTANCE;
    }

    public void loadConfig(ConfigResponseListener listener) {
        JsonConfigRequest.get(PATH, null, null, config -> {
            if (config != null) {
                lastConfig = config;
            }
            if (listener != null) {
                // Null reaches the listener only when this load fails and no earlier load has
                // succeeded.
                listener.onResponse(config != null ? config : lastConfig);
            }
        });
    }
}
