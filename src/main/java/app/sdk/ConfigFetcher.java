/*
 * Adapts three loaders to ConfigApi: the ad config and withdraw loaders answer with raw JSON,
 * while a lazily built ConfigLoader answers by key or by numeric type, and each of its replies is
 * cut down to one string field chosen by a decoded key. Every listener wrapper drops the reply
 * when no listener was given, so callers can pass null to start a load without handling its
 * result. clearCache chains these calls: it starts a type 0 load and an auth load with no
 * listener, then stores the field from a fresh config reply in configValue.
 */
package app.sdk;

import org.json.JSONObject;

import app.coin.ClassNameHelperB;
import app.coin.ConfigApi;
import app.util2.KeyNormalizer;

import config.AdLoader;
import app.loader.ConfigLoader;
import config.WithdrawLoader;

import app.codec.StringDecoder;

public class ConfigFetcher implements ConfigApi {

    /**
     * Built on first use by getApi, so no ConfigLoader exists until a key or type lookup runs.
     */
    private ConfigLoader api;
    private String configValue;

    private ConfigLoader getApi() {
        if (api == null) {
            api = new ConfigLoader();
        }
        return api;
    }

    /**
     * Cleared first so that a null reply leaves configValue null instead of keeping the value from
     * an earlier reply.
     */
    private void setConfigValue(JSONObject jsonObject) {
        configValue = null;
        if (jsonObject != null) {
            configValue = jsonObject.optString(StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    @Override
    public String getVersion() {
        return StringDecoder.decode(new byte[]{},new byte[]{});
    }

    @Override
    public String getName() {
        return ClassNameHelperB.getClassName(this);
    }

    @Override
    public void requestConfig(JsonResponseListener listener) {
        AdLoader.getInstance().loadConfig(jsonObject -> {
            if (listener != null) {
                listener.onResponse(jsonObject);
            }
        });
    }

    @Override
    public void requestAuth(JsonResponseListener listener) {
        WithdrawLoader.getInstance().loadConfig(jsonObject -> {
            if (listener != null) {
                listener.onResponse(jsonObject);
            }
        });
    }

    @Override
    public void clearCache() {
        // The three loads are started in this order, but only the config reply is used, and it is
        // written to configValue whenever it arrives.
        fetchConfigByType(0, null);
        requestAuth(null);
        requestConfig(jsonObject -> {
            setConfigValue(jsonObject);
        });
    }

    @Override
    public void fetchConfig(String configKey, ConfigResponseListener listener) {
        // The key is normalized before the lookup, unlike fetchConfigByType, which passes its type
        // through unchanged.
        String key = KeyNormalizer.normalizeKey(configKey);
        getApi().load(key, jsonObject -> {
            if (listener != null) {
                // A null reply reaches the listener as an empty string, never as null.
                if (jsonObject == null) {
                    listener.onResponse("");
                } else {
                    String value = jsonObject.optString(StringDecoder.decode(new byte[]{},new byte[]{}));
                    listener.onResponse(value);
                }
            }
        });
    }

    @Override
    public void fetchConfigByType(int type, ConfigResponseListener listener) {
        getApi().load(type, jsonObject -> {
            if (listener != null) {
                if (jsonObject == null) {
                    listener.onResponse("");
                } else {
                    String value = jsonObject.optString(StringDecoder.decode(new byte[]{},new byte[]{}));
                    listener.onResponse(value);
                }
            }
        });
    }
}
