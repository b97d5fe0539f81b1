/*
 * Used by the A/B test and withdraw loaders. It builds a GET on the base URL, adds at most one
 * parameter, and folds the two-step HTTP callback into a single result.
 */
package config;

import org.json.JSONObject;

import app.checkin.AppContextHolder;
import app.http.HttpRequest;

/**
 * One GET of a JSON config from the app server ({@link AppContextHolder#getBaseUrl()} + path); the reply's model
 * object, or null on an error, goes to the listener.
 */
final class JsonConfigRequest {

    interface Listener {
        void onResult(JSONObject config);
    }

    private JsonConfigRequest() {
    }

    static void get(String path, String paramKey, Object paramValue, Listener listener) {
        HttpRequest request = HttpRequest.newGet(AppContextHolder.getBaseUrl(), path);
        if (paramKey != null) {
            request.addParam(paramKey, paramValue);
        }
        request.execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
            // onSuccess only stores the model. The listener is called once, from onFinish, so it
            // also hears about failures.
            private JSONObject result;

            @Override
            public void onSuccess(JSONObject model) {
                result = model;
            }

            @Override
            public void onFinish(boolean success) {
                if (listener != null) {
                    // A model stored by onSuccess is still discarded when the request is reported
                    // as unsuccessful.
                    listener.onResult(success ? result : null);
                }
            }
        });
    }
}
