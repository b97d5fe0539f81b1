/* Stand-in for the Pangle ad SDK's TTAdSdk (not served): only the members this project calls. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Entry point of the ad SDK: init, start, and the ad manager. */
public final class TTAdSdk {

    /** Error code of start() before init() or without an app id. */
    static final int ERROR_NOT_INITIALISED = 4000;

    private static final TTAdManager MANAGER = new TTAdManager();
    private static volatile TTAdConfig config;
    /** Custom networks by code id: adapter class name and the network's own slot id. */
    private static final Map<String, String[]> CUSTOM_NETWORKS = new ConcurrentHashMap<>();

    private TTAdSdk() {
    }

    /** Result of start(), delivered on the main thread. */
    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    /** Keeps the configuration; the SDK starts with start(). */
    public static void init(Context context, TTAdConfig adConfig) {
        // The context is ignored and nothing is set up here; only the config is kept for start(),
        // while the SDK's init uses the context to set itself up.
        config = adConfig;
    }

    /** Starts the SDK: success once init() was given an app id, otherwise fail. */
    public static void start(final Callback callback) {
        final TTAdConfig cfg = config;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback == null) {
                return;
            }
            if (cfg == null || TextUtils.isEmpty(cfg.getAppId())) {
                callback.fail(ERROR_NOT_INITIALISED, "SDK not initialised: no app id");
            } else {
                callback.success();
            }
        });
    }

    /**
     * Not an SDK member: the mediation platform's server config (set on its console, not by the app), which names
     * a custom network adapter class and its slot id for a code id; a null class name removes it.
     */
    public static void setCustomNetwork(String codeId, String className, String adnSlotId) {
        if (className == null) {
            CUSTOM_NETWORKS.remove(codeId);
        } else {
            CUSTOM_NETWORKS.put(codeId, new String[]{className, adnSlotId});
        }
    }

    static String[] customNetwork(String codeId) {
        return codeId == null ? null : CUSTOM_NETWORKS.get(codeId);
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
