/*
 * Merges device, app and signature fields into a request's parameter map, changing the map in
 * place.
 */
package app.core;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.util5.DeviceInfoCollector;

/**
 * Common request parameters: {@code ParamInterceptor} hands every request's parameters here before sending.
 */
public final class CommonParams {

    private CommonParams() {
    }

    /**
     * Adds the device and app parameters and the request signature ({@link DeviceInfoCollector#buildRequestJson})
     * to the request's parameters; parameters the request already has are kept as the signature saw them.
     */
    public static void apply(Map<String, Object> params) {
        if (params == null) {
            return;
        }
        // JSONObject.put drops entries whose value is null, so the signer never sees null-valued
        // parameters.
        JSONObject base = new JSONObject();
        try {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                base.put(entry.getKey(), entry.getValue());
            }
            // A rejected value above or a parse failure here throws before any write-back, so on
            // failure the map is left as it was.
            JSONObject signed = new JSONObject(DeviceInfoCollector.buildRequestJson(base));
            Iterator<String> keys = signed.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // Every signed key is written back, replacing any value the request held under the
                // same key.
                params.put(key, signed.opt(key));
            }
        } catch (JSONException ignored) {
            // An unsigned request still goes out with its own parameters.
        }
    }
}
