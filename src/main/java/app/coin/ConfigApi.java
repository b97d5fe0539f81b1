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

    /** Loads the configs once at start-up. */
    default void init() {
        clearCache();
    }

    default boolean isEnabled() {
        return true;
    }

    default void fetch(String path, ConfigResponseListener callback) {
        fetchConfig(path, callback);
    }

    default void requestFeedAd(String path, ConfigResponseListener callback) {
        fetchConfig(path, callback);
    }

    default void requestAbTest(int type, ConfigResponseListener callback) {
        fetchConfigByType(type, callback);
    }

    /** The withdraw (auth) config. */
    default void fetchConfig(JsonResponseListener callback) {
        requestAuth(callback);
    }

    default void subscribeConsent(JsonResponseListener callback) {
        requestAuth(callback);
    }

    /** The ad config. */
    default void requestExt(JsonResponseListener callback) {
        requestConfig(callback);
    }

    default void setCallback(JsonResponseListener callback) {
        requestConfig(callback);
    }

    default void addListener(JsonResponseListener callback) {
        requestConfig(callback);
    }

    default void subscribe(JsonResponseListener callback) {
        requestConfig(callback);
    }

    public interface ConfigResponseListener {
        void onResponse(String payload);
    }

    public interface JsonResponseListener {
        void onResponse(JSONObject data);
    }
}
