/*
 * Configuration service contract. Config fetched by path or by numeric type arrives as a raw
 * string, while auth and config requests deliver a JSONObject, each through a listener; isEnabled
 * is true unless an implementation overrides it.
 */
package app.coin;

import org.json.JSONObject;

public interface ConfigApi extends BaseService {
    void clearCache();

    void fetchConfig(String path, ConfigResponseListener callback);

    void fetchConfigByType(int type, ConfigResponseListener callback);

    @Override
    String getName();

    void requestAuth(JsonResponseListener callback);

    void requestConfig(JsonResponseListener callback);

    default boolean isEnabled() {
        return true;
    }

    public interface ConfigResponseListener {
        void onResponse(String payload);
    }

    public interface JsonResponseListener {
        void onResponse(JSONObject data);
    }
}
