/*
 * Three callback-based fetches that share one listener type, each answering with a single
 * JSONObject. The listener has no error method.
 */
package vch.qqf.common.loader;

import org.json.JSONObject;

/**
 * Fetches the A/B test, function and withdraw configurations from the app.
 */
public interface QfqConfigInterfaceLoader {

    void fetchAbTestData(int abTestId, IConfigResponseListener listener);

    void fetchFunctionConfigData(IConfigResponseListener listener);

    void fetchWithdrawConfigData(IConfigResponseListener listener);

    /** Gets one configuration reply. */
    interface IConfigResponseListener {
        void onResponse(JSONObject response);
    }
}
