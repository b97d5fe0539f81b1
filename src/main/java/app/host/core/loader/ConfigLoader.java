/*
 * Adapts the config-loading interface to three backing sources: A/B test data by id via a shared
 * static AbTestService, and function and withdraw config via the AdLoader and WithdrawLoader
 * singletons. Each fetch method registers a callback that forwards the JSONObject reply to the
 * caller's listener, but only when that listener is non-null. A null listener still starts the
 * request; its reply is simply dropped.
 */
package app.host.core.loader;

import org.json.JSONObject;

import config.WithdrawLoader;
import config.AdLoader;
import config.AbTestService;

import vch.qqf.common.loader.QfqConfigInterfaceLoader;

/**
 * Connects the config loader interface to AbTestService, AdLoader and WithdrawLoader, and passes
 * each JSONObject reply to the caller's listener.
 */
public class ConfigLoader implements QfqConfigInterfaceLoader {
    /**
     * This one static AbTestService serves every ConfigLoader instance.
     */
    public static AbTestService abTestManager = new AbTestService();

    @Override
    public void fetchAbTestData(int abTestId, final QfqConfigInterfaceLoader.IConfigResponseListener listener) {
        abTestManager.requestConfig(abTestId, new AbTestService.IAbtServiceListener() {
            @Override
            public void onResponse(JSONObject config) {
                if (listener != null) {
                    listener.onResponse(config);
                }
                // Runs after the forwarding step whether or not a listener exists, and its return
                // value is discarded.
                getTrackingTag(0.6222140512957028);
            }
        });
    }

    @Override
    public void fetchFunctionConfigData(final QfqConfigInterfaceLoader.IConfigResponseListener listener) {
        AdLoader.getInstance().loadConfig(new AdLoader.ConfigResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                if (listener != null) {
                    // Unlike the A/B callback, this call sits inside the null check, so it runs
                    // only when a listener is present, just before the reply is forwarded.
                    getTrackingTag(0.014462895355856431);
                    listener.onResponse(response);
                }
            }
        });
        // Runs as soon as loadConfig returns, regardless of whether or when onResponse fires.
        getTrackingTag(0.32001372899903435);
    }

    @Override
    public void fetchWithdrawConfigData(final QfqConfigInterfaceLoader.IConfigResponseListener listener) {
        WithdrawLoader.getInstance().loadConfig(new WithdrawLoader.ConfigResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                if (listener != null) {
                    listener.onResponse(response);
                }
            }
        });
        getTrackingTag(0.20495035219571744);
    }

    /**
     * Ignores its argument and returns the same constant string on every call.
     */
    public static String getTrackingTag(double d) {
        return "obmfdrqmuf";
    }
}
