/*
 * Puts a memory cache, keyed by test id, in front of the server. A hit answers the listener at
 * once on the calling thread. A miss goes through JsonConfigRequest and stores the reply only when
 * it is non-null. Failed loads are not cached, so the next call for that id tries the server
 * again.
 */
package config;

import org.json.JSONObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Loads A/B test configs from the app server, one per test id, and keeps each one loaded.
 */
public class AbTestService {

    /** Server path of the A/B test configs. */
    public static final String PATH = "config/abtest";

    /** Request parameter naming the test. */
    public static final String PARAM_ID = "abTestId";

    /** Told the A/B test config, or null when it could not be had. */
    public interface IAbtServiceListener {
        void onResponse(JSONObject config);
    }

    /**
     * A ConcurrentHashMap lets the request callback store a config while another thread reads the
     * map.
     */
    private final Map<Integer, JSONObject> configs = new ConcurrentHashMap<>();

    public void requestConfig(int abTestId, IAbtServiceListener listener) {
        JSONObject cached = configs.get(abTestId);
        if (cached != null) {
            if (listener != null) {
                listener.onResponse(cached);
            }
            return;
        }
        // Two calls for the same id before the first reply both go to the server, and the later
        // reply overwrites the earlier entry.
        JsonConfigRequest.get(PATH, PARAM_ID, abTestId, config -> {
            if (config != null) {
                configs.put(abTestId, config);
            }
            if (listener != null) {
                listener.onResponse(config);
            }
        });
    }
}
