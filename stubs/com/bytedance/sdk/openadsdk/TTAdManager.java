/* Stand-in for the Pangle ad SDK's TTAdManager (not served): only the members this project calls. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

/** Makes ad loaders; got from TTAdSdk.getAdManager(). */
public class TTAdManager {

    TTAdManager() {
    }

    /** An ad loader that builds its placeholder views with the given context. */
    public TTAdNative createAdNative(Context context) {
        return new PlaceholderAdNative(context);
    }

    /**
     * Returns fixed text here, not the version number the SDK reports.
     */
    public String getSDKVersion() {
        return "stand-in";
    }
}
