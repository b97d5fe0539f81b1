/* Stand-in for the X5 web engine's QbSdk (not served): only the members this project calls. There is no X5
 * core here, so pages run in Android's own WebView and the view init reports false. */
package com.tencent.smtt.sdk;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Start-up of the web engine.
 */
public class QbSdk {

    /**
     * Told when the engine's start-up is done.
     */
    public interface PreInitCallback {
        void onCoreInitFinished();

        /** {@code isX5} is false: the system WebView is in use. */
        void onViewInitFinished(boolean isX5);
    }

    private static final Map<String, Object> settings = new HashMap<>();

    public static void initTbsSettings(Map<String, Object> map) {
        if (map != null) {
            settings.putAll(map);
        }
    }

    public static void initX5Environment(Context context, PreInitCallback callback) {
        if (callback != null) {
            // Both callbacks run at once, before initX5Environment returns; X5 reports them only
            // after its core has loaded.
            callback.onCoreInitFinished();
            callback.onViewInitFinished(false);
        }
    }
}
