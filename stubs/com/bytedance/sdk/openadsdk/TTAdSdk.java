/* Stand-in for the Pangle ad SDK's TTAdSdk (not served): only the members this project calls. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

/** Entry point of the ad SDK: init, start, and the ad manager. */
public final class TTAdSdk {

    /** Error code of start() before init() or without an app id. */
    static final int ERROR_NOT_INITIALISED = 4000;

    private static final TTAdManager MANAGER = new TTAdManager();
    private static volatile TTAdConfig config;

    private TTAdSdk() {
    }

    /** Result of start(), delivered on the main thread. */
    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    /** Keeps the configuration; the SDK starts with start(). */
    public static void init(Context context, TTAdConfig adConfig) {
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

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
