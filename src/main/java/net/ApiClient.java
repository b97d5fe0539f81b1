/*
 * Builds the JSON bodies of the ad SDK's server calls and hands each to the shared HttpClient,
 * which fills in identity fields and sends it. Config and notice requests pass the caller's
 * callback through; event reports pass none, so their answers are dropped.
 */
package net;

import org.json.JSONException;
import org.json.JSONObject;

import app.net.HttpCallback;
import sdk.app.core.base.model.request.ConfigRequest;

/**
 * The ad SDK's calls to the app server: the ad config, the server notice, and event reports.
 * All go through {@link HttpClient}, which adds the app's identity.
 */
public class ApiClient {

    /** The ad config: networks, ad positions, flags and their signature. */
    public static final String PATH_AD_CONFIG = "sdk/ad/config";
    /** A notice the server wants shown at start. */
    public static final String PATH_MESSAGE = "sdk/message";
    /** A named event with its values. */
    public static final String PATH_EVENT = "sdk/event";

    /**
     * One shared instance; the class keeps no state of its own.
     */
    private static final ApiClient INSTANCE = new ApiClient();

    public static ApiClient getInstance() {
        return INSTANCE;
    }

    /** Asks for the ad config; the request carries the init params' extra value and the OAID. */
    public void fetchAdConfig(ConfigRequest request, HttpCallback callback) {
        JSONObject body = new JSONObject();
        try {
            // A null request or null fields leave those keys out, so the server then gets only the
            // identity fields that HttpClient adds.
            if (request != null) {
                if (request.getOaid() != null) {
                    // This is set before HttpClient adds identity, so this OAID wins, because
                    // HttpClient only fills keys that are still missing.
                    body.put("oaid", request.getOaid());
                }
                if (request.getExt() != null) {
                    body.put("ext", request.getExt());
                }
            }
        } catch (JSONException ignored) {
            // sent without the extras
        }
        HttpClient.getInstance().post(PATH_AD_CONFIG, body, callback);
    }

    /** Asks for the server notice. */
    public void fetchMessage(HttpCallback callback) {
        HttpClient.getInstance().post(PATH_MESSAGE, new JSONObject(), callback);
    }

    /** Reports an event; nobody waits for the answer. */
    public void reportEvent(String event, JSONObject params) {
        JSONObject body = new JSONObject();
        try {
            body.put("event", event);
            // A null params map is sent as an empty object, so the body still carries a "params"
            // key.
            body.put("params", params == null ? new JSONObject() : params);
        } catch (JSONException ignored) {
            return;
        }
        HttpClient.getInstance().post(PATH_EVENT, body, null);
    }
}
